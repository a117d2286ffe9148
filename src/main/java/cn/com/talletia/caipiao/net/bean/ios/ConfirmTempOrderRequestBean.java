/*
 * Request body confirming a temporarily stored order, carrying just that order's id as a string
 * written under the body element.
 */
package cn.com.talletia.caipiao.net.bean.ios;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 确认暂存订单请求报文BODY
 */
@XStreamAlias("body")
public class ConfirmTempOrderRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -2572024171614735723L;

	/**
	 * 订单号
	 */
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
