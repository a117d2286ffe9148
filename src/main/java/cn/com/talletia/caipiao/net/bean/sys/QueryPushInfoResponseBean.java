package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：系统推送查询应答信息体
 */
@XStreamAlias("body")
public class QueryPushInfoResponseBean implements Serializable {

	private static final long serialVersionUID = -8123865912861767221L;

	/** 消息编号 */
	private String msgId;

	/** 消息标题 */
	private String msgTitle;

	/** 图片地址 */
	private String imgUrl;

	/** 消息链接 */
	private String msgUrl;

	/** 消息内容 */
	private String msgContent;

	/** 消息类型 */
	private String msgType;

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

	/**
	 * @return the msgTitle
	 */
	public String getMsgTitle() {
		return msgTitle;
	}

	/**
	 * @param msgTitle the msgTitle to set
	 */
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	/**
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * @param imgUrl the imgUrl to set
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * @return the msgUrl
	 */
	public String getMsgUrl() {
		return msgUrl;
	}

	/**
	 * @param msgUrl the msgUrl to set
	 */
	public void setMsgUrl(String msgUrl) {
		this.msgUrl = msgUrl;
	}

	/**
	 * @return the msgContent
	 */
	public String getMsgContent() {
		return msgContent;
	}

	/**
	 * @param msgContent the msgContent to set
	 */
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @return the msgType
	 */
	public String getMsgType() {
		return msgType;
	}

	/**
	 * @param msgType the msgType to set
	 */
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

}
