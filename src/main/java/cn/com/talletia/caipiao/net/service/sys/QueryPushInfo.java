/*
 * Prepares a system push query. The head is built from CMD_SYS_QUERY_PUSH, setSerialNo writes the
 * single request field, and the answer is held in a QueryPushInfoResponseBean that the constructor
 * creates empty.
 */
package cn.com.talletia.caipiao.net.service.sys;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sys.QueryPushInfoRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryPushInfoResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 系统推送查询</p>
 */
public class QueryPushInfo extends LotteryService<QueryPushInfoRequestBean, QueryPushInfoResponseBean> {

	public QueryPushInfo() {
		this.requestHead = new RequestHead(Command.CMD_SYS_QUERY_PUSH);
		this.requestInfo = new QueryPushInfoRequestBean();
		this.responseInfo = new QueryPushInfoResponseBean();
	}

	public void setSerialNo(String serialNo) {
		this.requestInfo.setSerialNo(serialNo);
	}

}
