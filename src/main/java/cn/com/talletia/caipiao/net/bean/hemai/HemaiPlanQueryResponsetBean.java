/*
 * Paged response body for the general hemai plan query, holding HemaiPlanQueryRecord rows plus the
 * total page count. The records list is returned as the same ArrayList instance that was set, and
 * it is null until set.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 合买方案查询 响应BODY
 */
@XStreamAlias("body")
public class HemaiPlanQueryResponsetBean implements Serializable
{
    private static final long serialVersionUID = 6148261352948523574L;

    /** 记录列表 */
    private ArrayList<HemaiPlanQueryRecord> records;

    /** 总页数 */
    private int pageCount;

    public ArrayList<HemaiPlanQueryRecord> getRecords()
    {
        return records;
    }

    public void setRecords(ArrayList<HemaiPlanQueryRecord> records)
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
