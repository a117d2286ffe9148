/*
 * Request that binds a bank card. The constructor fixes the bank-card-bind command, a fresh
 * request bean and a DefaultBody for the reply, and each of the seven setters forwards one value
 * into that request bean.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.BankCardBindRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 银行卡绑定
 */
public class BankCardBind extends
		LotteryService<BankCardBindRequestBean, DefaultBody> {

	public BankCardBind() {
		this.requestHead = new RequestHead(Command.CMD_ACT_BANK_CARD_BIND);
		this.requestInfo = new BankCardBindRequestBean();
		this.responseInfo = new DefaultBody();
	}

	/**
	 * Bank, province, city, subbranch, card number and holder name are passed on as strings
	 * unchanged; nothing here checks them.
	 */
	public void setBankId(String bankId) {
		this.requestInfo.setBankId(bankId);
	}

	public void setProvinceId(String provinceId) {
		this.requestInfo.setProvinceId(provinceId);
	}

	public void setCityId(String cityId) {
		this.requestInfo.setCityId(cityId);
	}

	public void setSubbranch(String subbranch) {
		this.requestInfo.setSubbranch(subbranch);
	}

	public void setBankcard(String bankcard) {
		this.requestInfo.setBankcard(bankcard);
	}

	public void setCardName(String cardName) {
		this.requestInfo.setCardName(cardName);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}
}
