package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：推送反馈请求信息体
 */
@XStreamAlias("body")
public class PushRuturnRequestBean implements Serializable {

	private static final long serialVersionUID = -5873293812152182620L;

	/** 设备序列号 */
	private String serialNo;

	/** 消息编号 */
	private String msgId;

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

	/**
	 * @return the msgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

}
