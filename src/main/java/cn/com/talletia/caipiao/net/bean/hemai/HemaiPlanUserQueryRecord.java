/*
 * Holds one record element with buyer, join id, buy time, buy count and money, win amount and join
 * status. XStream fills each field from the child element of the same name, and the accessors copy
 * values unchanged.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("record")
public class HemaiPlanUserQueryRecord implements Serializable
{
    private static final long serialVersionUID = 6786209223872931596L;
    
    private String buyer;
    private String joinId;
    private String buyTime;
    private int buyCount;
    /**
     * buyMoney and winAmount are longs, while buyCount is an int.
     */
    private long buyMoney;
    private long winAmount;
    /**
     * joinStatus is an int here, so its element must hold an integer for XStream to read it;
     * JoinHemaiPlanQueryRecord keeps the same field as a String.
     */
    private int joinStatus;

    public String getBuyer()
    {
        return buyer;
    }

    public void setBuyer(String buyer)
    {
        this.buyer = buyer;
    }

    public String getJoinId()
    {
        return joinId;
    }

    public void setJoinId(String joinId)
    {
        this.joinId = joinId;
    }

    public String getBuyTime()
    {
        return buyTime;
    }

    public void setBuyTime(String buyTime)
    {
        this.buyTime = buyTime;
    }

    public int getBuyCount()
    {
        return buyCount;
    }

    public void setBuyCount(int buyCount)
    {
        this.buyCount = buyCount;
    }

    public long getBuyMoney()
    {
        return buyMoney;
    }

    public void setBuyMoney(long buyMoney)
    {
        this.buyMoney = buyMoney;
    }

    public long getWinAmount()
    {
        return winAmount;
    }

    public void setWinAmount(long winAmount)
    {
        this.winAmount = winAmount;
    }

    public int getJoinStatus()
    {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus)
    {
        this.joinStatus = joinStatus;
    }
    
}
