/*
 * Request body naming one bet order by its order id, a string that starts null. No other field
 * narrows the lookup.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 投注订单查询请求报文BODY
 */
@XStreamAlias("body")
public class InvestOrderQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 6983885102923041804L;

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
