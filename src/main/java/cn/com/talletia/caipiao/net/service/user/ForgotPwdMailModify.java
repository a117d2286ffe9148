/*
 * Prepares a forgot-password reset by email. The head is built from
 * CMD_USER_FORGOT_PWD_MAIL_MODIFY, and the email, active code and new password are each copied
 * into the request bean by their own setter. A DefaultBody holds the reply.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdMailModifyRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 邮箱找回密码</p>
 */
public class ForgotPwdMailModify extends LotteryService<ForgotPwdMailModifyRequestBean, DefaultBody> {

	/**
	 * The three setters below are independent, so they can be called in any order once the object
	 * exists.
	 */
	public ForgotPwdMailModify() {
		this.requestHead = new RequestHead(Command.CMD_USER_FORGOT_PWD_MAIL_MODIFY);
		this.requestInfo = new ForgotPwdMailModifyRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}

	public void setNewPassword(String newPassword) {
		this.requestInfo.setNewPassword(newPassword);
	}
}
