/*
 * Builds the sports invest lookup. An order ID string goes into a SportsInvestQueryRequestBean,
 * and the reply lands in a SportsInvestQueryResponseBean.
 */
package cn.com.talletia.caipiao.net.service.sports;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class SportsInvestQuery extends
		LotteryService<SportsInvestQueryRequestBean, SportsInvestQueryResponseBean> {
	public SportsInvestQuery() {
		this.requestHead = new RequestHead(Command.CMD_SPORTS_INVEST_QUERY);
		this.requestInfo = new SportsInvestQueryRequestBean();
		this.responseInfo = new SportsInvestQueryResponseBean();
	}

	/**
	 * The order ID is the only request field this class exposes, and it is written to the bean the
	 * constructor created.
	 */
	public void setOrderId(String orderId) {
		this.requestInfo.setOrderId(orderId);
	}
}
