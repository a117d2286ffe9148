/*
 * Transfers money out of the account. The constructor sets the trans-money command, a new request
 * bean and a DefaultBody for the reply, and the setters write the cash type, amount and password
 * into the request.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 账户余额转出
 */
public class TransMoney extends
		LotteryService<TransMoneyRequestBean, DefaultBody> {

	public TransMoney() {
		this.requestHead = new RequestHead(Command.CMD_ACT_TRANS_MONEY);
		this.requestInfo = new TransMoneyRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setDrawCashType(String drawCashType) {
		this.requestInfo.setDrawCashType(drawCashType);
	}

	/**
	 * The amount is a string and is passed through without parsing.
	 */
	public void setMoney(String money) {
		this.requestInfo.setMoney(money);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}
}
