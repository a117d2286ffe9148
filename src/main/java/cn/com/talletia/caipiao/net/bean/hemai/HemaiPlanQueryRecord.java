/*
 * One row of the hemai plan query result, mapped from a record element. Money amounts are longs
 * and share counts are ints. The class stores what it is given and never checks that amount equals
 * sumCount times unitPrice, or that lastCount stays between 0 and sumCount. For example, a
 * consistent row with sumCount 10 and unitPrice 200 has amount 2000 and lastCount from 0 to 10,
 * but a mismatched row is kept just the same.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买方案查询 记录
 */
@XStreamAlias("record")
public class HemaiPlanQueryRecord implements Serializable
{
    private static final long serialVersionUID = -7640409712871168084L;

    /** 方案编号 */
    private String orderId;

    /** 方案标题 */
    private String title;

    /** 发起人 */
    private String creator;

    /** 方案总金额 */
    private long amount;

    /** 总份数 */
    private int sumCount;

    /** 每份金额 */
    private long unitPrice;

    /** 剩余份数 */
    private int lastCount;

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getCreator()
    {
        return creator;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public long getAmount()
    {
        return amount;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public int getSumCount()
    {
        return sumCount;
    }

    public void setSumCount(int sumCount)
    {
        this.sumCount = sumCount;
    }

    /**
     * Returned as stored. No unit is stated in this class, so a caller must not mix it with values
     * in another unit.
     */
    public long getUnitPrice()
    {
        return unitPrice;
    }

    public void setUnitPrice(long unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public int getLastCount()
    {
        return lastCount;
    }

    public void setLastCount(int lastCount)
    {
        this.lastCount = lastCount;
    }
}
