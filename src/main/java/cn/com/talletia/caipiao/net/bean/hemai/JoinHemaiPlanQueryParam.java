/*
 * Filter criteria for querying hemai plans the user joined, nested as query in
 * JoinHemaiPlanQueryRequestBean. It has the same six criteria as CreateHemaiPlanQueryParam plus
 * creator. All seven are strings that start null and are stored without checks.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 参投合买查询 查询条件
 */
@XStreamAlias("query")
public class JoinHemaiPlanQueryParam implements Serializable
{
    private static final long serialVersionUID = 5288582201988255404L;

    /** 彩种编号 */
    private String lotteryId;

    /** 期号 */
    private String issue;

    /** 开始日期 */
    private String startDate;

    /** 结束日期 */
    private String endDate;

    /** 方案状态 */
    private String status;

    /** 发起人 */
    private String creator;

    /** 中奖状态 */
    private String winStatus;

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

    public String getStartDate()
    {
        return startDate;
    }

    /**
     * Dates are plain strings. Their format and whether the end date is inclusive are not fixed
     * here, and a start date after the end date is not rejected.
     */
    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Status and winStatus are separate strings, and one does not constrain the other.
     */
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

    public String getWinStatus()
    {
        return winStatus;
    }

    public void setWinStatus(String winStatus)
    {
        this.winStatus = winStatus;
    }
}
