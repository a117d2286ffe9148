/*
 * Prepares a forgot-password reset by phone. The head comes from CMD_USER_FORGOT_PWD_SMS_MODIFY,
 * and the phone number, active code and new password are written into the request bean by separate
 * setters. The reply is a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdSmsModifyRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 手机找回密码</p>
 */
public class ForgotPwdSmsModify extends LotteryService<ForgotPwdSmsModifyRequestBean, DefaultBody> {

	/**
	 * This has the same layout as ForgotPwdMailModify, with the phone field in place of the email
	 * field and a separate command.
	 */
	public ForgotPwdSmsModify() {
		this.requestHead = new RequestHead(Command.CMD_USER_FORGOT_PWD_SMS_MODIFY);
		this.requestInfo = new ForgotPwdSmsModifyRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}

	public void setNewPassword(String newPassword) {
		this.requestInfo.setNewPassword(newPassword);
	}
}
