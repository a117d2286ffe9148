/*
 * Builds a body element for XStream whose children are the fields below, named as they are here.
 * Only publicPlan is renamed, to public, because that word is reserved in Java and cannot name a
 * field. XStream always writes primitive fields, so an unset count or amount is sent as 0. A
 * String or list left null is left out of the output.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body")
public class CreateHemaiPlanRequestBean implements Serializable
{
    private static final long serialVersionUID = 8566359646120343361L;
    
    /**
     * Renaming any field other than publicPlan changes the element name on the wire.
     */
    private String lotteryId;
    private String issue;
    /**
     * Setters store values as given with no range check, so a negative count goes out unchanged.
     */
    private int timesCount;
    private int investCount;
    /**
     * money is a long, like amount and unitPrice, so these sums are not limited to the int range
     * used by the counts.
     */
    private long money;
    private String investType;
    /**
     * investCodes becomes one investCodes element wrapping one child per InvestRecord; an empty
     * list gives an empty element.
     */
    private ArrayList<InvestRecord> investCodes;
    private String title;
    private String declaration;
    /**
     * Without this alias the element would be named publicPlan, after the field.
     */
    @XStreamAlias("public")
    private String publicPlan;
    private long amount;
    private int sumCount;
    /**
     * unitPrice is a long here, while the record classes hold it as an int.
     */
    private long unitPrice;
    private int rakeOff;
    private int guarantee;
    private int buy;

    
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
    public long  getMoney()
    {
        return money;
    }
    public void setMoney(long money)
    {
        this.money = money;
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
    public int getBuy()
    {
        return buy;
    }
    public void setBuy(int buy)
    {
        this.buy = buy;
    }
    public String getPublicPlan()
    {
        return publicPlan;
    }
    public void setPublicPlan(String publicPlan)
    {
        this.publicPlan = publicPlan;
    }
    
}
