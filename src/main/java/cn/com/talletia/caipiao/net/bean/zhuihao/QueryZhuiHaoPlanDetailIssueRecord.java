package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：追号方案详情奖期记录
 */
@XStreamAlias("record")
public class QueryZhuiHaoPlanDetailIssueRecord implements Serializable {

	private static final long serialVersionUID = 7921968749621869662L;

	/** 奖期 */
	private String issue;

	/** 奖期状态 */
	private String status;

	/** 中奖状态 */
	private String winStatus;

	/** 投注金额 */
	private long money;

	/** 中奖金额 */
	private long winAmount;

	/** 开奖号码 */
	private String winCode;

	/**
	 * @return the issue
	 */
	public String getIssue() {
		return issue;
	}

	/**
	 * @param issue the issue to set
	 */
	public void setIssue(String issue) {
		this.issue = issue;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the winStatus
	 */
	public String getWinStatus() {
		return winStatus;
	}

	/**
	 * @param winStatus the winStatus to set
	 */
	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	/**
	 * @return the money
	 */
	public long getMoney() {
		return money;
	}

	/**
	 * @param money the money to set
	 */
	public void setMoney(long money) {
		this.money = money;
	}

	/**
	 * @return the winAmount
	 */
	public long getWinAmount() {
		return winAmount;
	}

	/**
	 * @param winAmount the winAmount to set
	 */
	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

	/**
	 * @return the winCode
	 */
	public String getWinCode() {
		return winCode;
	}

	/**
	 * @param winCode the winCode to set
	 */
	public void setWinCode(String winCode) {
		this.winCode = winCode;
	}

}
