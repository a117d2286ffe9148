/*
 * Holds one issue entry of a multi-issue query. It has the same twelve string fields as
 * IssueInfoQueryResponseBean: lottery id, issue, deadlines, draw and server times, status and the
 * previous draw's result. Keeping the field names identical lets the same child elements fill
 * either class. No value is parsed or checked, so the status code and all times stay text.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Because of this alias, each item appears as a record element when XStream writes or reads the
 * records list of MoreIssueInfoQueryResponseBean.
 */
@XStreamAlias("record")
public class MoreIssueInfoQueryRecord implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -3319144035344702165L;

	/**
	 * 彩种编号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	/**
	 * 开奖时间
	 */
	private String startTime;

	/**
	 * 截销时间
	 */
	private String endSaleTime;

	/**
	 * 创建订单截止时间
	 */
	private String createEndTime;

	/**
	 * 参与订单截止时间
	 */
	private String joinEndTime;

	/**
	 * 开奖编码公告时间
	 */
	private String winTime;

	/**
	 * 下一期开奖时间
	 */
	private String nextIssueTime;

	/**
	 * 当前系统时间
	 */
	private String systemTime;

	/**
	 * 状态
	 * 
	 * >1正式开售
	 * 
	 * 2 交易关闭
	 * 
	 * 3 交易关闭
	 * 
	 * 4 暂停交易
	 * 
	 * 5 维护 维护
	 * 
	 * 6 等待开奖
	 * 
	 * 7 不可用 不可用
	 * 
	 * 8 预售
	 */
	private String status;

	/**
	 * 上一期开奖奖期
	 */
	private String lastWinIssue;

	/**
	 * 上一期开奖编码
	 */
	private String lastWinCode;

	public String getLotteryId() {
		return lotteryId;
	}

	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndSaleTime() {
		return endSaleTime;
	}

	public void setEndSaleTime(String endSaleTime) {
		this.endSaleTime = endSaleTime;
	}

	public String getCreateEndTime() {
		return createEndTime;
	}

	public void setCreateEndTime(String createEndTime) {
		this.createEndTime = createEndTime;
	}

	public String getJoinEndTime() {
		return joinEndTime;
	}

	public void setJoinEndTime(String joinEndTime) {
		this.joinEndTime = joinEndTime;
	}

	public String getWinTime() {
		return winTime;
	}

	public void setWinTime(String winTime) {
		this.winTime = winTime;
	}

	public String getNextIssueTime() {
		return nextIssueTime;
	}

	public void setNextIssueTime(String nextIssueTime) {
		this.nextIssueTime = nextIssueTime;
	}

	public String getSystemTime() {
		return systemTime;
	}

	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}

	/**
	 * Status comes back as text; for example, compare with "8" rather than the number 8.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLastWinIssue() {
		return lastWinIssue;
	}

	public void setLastWinIssue(String lastWinIssue) {
		this.lastWinIssue = lastWinIssue;
	}

	/**
	 * The previous winning code is kept whole, with any separators left inside the string.
	 */
	public String getLastWinCode() {
		return lastWinCode;
	}

	public void setLastWinCode(String lastWinCode) {
		this.lastWinCode = lastWinCode;
	}

}
