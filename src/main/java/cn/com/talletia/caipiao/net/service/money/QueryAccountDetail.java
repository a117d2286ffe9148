/*
 * Paged query of account detail. The constructor sets the query-detail command and fresh request
 * and response beans, and the two setters copy the pageIndex and pageNum values into the request.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 账户余额详细查询
 */
public class QueryAccountDetail extends
		LotteryService<QueryAccountDetailRequestBean, QueryAccountDetailResponseBean> {

	public QueryAccountDetail() {
		this.requestHead = new RequestHead(Command.CMD_ACT_QUERY_DETAIL);
		this.requestInfo = new QueryAccountDetailRequestBean();
		this.responseInfo = new QueryAccountDetailResponseBean();
	}

	/**
	 * Paging values are strings passed through unchecked, so any range check rests with the
	 * caller.
	 */
	public void setPageIndex(String pageIndex) {
		this.requestInfo.setPageIndex(pageIndex);
	}

	public void setPageNum(String pageNum) {
		this.requestInfo.setPageNum(pageNum);
	}
}
