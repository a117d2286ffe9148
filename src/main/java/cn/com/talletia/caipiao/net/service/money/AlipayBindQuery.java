/*
 * Request with an empty DefaultBody that queries the Alipay binding. The constructor alone sets it
 * up, pairing the bind-query command with the response bean that the reply is read into.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.AlipayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 支付宝绑定查询
 */
public class AlipayBindQuery extends
		LotteryService<DefaultBody, AlipayBindQueryResponseBean> {

	public AlipayBindQuery() {
		this.requestHead = new RequestHead(Command.CMD_ACT_ALIPAY_BIND_QUERY);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new AlipayBindQueryResponseBean();
	}
}
