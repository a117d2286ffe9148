/*
 * One record of the balance transfer-out history, holding the order id, the amount, the status,
 * the operation time and the transfer method as strings.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额转出明细记录
 * 
 */
@XStreamAlias("record")
public class TransMoneyDetailRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 2356338417508204325L;

	/**
	 * 转出订单号
	 */
	private String orderId;

	/**
	 * 转出金额
	 * 
	 * 单位为分
	 */
	private String money;

	/**
	 * 转出状态
	 */
	private String status;

	/**
	 * 操作时间
	 */
	private String opTime;

	/**
	 * 转出方式
	 */
	private String drawCashType;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The amount is a String of fen, for example "10000" for 100.00 yuan. Parse it before summing
	 * or comparing, because comparing the strings would put "900" after "10000".
	 */
	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * status and drawCashType are opaque codes that this record passes through without checking.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getDrawCashType() {
		return drawCashType;
	}

	public void setDrawCashType(String drawCashType) {
		this.drawCashType = drawCashType;
	}

}
