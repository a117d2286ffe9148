/*
 * Holds one record element of a response, with one field per child element of the same name:
 * strings for ids, title, flags and timestamps, and numbers for amounts and counts. XStream fills
 * it by reflection. The getters and setters only copy values, with no check or conversion, so
 * flags such as winStatus or canCancel come through as the raw text the element held.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("record")
public class CreateHemaiPlanQueryRecord implements Serializable
{
    /**
     * Java serialization checks this id per class, so sharing the value with
     * JoinHemaiPlanQueryRecord does not cause a clash.
     */
    private static final long serialVersionUID = -6784373485619430779L;

    /**
     * The numeric fields stay 0 when their element is absent or was never set.
     */
    private String lotteryId;
    private String issue;
    private String orderId;
    private String title;
    /**
     * amount, shareBonus and winAmount are longs, while the counts and prices are ints.
     */
    private long amount;
    private int sumCount;
    /**
     * As an int, unitPrice holds at most 2147483647; CreateHemaiPlanRequestBean and
     * QueryHemaiPlanDetailResponseBean carry it as a long.
     */
    private int unitPrice;
    private int rakeOff;
    private int guarantee;
    private long shareBonus;
    private long winAmount;
    private int lastCount;
    /**
     * winStatus, canCancel and status stay strings, so any test on them is a string comparison,
     * not a numeric one.
     */
    private String winStatus;
    private String canCancel;
    private String status;
    /**
     * createTime is kept as received text, and nothing here parses it as a date.
     */
    private String createTime;
    

    public String getLotteryId()
    {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId)
    {
        this.lotteryId = lotteryId;
    }

    public String getIssue()
    {
        return issue;
    }

    public void setIssue(String issue)
    {
        this.issue = issue;
    }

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

    public int getUnitPrice()
    {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public int getRakeOff()
    {
        return rakeOff;
    }

    public void setRakeOff(int rakeOff)
    {
        this.rakeOff = rakeOff;
    }

    public int getGuarantee()
    {
        return guarantee;
    }

    public void setGuarantee(int guarantee)
    {
        this.guarantee = guarantee;
    }


    
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getWinStatus()
    {
        return winStatus;
    }

    public void setWinStatus(String winStatus)
    {
        this.winStatus = winStatus;
    }

    public long getWinAmount()
    {
        return winAmount;
    }

    public void setWinAmount(long winAmount)
    {
        this.winAmount = winAmount;
    }

    public long getShareBonus()
    {
        return shareBonus;
    }

    public void setShareBonus(long shareBonus)
    {
        this.shareBonus = shareBonus;
    }

    public String getCanCancel()
    {
        return canCancel;
    }

    public void setCanCancel(String canCancel)
    {
        this.canCancel = canCancel;
    }

    public int getLastCount()
    {
        return lastCount;
    }

    public void setLastCount(int lastCount)
    {
        this.lastCount = lastCount;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }
}
