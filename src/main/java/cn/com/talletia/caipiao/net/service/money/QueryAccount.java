/*
 * Balance query. The constructor pairs the query-info command with an empty DefaultBody request
 * and the account response bean that receives the reply; no parameters are needed.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 账户余额查询
 */
public class QueryAccount extends
		LotteryService<DefaultBody, QueryAccountResponseBean> {

	public QueryAccount() {
		this.requestHead = new RequestHead(Command.CMD_ACT_QUERY_INFO);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new QueryAccountResponseBean();
	}
}
