/*
 * Response body of a charge order confirmation: it carries only the resulting balance as a string
 * under a "body" element and neither parses nor checks it.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 充值订单确认 应答BODY
 * 
 */
@XStreamAlias("body")
public class ChargeOrderConfirmResponseBean implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -5523321578850175793L;

	/**
	 * 彩币余额，冻结余额+总金额
	 */
	private String investBalance;

	/**
	 * Returns text; null when the element was absent.
	 */
	public String getInvestBalance() {
		return investBalance;
	}

	public void setInvestBalance(String investBalance) {
		this.investBalance = investBalance;
	}

}
