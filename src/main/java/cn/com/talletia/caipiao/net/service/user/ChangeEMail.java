/*
 * Prepares an email-change request. The head comes from CMD_USER_CHANGE_MAIL, and the new address
 * and password are copied into the request bean. The reply is only a DefaultBody, so no data
 * beyond what that type holds comes back.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ChangeMailRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 修改邮箱</p>
 */
public class ChangeEMail extends LotteryService<ChangeMailRequestBean, DefaultBody> {

	/**
	 * The request bean must exist before either setter runs, because both setters write into it
	 * directly.
	 */
	public ChangeEMail() {
		this.requestHead = new RequestHead(Command.CMD_USER_CHANGE_MAIL);
		this.requestInfo = new ChangeMailRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setNewEmail(String newEmail) {
		this.requestInfo.setNewEmail(newEmail);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}

}
