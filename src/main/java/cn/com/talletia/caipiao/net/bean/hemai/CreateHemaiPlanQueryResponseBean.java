/*
 * Paged response body for the hemai plan query, holding CreateHemaiPlanQueryRecord entries and the
 * total page count. The getter returns the stored ArrayList itself, so a caller's edits show up in
 * this object. The list is null until set.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 创建合买方案查询 响应BODY
 */
@XStreamAlias("body")
public class CreateHemaiPlanQueryResponseBean implements Serializable
{
    private static final long serialVersionUID = -3509310109262799395L;

    /** 记录列表 */
    private ArrayList<CreateHemaiPlanQueryRecord> records;

    /** 总页数 */
    private int pageCount;

    public ArrayList<CreateHemaiPlanQueryRecord> getRecords()
    {
        return records;
    }

    public void setRecords(ArrayList<CreateHemaiPlanQueryRecord> records)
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
