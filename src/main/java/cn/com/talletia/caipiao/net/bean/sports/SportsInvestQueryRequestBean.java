/*
 * Request body asking for one bet's match records by order number, written under "body".
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询足球彩投注记录请求信息体
 */
@XStreamAlias("body")
public class SportsInvestQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7281574073434817715L;

	/**
	 * 订单号
	 */
	private String orderId;

	/**
	 * The order id is the only field, and it is stored without any format or null check.
	 */
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
