/*
 * Holds one record element that combines plan fields (lottery, issue, order id, creator, title,
 * declaration, totals, status, win result) with join fields (join id, join status, buy, buy time,
 * first buy, cancel and unjoin flags). XStream fills each field from the child element of the same
 * name. The accessors copy values unchanged, so no field is checked or converted here.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("record")
public class JoinHemaiPlanQueryRecord implements Serializable
{
    /**
     * This is the same id value as CreateHemaiPlanQueryRecord; serialization compares it only
     * within one class, so the two do not interfere.
     */
    private static final long serialVersionUID = -6784373485619430779L;

    private String lotteryId;
    private String issue;
    private String joinId;
    private String orderId;
    /**
     * joinStatus is a String here but an int in HemaiPlanUserQueryRecord, so values from the two
     * classes cannot be compared without a conversion.
     */
    private String joinStatus;
    private String creator;
    private String title;
    private String declaration;
    private long amount;
    private int sumCount;
    /**
     * unitPrice is an int, limited to 2147483647, unlike the long used in
     * QueryHemaiPlanDetailResponseBean.
     */
    private int unitPrice;
    private int rakeOff;
    private int guarantee;
    /**
     * Nothing here ties buy or lastCount to sumCount; each is stored as received.
     */
    private int buy;
    private String buyTime;
    /**
     * firstBuy is text as received, like buyTime above.
     */
    private String firstBuy;
    private String status;
    private String winStatus;
    /**
     * winAmount and shareBonus are longs, like amount, while the counts are ints.
     */
    private long winAmount;
    private long shareBonus;
    /**
     * canCancel and canUnJoin are raw strings, so callers compare their text; no boolean parsing
     * happens here.
     */
    private String canCancel;
    private String canUnJoin;
    /**
     * When its element is missing, this primitive stays at 0, which cannot be told apart from a
     * real zero.
     */
    private int lastCount;
    
    
    public String getJoinId()
    {
        return joinId;
    }

    public void setJoinId(String joinId)
    {
        this.joinId = joinId;
    }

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

    public String getJoinStatus()
    {
        return joinStatus;
    }
    
    public void setJoinStatus(String joinStatus)
    {
        this.joinStatus = joinStatus;
    }

    public String getCreator()
    {
        return creator;
    }
    
    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDeclaration()
    {
        return declaration;
    }

    public void setDeclaration(String declaration)
    {
        this.declaration = declaration;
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

    public int getBuy()
    {
        return buy;
    }

    public void setBuy(int buy)
    {
        this.buy = buy;
    }

    public String getBuyTime()
    {
        return buyTime;
    }

    public void setBuyTime(String buyTime)
    {
        this.buyTime = buyTime;
    }
    
    public String getFirstBuy()
    {
        return firstBuy;
    }

    public void setFirstBuy(String firstBuy)
    {
        this.firstBuy = firstBuy;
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

    public String getCanUnJoin()
    {
        return canUnJoin;
    }

    public void setCanUnJoin(String canUnJoin)
    {
        this.canUnJoin = canUnJoin;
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
