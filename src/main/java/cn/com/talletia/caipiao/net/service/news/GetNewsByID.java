/*
 * Builds the command that fetches one news item by ID. The ID string goes into a
 * GetNewsByIDRequestBean, and the reply lands in a GetNewsByIDResponseBean.
 */
package cn.com.talletia.caipiao.net.service.news;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.news.GetNewsByIDRequestBean;
import cn.com.talletia.caipiao.net.bean.news.GetNewsByIDResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class GetNewsByID extends
		LotteryService<GetNewsByIDRequestBean, GetNewsByIDResponseBean> {
	public GetNewsByID() {
		this.requestHead = new RequestHead(Command.CMD_NEWS_GET_BY_ID);
		this.requestInfo = new GetNewsByIDRequestBean();
		this.responseInfo = new GetNewsByIDResponseBean();
	}
	/**
	 * Writes the ID into the request bean created in the constructor, so it works on any instance
	 * right after construction.
	 */
	public void setMsgId(String msgId) {
		this.requestInfo.setMsgId(msgId);
	}

}
