/*
 * Query of top-up card history. The constructor pairs the card-history command with an empty
 * DefaultBody request and the history response bean, so no parameters need setting before sending.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.AllInPayPhonePayCardHisResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 神州行充值历史查询
 */
public class AllInPayPhonePayCardHisQuery extends
		LotteryService<DefaultBody, AllInPayPhonePayCardHisResponseBean> {

	public AllInPayPhonePayCardHisQuery() {
		this.requestHead = new RequestHead(Command.CMD_ACT_ALLIN_CARD_HIS);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new AllInPayPhonePayCardHisResponseBean();
	}
}
