/*
 * Prepares a phone-number change request. The head is built from CMD_USER_CHANGE_PHONE, and the
 * new phone number and password are copied into a ChangePhoneRequestBean. A DefaultBody holds the
 * reply.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 修改手机</p>
 */
public class ChangePhone extends LotteryService<ChangePhoneRequestBean, DefaultBody> {

	/**
	 * Both setters write into the bean created here, so the constructor has to run before any
	 * field is set.
	 */
	public ChangePhone() {
		this.requestHead = new RequestHead(Command.CMD_USER_CHANGE_PHONE);
		this.requestInfo = new ChangePhoneRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setNewPhone(String newPhone) {
		this.requestInfo.setNewPhone(newPhone);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}

}
