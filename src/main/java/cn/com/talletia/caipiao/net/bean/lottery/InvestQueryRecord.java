/*
 * One row of the bet record query, mapped from a record element: order id, lottery, issue, win
 * status, and two money amounts as longs in fen per their comments. It carries fewer fields than
 * InvestOrderQueryResponseBean; for example, it has no bet code list. Its orderId is the same kind
 * of key that InvestOrderQueryRequestBean takes.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 投注记录查询结果记录
 */
@XStreamAlias("record")
public class InvestQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -6907145164057095462L;

	/**
	 * 订单号
	 */
	private String orderId;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	/**
	 * 中奖状态
	 */
	private String winStatus;

	/**
	 * 投注金额（单位：分）
	 */
	private long amount;

	/**
	 * 中奖金额（单位：分）
	 */
	private long winAmount;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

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

	public String getWinStatus() {
		return winStatus;
	}

	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	public long getAmount() {
		return amount;
	}

	/**
	 * The stake is named amount here but money in InvestOrderQueryResponseBean, so code that maps
	 * between the two must rename it.
	 */
	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

}
