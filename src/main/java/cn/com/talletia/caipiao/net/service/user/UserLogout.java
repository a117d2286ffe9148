/*
 * Prepares a logout call that carries no fields. Both the request and the reply are a DefaultBody,
 * and the head built from CMD_USER_LOGOUT is the only thing that identifies the call.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 客户注销</p>
 */
public class UserLogout extends LotteryService<DefaultBody, DefaultBody> {

	public UserLogout() {
		this.requestHead = new RequestHead(Command.CMD_USER_LOGOUT);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new DefaultBody();
	}
}
