/*
 * Request body with an order id, a buy value and an amount, written by XStream as a body element
 * with three children named after the fields.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("body")
public class JoinHemaiPlanRequestBean implements Serializable
{

    private static final long serialVersionUID = -2287865109084092758L;
    private String orderId;
    /**
     * buy and amount are primitives, so XStream writes 0 for either when unset; orderId is left
     * out while it is null.
     */
    private int buy;
    private long amount;
    
    public String getOrderId()
    {
        return orderId;
    }
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }
    public int getBuy()
    {
        return buy;
    }
    public void setBuy(int buy)
    {
        this.buy = buy;
    }
    public long getAmount()
    {
        return amount;
    }
    public void setAmount(long amount)
    {
        this.amount = amount;
    }
    
}
