/*
 * Paged list of money transfers out of the account. The constructor pairs the trans-money-detail
 * command with its request and response beans, and the two setters copy the page values into the
 * request before it is sent.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 账户余额转出明细查询
 */
public class TransMoneyDetail extends
		LotteryService<TransMoneyDetailRequestBean, TransMoneyDetailResponseBean> {

	public TransMoneyDetail() {
		this.requestHead = new RequestHead(Command.CMD_ACT_TRANS_MONEY_DETAIL);
		this.requestInfo = new TransMoneyDetailRequestBean();
		this.responseInfo = new TransMoneyDetailResponseBean();
	}

	/**
	 * The strings go through unchanged; nothing here checks that they are numbers.
	 */
	public void setPageIndex(String pageIndex) {
		this.requestInfo.setPageIndex(pageIndex);
	}

	public void setPageNum(String pageNum) {
		this.requestInfo.setPageNum(pageNum);
	}
}
