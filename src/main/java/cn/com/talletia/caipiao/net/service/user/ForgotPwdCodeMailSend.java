/*
 * Prepares the email send of a forgot-password code. The head comes from
 * CMD_USER_FORGOT_PWD_MAIL_SEND, and the one setter stores its argument through the request bean's
 * setEmail. A DefaultBody holds the reply.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdCodeMailSendRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class ForgotPwdCodeMailSend extends LotteryService<ForgotPwdCodeMailSendRequestBean, DefaultBody> {

	public ForgotPwdCodeMailSend() {
		this.requestHead = new RequestHead(Command.CMD_USER_FORGOT_PWD_MAIL_SEND);
		this.requestInfo = new ForgotPwdCodeMailSendRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}
}
