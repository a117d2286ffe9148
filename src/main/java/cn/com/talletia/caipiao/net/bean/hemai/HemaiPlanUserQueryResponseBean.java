/*
 * Paged response body listing a hemai plan's users as HemaiPlanUserQueryRecord entries, plus the
 * total page count. getRecords hands back the stored list itself. pageCount is 0 when no value was
 * set.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 合买用户列表查询 响应BODY
 */
@XStreamAlias("body")
public class HemaiPlanUserQueryResponseBean implements Serializable
{
    private static final long serialVersionUID = -5051061708642783159L;

    /** 记录列表 */
    private ArrayList<HemaiPlanUserQueryRecord> records;

    /** 总页数 */
    private int pageCount;

    public ArrayList<HemaiPlanUserQueryRecord> getRecords()
    {
        return records;
    }

    public void setRecords(ArrayList<HemaiPlanUserQueryRecord> records)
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
