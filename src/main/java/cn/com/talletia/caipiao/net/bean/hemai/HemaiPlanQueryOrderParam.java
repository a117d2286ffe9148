/*
 * Sort options for the hemai plan query, nested as orderBy in HemaiPlanQueryRequestBean. Each of
 * the four fields holds a direction string for one sort key. Nothing here checks the text, and
 * nothing defines which key takes precedence when several are set.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买方案查询 排序条件(ASC/DESC)
 */
@XStreamAlias("orderBy")
public class HemaiPlanQueryOrderParam implements Serializable
{
    private static final long serialVersionUID = -2248900745895870941L;

    /** 按方案总金额排序 */
    private String amount;

    /** 按每份金额排序 */
    private String unitPrice;

    /** 按提成比例排序 */
    private String rakeOff;

    /** 按方案进度排序 */
    private String progressRate;

    public String getAmount()
    {
        return amount;
    }

    /**
     * Any string is accepted, including lowercase or misspelled directions, and null simply leaves
     * this key unset.
     */
    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getUnitPrice()
    {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public String getRakeOff()
    {
        return rakeOff;
    }

    public void setRakeOff(String rakeOff)
    {
        this.rakeOff = rakeOff;
    }

    public String getProgressRate()
    {
        return progressRate;
    }

    public void setProgressRate(String progressRate)
    {
        this.progressRate = progressRate;
    }
}
