/*
 * One football bet history row mapped to the "record" alias. It carries the order id and time, the
 * win status, and the bet and prize amounts in fen.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：足球彩投注历史记录
 */
@XStreamAlias("record")
public class FootballHisQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -278890086618821674L;

	/**
	 * 订单号
	 */
	private String orderId;

	/**
	 * 下单时间
	 */
	private String orderTime;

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

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * winStatus is an opaque code string that this record does not interpret.
	 */
	public String getWinStatus() {
		return winStatus;
	}

	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	/**
	 * A long count of fen, so 200 means 2.00 yuan. It stays 0 when the element is absent.
	 */
	public long getAmount() {
		return amount;
	}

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
