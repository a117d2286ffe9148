/*
 * Prepares a user-information query with no request fields. The request side is a DefaultBody and
 * the head is built from CMD_USER_QUERY_INFO, so the command alone selects the call. The result
 * lands in a QueryUserInfoResponseBean.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.QueryUserInfoResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 查询用户信息</p>
 */
public class QueryUserInfo extends LotteryService<DefaultBody, QueryUserInfoResponseBean> {

	/**
	 * There are no setters, because the DefaultBody request has nothing for a caller to fill.
	 */
	public QueryUserInfo() {
		this.requestHead = new RequestHead(Command.CMD_USER_QUERY_INFO);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new QueryUserInfoResponseBean();
	}
}
