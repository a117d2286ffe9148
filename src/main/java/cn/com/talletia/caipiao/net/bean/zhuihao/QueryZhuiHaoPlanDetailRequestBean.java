package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询追号方案详情请求信息体
 */
@XStreamAlias("body")
public class QueryZhuiHaoPlanDetailRequestBean implements Serializable {

	private static final long serialVersionUID = 4750694448392903084L;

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
