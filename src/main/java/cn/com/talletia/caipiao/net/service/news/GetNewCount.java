/*
 * Builds the news new-count command. It sends an empty DefaultBody and reads the reply into a
 * GetNewCountResponseBean.
 */
package cn.com.talletia.caipiao.net.service.news;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.news.GetNewCountResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class GetNewCount extends
		LotteryService<DefaultBody, GetNewCountResponseBean> {
	/**
	 * Needs no setters, because the empty request body carries no parameters.
	 */
	public GetNewCount() {
		this.requestHead = new RequestHead(Command.CMD_NEWS_GET_NEW_COUNT);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new GetNewCountResponseBean();
	}
}
