/*
 * Paged response body for joined hemai plans, holding JoinHemaiPlanQueryRecord rows plus the total
 * page count. The list is stored and returned by reference, and it stays null if never set.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 参投合买查询 响应BODY
 */
@XStreamAlias("body")
public class JoinHemaiPlanQueryResponseBean implements Serializable
{
    private static final long serialVersionUID = 4442063025717782588L;

    /** 记录列表 */
    private ArrayList<JoinHemaiPlanQueryRecord> records;

    /** 总页数 */
    private int pageCount;

    public ArrayList<JoinHemaiPlanQueryRecord> getRecords()
    {
        return records;
    }

    public void setRecords(ArrayList<JoinHemaiPlanQueryRecord> records)
    {
        this.records = records;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }
}
