/*
 * Prepares the setting of a user's security details. The head is built from
 * CMD_USER_SAFE_INFO_ADD, and the phone, real name, card id and email are copied into
 * UserSafeInfoAddRequestBean by separate setters. The reply is only a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.UserSafeInfoAddRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 设置用户安全信息</p>
 */
public class UserSafeInfoAdd extends LotteryService<UserSafeInfoAddRequestBean, DefaultBody> {

	/**
	 * The request bean is created here, and each of the four setters writes into it independently
	 * of the others.
	 */
	public UserSafeInfoAdd() {
		this.requestHead = new RequestHead(Command.CMD_USER_SAFE_INFO_ADD);
		this.requestInfo = new UserSafeInfoAddRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}

	public void setRealName(String realName) {
		this.requestInfo.setRealName(realName);
	}

	public void setCardId(String cardId) {
		this.requestInfo.setCardId(cardId);
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}
}
