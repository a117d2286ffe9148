/*
 * Prepares the SMS send of a forgot-password code. The head comes from
 * CMD_USER_FORGOT_PWD_SMS_SEND, and setPhone passes the number into the request bean. The reply is
 * a plain DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdCodeSmsSendRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 手机找回密码验证码发送</p>
 */
public class ForgotPwdCodeSmsSend extends LotteryService<ForgotPwdCodeSmsSendRequestBean, DefaultBody> {

	/**
	 * The constructor assigns all three inherited fields before any setter can run.
	 */
	public ForgotPwdCodeSmsSend() {
		this.requestHead = new RequestHead(Command.CMD_USER_FORGOT_PWD_SMS_SEND);
		this.requestInfo = new ForgotPwdCodeSmsSendRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}
}
