/*
 * Query of the bound bank card. An empty DefaultBody is sent with the bank-card-query command, and
 * the reply is read into the bank card bind query response bean.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.BankCardBindQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 银行卡绑定查询
 */
public class BankCardBindQuery extends
		LotteryService<DefaultBody, BankCardBindQueryResponseBean> {

	public BankCardBindQuery() {
		this.requestHead = new RequestHead(Command.CMD_ACT_BANK_CARD_QUERY);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new BankCardBindQueryResponseBean();
	}
}
