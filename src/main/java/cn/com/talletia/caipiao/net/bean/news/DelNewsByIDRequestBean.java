/*
 * Request body for deleting messages, carrying a list of message ID strings under the XStream
 * element name body.
 */
package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：删除消息请求信息体
 */
@XStreamAlias("body")
public class DelNewsByIDRequestBean implements Serializable {
    
	private static final long serialVersionUID = -1385537287940298384L;
	
	private ArrayList<String> messages ;

	/**
	 * @return the messages
	 */
	public ArrayList<String> getMessages() {
		return messages;
	}

	/**
	 * @param massages the messages to set
	 */
	public void setMessages(ArrayList<String> massages) {
		// Stores the caller's list itself, not a copy, so later edits to that list reach this
		// bean.
		this.messages = massages;
	}


    
}
