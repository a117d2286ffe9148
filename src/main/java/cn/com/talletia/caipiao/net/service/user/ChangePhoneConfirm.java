/*
 * Prepares the confirmation step of a phone change. The head comes from
 * CMD_USER_CHANGE_PHONE_CONFIRM, and the request bean receives the new phone number and the active
 * code through the two setters. The response is only a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneConfimRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 修改手机确认</p>
 */
public class ChangePhoneConfirm extends LotteryService<ChangePhoneConfimRequestBean, DefaultBody> {

	/**
	 * The request type is ChangePhoneConfimRequestBean, spelled as declared; any rename must
	 * follow that bean class.
	 */
	public ChangePhoneConfirm() {
		this.requestHead = new RequestHead(Command.CMD_USER_CHANGE_PHONE_CONFIRM);
		this.requestInfo = new ChangePhoneConfimRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setNewPhone(String newPhone) {
		this.requestInfo.setNewPhone(newPhone);
	}

	public void setActiveCode(String activeCode) {
		this.requestInfo.setActiveCode(activeCode);
	}

}
