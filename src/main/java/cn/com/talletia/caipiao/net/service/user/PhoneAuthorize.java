/*
 * Prepares a phone check request. The head comes from CMD_USER_PHONE_AUTH, setPhone fills the
 * single request field, and the reply is held in a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 手机校验</p>
 */
public class PhoneAuthorize extends LotteryService<PhoneAuthRequestBean, DefaultBody> {

	public PhoneAuthorize() {
		this.requestHead = new RequestHead(Command.CMD_USER_PHONE_AUTH);
		this.requestInfo = new PhoneAuthRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}
}
