/*
 * Paged request body for querying joined hemai plans: a JoinHemaiPlanQueryParam filter, records
 * per page and page number. Unlike HemaiPlanQueryRequestBean, it carries no sort object. The ints
 * default to 0 and are not validated.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 参投合买查询 请求BODY
 */
@XStreamAlias("body")
public class JoinHemaiPlanQueryRequestBean implements Serializable
{
    private static final long serialVersionUID = 3670889139717780128L;

    /** 查询条件 */
    private JoinHemaiPlanQueryParam query;

    /** 每页记录数 */
    private int pageNum;

    /** 页码 */
    private int pageIndex;

    public JoinHemaiPlanQueryParam getQuery()
    {
        return query;
    }

    public void setQuery(JoinHemaiPlanQueryParam query)
    {
        this.query = query;
    }

    public int getPageNum()
    {
        return pageNum;
    }

    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    public int getPageIndex()
    {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex)
    {
        this.pageIndex = pageIndex;
    }
}
