/*
 * Paged request body for listing a hemai plan's users, wrapping a HemaiPlanUserQueryParam with
 * page size and page number. It follows the same shape as the other paged request bodies here. The
 * ints default to 0, and none of the fields are checked.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买用户列表查询 请求BODY
 */
@XStreamAlias("body")
public class HemaiPlanUserQueryRequestBean implements Serializable
{
    private static final long serialVersionUID = -8761892627566867051L;

    /** 查询条件 */
    private HemaiPlanUserQueryParam query;

    /** 每页记录数 */
    private int pageNum;

    /** 页码 */
    private int pageIndex;

    public HemaiPlanUserQueryParam getQuery()
    {
        return query;
    }

    public void setQuery(HemaiPlanUserQueryParam query)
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
