/*
 * Tops up the account with a card. The constructor sets the invest-card charge command and fresh
 * request and response beans, and the card id and card password setters write straight into that
 * request bean.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.InvestCardChargeRequestBean;
import cn.com.talletia.caipiao.net.bean.money.InvestCardChargeResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 彩币卡充值
 */
public class InvestCardCharge extends
		LotteryService<InvestCardChargeRequestBean, InvestCardChargeResponseBean> {

	public InvestCardCharge() {
		this.requestHead = new RequestHead(Command.CMD_ACT_CHARGE_INVEST_CARD);
		this.requestInfo = new InvestCardChargeRequestBean();
		this.responseInfo = new InvestCardChargeResponseBean();
	}

	/**
	 * Both values must be set before sending, since the constructor leaves them unset.
	 */
	public void setInvestCardId(String investCardId) {
		this.requestInfo.setInvestCardId(investCardId);
	}

	public void setCardPassword(String cardPassword) {
		this.requestInfo.setCardPassword(cardPassword);
	}
}
