/*
 * The request body that creates a top-up order from an amount and a payment method code.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 充值订单创建 请求BODY
 * 
 */
@XStreamAlias("body")
public class ChargeOrderCreateRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -5073074520637867403L;

	/**
	 * 充值金额
	 * 
	 * 单位为分
	 */
	private String money;

	/**
	 * 充值方式
	 */
	private String payType;

	/**
	 * The amount is a String of fen, for example "5000" for 50.00 yuan. It is never parsed here,
	 * so non-digit text passes through unchanged.
	 */
	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

}
