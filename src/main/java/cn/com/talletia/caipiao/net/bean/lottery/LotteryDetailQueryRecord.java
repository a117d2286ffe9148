/*
 * One row of the order detail result. When a reply is read back, each "record" entry in the
 * records list of LotteryDetailQueryResponseBean is mapped to an instance of this class.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 详情查询结果记录
 */
@XStreamAlias("record")
public class LotteryDetailQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -3694891758723939577L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 订单类型
	 */
	private String orderType;

	/**
	 * 下单时间
	 */
	private String orderTime;

	/**
	 * 投注金额（单位：分）
	 */
	private long amount;

	/**
	 * 中奖金额（单位：分）
	 */
	private long winAmount;

	public String getLotteryId() {
		return lotteryId;
	}

	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * Amounts are long counts of fen, so 600 means 6.00 yuan. Using long keeps values above the
	 * int limit of 2147483647 fen, about 21.47 million yuan, from overflowing.
	 */
	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * Stays 0 when the reply carries no winAmount element, because primitive fields default to
	 * zero.
	 */
	public long getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

}
