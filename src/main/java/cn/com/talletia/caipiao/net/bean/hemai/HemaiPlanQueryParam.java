/*
 * Filter criteria for the general hemai plan query, nested as query in HemaiPlanQueryRequestBean.
 * Lottery, issue, status and creator are strings that start null. rakeOff is an int that starts at
 * 0, so an unset rake-off cannot be told apart from an explicit 0.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 合买方案查询 查询条件
 */
@XStreamAlias("query")
public class HemaiPlanQueryParam implements Serializable
{
    private static final long serialVersionUID = 7396667371604469079L;

    /** 彩种编号 */
    private String lotteryId;

    /** 期号 */
    private String issue;

    /** 方案状态 */
    private String status;

    /** 发起人 */
    private String creator;

    /** 提成比例 */
    private int rakeOff;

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

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getCreator()
    {
        return creator;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    public int getRakeOff()
    {
        return rakeOff;
    }

    /**
     * Stored as an int, so a fractional ratio cannot be expressed, and no unit is defined here.
     */
    public void setRakeOff(int rakeOff)
    {
        this.rakeOff = rakeOff;
    }
}
