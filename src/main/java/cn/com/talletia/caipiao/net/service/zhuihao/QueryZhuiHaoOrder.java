/*
 * Prepares a paged plan-order query under command CMD_ZH_PLAN_QUERY. Paging values go straight
 * onto the request bean, while filter values go onto a separate param object that the constructor
 * nests inside the request.
 */
package cn.com.talletia.caipiao.net.service.zhuihao;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderParam;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class QueryZhuiHaoOrder extends LotteryService<QueryZhuiHaoOrderRequestBean, QueryZhuiHaoOrderResponseBean> {
	/**
	 * Shared with requestInfo from construction on, so every filter setter changes the query the
	 * request will carry.
	 */
	private QueryZhuiHaoOrderParam param;
	public QueryZhuiHaoOrder() {
		requestHead = new RequestHead(Command.CMD_ZH_PLAN_QUERY);
		requestInfo = new QueryZhuiHaoOrderRequestBean();
		responseInfo = new QueryZhuiHaoOrderResponseBean();
		param = new QueryZhuiHaoOrderParam();
		requestInfo.setQuery(param);
		
	}
	
	public void setPageNum(int pageNum) {
		requestInfo.setPageNum(pageNum);
	}
	/**
	 * Passed through unchanged; nothing here checks it against the setPageNum value or rejects
	 * negative numbers.
	 */
	public void setPageIndex(int pageIndex) {
		requestInfo.setPageIndex(pageIndex);
	}
	
	public void setLotteryId(String lotteryId) {
		param.setLotteryId(lotteryId);
	}

	public void setStartDate(String startDate) {
		param.setStartDate(startDate);
	}

	public void setEndDate(String endDate) {
		param.setEndDate(endDate);
	}

	public void setOrderStatus(String orderStatus) {
		param.setOrderStatus(orderStatus);
	}

	public void setWinStatus(String winStatus) {
		param.setWinStatus(winStatus);
	}

}
