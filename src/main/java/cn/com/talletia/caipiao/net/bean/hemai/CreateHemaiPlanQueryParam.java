/*
 * Filter criteria for querying hemai plans, nested as the query element inside
 * CreateHemaiPlanQueryRequestBean. All six criteria are free-form strings with no default, and
 * nothing here rejects null or checks a format. The class only stores and returns them.
 */
package cn.com.talletia.caipiao.net.bean.hemai;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 创建合买方案查询 查询条件
 */
@XStreamAlias("query")
public class CreateHemaiPlanQueryParam implements Serializable
{
    private static final long serialVersionUID = 3520644340114211567L;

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
     * There is no check that startDate comes before endDate, so a reversed range is passed on
     * unchanged.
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
     * Status and winStatus are independent filters, and setting one leaves the other as it was.
     */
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
}
