/*
 * Models the body of an issue query answer as twelve flat string fields under a "body" element.
 * The fields cover the lottery id, the issue, the sale and order deadlines, the draw and
 * announcement times, the server's current time, a status code and the previous draw's result.
 * Every value, times included, stays as received text, and the class parses nothing. Comparing a
 * deadline with systemTime therefore needs parsing done by the caller.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 奖期查询应答报文BODY
 * 
 * 
 */
@XStreamAlias("body")
public class IssueInfoQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -4079798299888692616L;

	/**
	 * 彩种号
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
	 * 2	交易关闭
	 * 
	 * 3	交易关闭
	 * 
	 * 4	暂停交易
	 * 
	 * 5	维护	维护
	 * 
	 * 6	等待开奖
	 * 
	 * 7	不可用	不可用
	 * 
	 * 8	预售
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
	 * Returns the status exactly as received, so any comparison must be made on the text, for
	 * example "6".equals(getStatus()), not on a number.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Accepts any string, including null or a code outside the documented set; no mapping or check
	 * happens here.
	 */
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
	 * Returns the previous draw's code as one unsplit string; splitting it into numbers is left to
	 * the caller.
	 */
	public String getLastWinCode() {
		return lastWinCode;
	}

	public void setLastWinCode(String lastWinCode) {
		this.lastWinCode = lastWinCode;
	}

}
