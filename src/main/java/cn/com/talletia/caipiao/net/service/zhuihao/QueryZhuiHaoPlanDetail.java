/*
 * Builds the request for command CMD_ZH_PLAN_DETAIL_QUERY, fixing the head, request and response
 * bean types in the constructor.
 */
package cn.com.talletia.caipiao.net.service.zhuihao;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class QueryZhuiHaoPlanDetail
		extends
		LotteryService<QueryZhuiHaoPlanDetailRequestBean, QueryZhuiHaoPlanDetailResponseBean> {

	public QueryZhuiHaoPlanDetail() {
		requestHead = new RequestHead(Command.CMD_ZH_PLAN_DETAIL_QUERY);
		requestInfo = new QueryZhuiHaoPlanDetailRequestBean();
		responseInfo = new QueryZhuiHaoPlanDetailResponseBean();
	}

	/**
	 * The order id is the only input, and it is stored as given, with no check for null or empty
	 * values.
	 */
	public void setOrderId(String orderId) {
		requestInfo.setOrderId(orderId);
	}

}
