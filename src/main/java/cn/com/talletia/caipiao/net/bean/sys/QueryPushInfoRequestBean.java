package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：系统推送查询请求信息体
 */
@XStreamAlias("body")
public class QueryPushInfoRequestBean implements Serializable {

	private static final long serialVersionUID = -5500117673245482378L;

	/** 设备序列号 */
	private String serialNo;

	/**
	 * @return the serialNo
	 */
	public String getSerialNo() {
		return serialNo;
	}

	/**
	 * @param serialNo the serialNo to set
	 */
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

}
