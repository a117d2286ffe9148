/*
 * Response body giving the count of new messages; XStream maps the body element onto it and fills
 * newMsgCount by field name.
 */
package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询新消息数量应答信息体
 */
@XStreamAlias("body")
public class GetNewCountResponseBean implements Serializable {
    
	
	private static final long serialVersionUID = 6071948735410219126L;
	
	/**
	 * A primitive int, so it reads 0 when nothing sets it.
	 */
	private int newMsgCount;

	/**
	 * @return the newMsgCount
	 */
	public int getNewMsgCount() {
		return newMsgCount;
	}

	/**
	 * @param newMsgCount the newMsgCount to set
	 */
	public void setNewMsgCount(int newMsgCount) {
		this.newMsgCount = newMsgCount;
	}


    



}
