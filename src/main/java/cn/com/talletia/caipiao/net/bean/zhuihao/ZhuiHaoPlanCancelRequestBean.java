package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：撤销追号方案请求信息体
 */
@XStreamAlias("body")
public class ZhuiHaoPlanCancelRequestBean implements Serializable {

	private static final long serialVersionUID = 4844653990358694430L;

	/** 方案编号 */
	private String orderId;

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
