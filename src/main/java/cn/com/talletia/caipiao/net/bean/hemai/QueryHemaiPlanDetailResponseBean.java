/*
 * Holds a body element from a response that describes one plan. It covers the plan's identity
 * fields, creator and texts, totals and per-unit values, buyer and remaining counts, status and
 * win result, and its list of InvestRecord codes. XStream fills each field from the child element
 * of the same name. The accessors store and return values unchanged, and getInvestCodes hands back
 * the list itself, so changes to that list show through this bean.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body")
public class QueryHemaiPlanDetailResponseBean implements Serializable
{
    private static final long serialVersionUID = -8909454220889745566L;
    private String lotteryId;
    private String issue;
    private int timesCount;
    private int investCount;
    private String investType;
    private String orderId;
    private String creator;
    private String title;
    private String declaration;
    /**
     * public is a reserved word in Java, so the element public is read into publicPlan through
     * this alias.
     */
    @XStreamAlias("public")
    private String publicPlan;
    private long amount;
    private int sumCount;
    /**
     * unitPrice is a long here, as in CreateHemaiPlanRequestBean, while the record classes hold it
     * as an int.
     */
    private long unitPrice;
    private int rakeOff;
    private int guarantee;
    /**
     * creatorBuy, lastCount and buyerCount are ints that stay 0 when their element is missing.
     */
    private int creatorBuy;
    private int lastCount;
    private String status;
    private int buyerCount;
    /**
     * The field name starts with a capital letter, so XStream reads it from an element spelled
     * CreateTime; a lower-case createTime element would not map to it.
     */
    private String CreateTime;
    private String winStatus;
    /**
     * winAmount and amount are longs, while winStatus is kept as text.
     */
    private long winAmount;
    /**
     * investCodes is read from one investCodes element wrapping one child per InvestRecord, and it
     * stays null when that element is absent.
     */
    private ArrayList<InvestRecord> investCodes;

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

    public int getTimesCount()
    {
        return timesCount;
    }

    public void setTimesCount(int timesCount)
    {
        this.timesCount = timesCount;
    }

    public int getInvestCount()
    {
        return investCount;
    }

    public void setInvestCount(int investCount)
    {
        this.investCount = investCount;
    }

    public String getInvestType()
    {
        return investType;
    }

    public void setInvestType(String investType)
    {
        this.investType = investType;
    }

    public ArrayList<InvestRecord> getInvestCodes()
    {
        return investCodes;
    }

    public void setInvestCodes(ArrayList<InvestRecord> investCodes)
    {
        this.investCodes = investCodes;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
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

    public String getPublicPlan()
    {
        return publicPlan;
    }

    public void setPublicPlan(String publicPlan)
    {
        this.publicPlan = publicPlan;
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

    public long getUnitPrice()
    {
        return unitPrice;
    }

    public void setUnitPrice(long unitPrice)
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

    public int getCreatorBuy()
    {
        return creatorBuy;
    }

    public void setCreatorBuy(int creatorBuy)
    {
        this.creatorBuy = creatorBuy;
    }

    public int getLastCount()
    {
        return lastCount;
    }

    public void setLastCount(int lastCount)
    {
        this.lastCount = lastCount;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * The getter keeps the camel-case name getCreateTime even though the field is capitalised.
     */
    public String getCreateTime()
    {
        return CreateTime;
    }

    /**
     * No this. is needed because the capitalised field name differs from the parameter name.
     */
    public void setCreateTime(String createTime)
    {
        CreateTime = createTime;
    }

    public int getBuyerCount()
    {
        return buyerCount;
    }

    public void setBuyerCount(int buyerCount)
    {
        this.buyerCount = buyerCount;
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
}
