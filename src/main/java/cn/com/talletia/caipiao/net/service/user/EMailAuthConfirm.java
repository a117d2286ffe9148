/*
 * Prepares the confirmation of an email check. The head is built from CMD_USER_EMAIL_AUTH_CONFIRM,
 * and the email address and active code are copied into the request bean. The reply type is
 * DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.EMailAuthConfirmRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 邮箱校验确认</p>
 */
public class EMailAuthConfirm extends LotteryService<EMailAuthConfirmRequestBean, DefaultBody> {

	/**
	 * The request and reply objects are created once per instance and held in the inherited
	 * fields.
	 */
	public EMailAuthConfirm() {
		this.requestHead = new RequestHead(Command.CMD_USER_EMAIL_AUTH_CONFIRM);
		this.requestInfo = new EMailAuthConfirmRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}

}
