/*
 * Paged request body for querying hemai plans: a CreateHemaiPlanQueryParam filter plus page size
 * and page number. Both ints are 0 until set. Nothing here checks that they are positive or fixes
 * whether pages count from 0 or 1.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 创建合买方案查询 请求BODY
 */
@XStreamAlias("body")
public class CreateHemaiPlanQueryRequestBean implements Serializable
{
    private static final long serialVersionUID = -1969703638911636845L;

    /** 查询条件 */
    private CreateHemaiPlanQueryParam query;

    /** 每页记录数 */
    private int pageNum;

    /** 页码 */
    private int pageIndex;

    public CreateHemaiPlanQueryParam getQuery()
    {
        return query;
    }

    public void setQuery(CreateHemaiPlanQueryParam query)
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
