/*
 * Builds the news command that deletes by ID. A list of strings goes into a
 * DelNewsByIDRequestBean, and the reply is parsed into a plain DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.news;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.news.DelNewsByIDRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.ArrayList;

public class DelNewsByID extends LotteryService<DelNewsByIDRequestBean, DefaultBody> {
	public DelNewsByID() {
		this.requestHead = new RequestHead(Command.CMD_NEWS_DEL_BY_ID);
		this.requestInfo = new DelNewsByIDRequestBean();
		this.responseInfo = new DefaultBody();
	}
	/**
	 * Hands the list to the request bean the constructor created, so callers never touch the bean
	 * directly.
	 */
	public void setMessages(ArrayList<String> messages) {
		this.requestInfo.setMessages(messages);
	}		
}
