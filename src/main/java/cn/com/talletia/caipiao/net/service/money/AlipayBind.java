/*
 * Request that binds an Alipay account. The constructor fixes the command, a fresh request bean
 * and a DefaultBody that the reply is read into. Each setter writes one field into that request
 * bean, so all three must be called before the request is sent.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.AlipayBindRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 支付宝绑定
 */
public class AlipayBind extends
		LotteryService<AlipayBindRequestBean, DefaultBody> {

	public AlipayBind() {
		this.requestHead = new RequestHead(Command.CMD_ACT_ALIPAY_BIND);
		this.requestInfo = new AlipayBindRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setAliPayAccount(String aliPayAccount) {
		this.requestInfo.setAliPayAccount(aliPayAccount);
	}

	public void setAliPayName(String aliPayName) {
		this.requestInfo.setAliPayName(aliPayName);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}
}
