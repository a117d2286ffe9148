/*
 * The reply body of top-up order creation, returning the new order id and its creation time as
 * strings.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 充值订单创建 响应BODY
 * 
 */
@XStreamAlias("body")
public class ChargeOrderCreateResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7727254288454830665L;

	/**
	 * 充值订单号
	 */
	private String orderId;

	/**
	 * 订单创建时间
	 */
	private String orderTime;

	/**
	 * Null if the reply carries no orderId element, because XStream sets only the fields that are
	 * present.
	 */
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

}
