/*
 * Prepares the confirmation step of an email change. The head is built from
 * CMD_USER_CHANGE_MAIL_CONFIRM, and the request carries the new address together with the active
 * code supplied through the setters. The response side is a plain DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ChangeMailConfirmRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 修改邮箱确认</p>
 */
public class ChangeEMailConfirm extends LotteryService<ChangeMailConfirmRequestBean, DefaultBody> {

	/**
	 * Like ChangeEMail, with the active code in place of the password, and a distinct command and
	 * request bean type, so the two steps cannot be mixed up.
	 */
	public ChangeEMailConfirm() {
		this.requestHead = new RequestHead(Command.CMD_USER_CHANGE_MAIL_CONFIRM);
		this.requestInfo = new ChangeMailConfirmRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setNewEmail(String newEmail) {
		this.requestInfo.setNewEmail(newEmail);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}

}
