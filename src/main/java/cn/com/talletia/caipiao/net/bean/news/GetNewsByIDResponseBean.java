package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询消息内容应答信息体
 */
@XStreamAlias("body")
public class GetNewsByIDResponseBean implements Serializable {

	private static final long serialVersionUID = 5496576182439108013L;

	/** 消息内容 */
	private String msgContent;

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

}
