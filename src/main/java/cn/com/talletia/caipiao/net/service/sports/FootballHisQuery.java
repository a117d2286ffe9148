/*
 * Builds a paged football history query. Paging goes onto the request bean, and a
 * FootballHisQueryParam is attached as the query. Callers can swap that param for their own
 * through setQuery.
 */
package cn.com.talletia.caipiao.net.service.sports;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryParam;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class FootballHisQuery extends
		LotteryService<FootballHisQueryRequestBean, FootballHisQueryResponseBean> {
	/**
	 * Only used by the constructor. No setter in this class writes through it.
	 */
	private FootballHisQueryParam param;

	public FootballHisQuery() {
		this.requestHead = new RequestHead(Command.CMD_FOOTBALL_HIS_QUERY);
		this.requestInfo = new FootballHisQueryRequestBean();
		this.responseInfo = new FootballHisQueryResponseBean();
		this.param = new FootballHisQueryParam();
		this.requestInfo.setQuery(param);
	}

	/**
	 * Takes a boxed Integer, so null is passed to the request bean unchanged.
	 */
	public void setPageNum(Integer pageNum) {
		this.requestInfo.setPageNum(pageNum);
	}

	public void setPageIndex(Integer pageIndex) {
		this.requestInfo.setPageIndex(pageIndex);
	}
	/**
	 * Replaces the query that the constructor attached. The param field still refers to the
	 * constructor's object afterwards.
	 */
	public void setQuery(FootballHisQueryParam query){
		this.requestInfo.setQuery(query);
	}
}
