/*
 * Prepares an email check request. The head comes from CMD_USER_EMAIL_AUTH, setEmail fills the
 * single request field, and a DefaultBody holds the reply.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.EMailAuthRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 邮箱校验</p>
 */
public class EMailAuthorize extends LotteryService<EMailAuthRequestBean, DefaultBody> {

	public EMailAuthorize() {
		this.requestHead = new RequestHead(Command.CMD_USER_EMAIL_AUTH);
		this.requestInfo = new EMailAuthRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}
}
