/*
 * Creates a top-up order. The constructor pairs the charge-create command with its request and
 * response beans, and the two setters copy the amount and pay type into the request before it is
 * sent.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.ChargeOrderCreateRequestBean;
import cn.com.talletia.caipiao.net.bean.money.ChargeOrderCreateResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 充值订单创建
 */
public class ChargeOrderCreate extends
		LotteryService<ChargeOrderCreateRequestBean, ChargeOrderCreateResponseBean> {

	public ChargeOrderCreate() {
		this.requestHead = new RequestHead(Command.CMD_ACT_CHARGE_CREATE);
		this.requestInfo = new ChargeOrderCreateRequestBean();
		this.responseInfo = new ChargeOrderCreateResponseBean();
	}

	/**
	 * The amount is a string and is passed through unparsed.
	 */
	public void setMoney(String money) {
		this.requestInfo.setMoney(money);
	}

	public void setPayType(String payType) {
		this.requestInfo.setPayType(payType);
	}
}
