/*
 * Builds the football list query. It sends an empty DefaultBody and parses the reply into a
 * FootballListQueryResponseBean.
 */
package cn.com.talletia.caipiao.net.service.sports;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class FootballListQuery extends
		LotteryService<DefaultBody, FootballListQueryResponseBean> {
	/**
	 * Needs no parameters, so the instance is ready to use straight after construction.
	 */
	public FootballListQuery() {
		this.requestHead = new RequestHead(
				Command.CMD_FOOTBALL_LIST_QUERY);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new FootballListQueryResponseBean();
	}
}
