/*
 * Prepares a password change. The head comes from CMD_USER_CHANGE_PWD, and the old and new
 * passwords are copied into a ChangePwdRequestBean through the two setters. The reply is only a
 * DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.ChangePwdRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 客户密码修改</p>
 */
public class UserChangePwd extends LotteryService<ChangePwdRequestBean, DefaultBody> {

	/**
	 * Both setters write into requestInfo directly, which relies on this constructor having
	 * created it.
	 */
	public UserChangePwd() {
		this.requestHead = new RequestHead(Command.CMD_USER_CHANGE_PWD);
		this.requestInfo = new ChangePwdRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setOldPassword(String oldPassword) {
		this.requestInfo.setOldPassword(oldPassword);
	}

	public void setNewPassword(String newPassword) {
		this.requestInfo.setNewPassword(newPassword);
	}
}
