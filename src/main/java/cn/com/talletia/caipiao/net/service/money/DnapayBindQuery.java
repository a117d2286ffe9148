/*
 * Bind query whose request bean is created empty and is never filled here. The constructor pairs
 * the Dnapay bind-query command with that bean and with the response bean that the reply is read
 * into.
 */
package cn.com.talletia.caipiao.net.service.money;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.money.DnapayBindQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.money.DnapayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 银行卡绑定金额查询
 */
public class DnapayBindQuery extends
		LotteryService<DnapayBindQueryRequestBean, DnapayBindQueryResponseBean> {

	public DnapayBindQuery() {
		this.requestHead = new RequestHead(Command.CMD_ACT_DNAPAY_BIND_QUERY);
		this.requestInfo = new DnapayBindQueryRequestBean();
		this.responseInfo = new DnapayBindQueryResponseBean();
	}
}
