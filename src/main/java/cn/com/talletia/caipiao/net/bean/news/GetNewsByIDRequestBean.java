package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询消息内容请求信息体
 */
@XStreamAlias("body")
public class GetNewsByIDRequestBean implements Serializable {

	private static final long serialVersionUID = -8864349319281615479L;

	/** 消息ID */
	private String msgId;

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
