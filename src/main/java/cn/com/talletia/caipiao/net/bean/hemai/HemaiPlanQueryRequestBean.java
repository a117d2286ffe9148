/*
 * Paged request body for the general hemai plan query, combining a HemaiPlanQueryParam filter, a
 * HemaiPlanQueryOrderParam sort, and page size and number. query and orderBy start null and the
 * two ints start at 0. Nothing here fills defaults or validates ranges, so a caller that wants a
 * non-zero page size sets it explicitly.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买方案查询 请求BODY
 */
@XStreamAlias("body")
public class HemaiPlanQueryRequestBean implements Serializable
{
    private static final long serialVersionUID = 1590953491900713532L;

    /** 查询条件 */
    private HemaiPlanQueryParam query;

    /** 排序条件 */
    private HemaiPlanQueryOrderParam orderBy;

    /** 每页记录数 */
    private int pageNum;

    /** 页码 */
    private int pageIndex;

    public HemaiPlanQueryParam getQuery()
    {
        return query;
    }

    public void setQuery(HemaiPlanQueryParam query)
    {
        this.query = query;
    }

    public HemaiPlanQueryOrderParam getOrderBy()
    {
        return orderBy;
    }

    /**
     * The sort object is held by reference, so later edits to it change this request too.
     */
    public void setOrderBy(HemaiPlanQueryOrderParam orderBy)
    {
        this.orderBy = orderBy;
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
