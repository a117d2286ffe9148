/*
 * Prepares the confirmation of a phone check. The head is built from CMD_USER_PHONE_AUTH_CONFIRM,
 * and the phone number and active code are copied into a PhoneAuthConfirmRequestBean. A
 * DefaultBody receives the reply.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthConfirmRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 手机校验确认</p>
 */
public class PhoneAuthConfirm extends LotteryService<PhoneAuthConfirmRequestBean, DefaultBody> {

	/**
	 * Each instance gets its own request bean, so values set on one call object never reach
	 * another.
	 */
	public PhoneAuthConfirm() {
		this.requestHead = new RequestHead(Command.CMD_USER_PHONE_AUTH_CONFIRM);
		this.requestInfo = new PhoneAuthConfirmRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}
}
