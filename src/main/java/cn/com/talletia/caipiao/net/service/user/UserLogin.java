/*
 * Prepares a login call. The head comes from CMD_USER_LOGIN, and six setters copy the login id,
 * password, IMEI, client version, phone type and serial number into UserLoginRequestBean. The
 * reply is held in a UserLoginResponseBean created by the constructor.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.UserLoginRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserLoginResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 客户登录</p>
 */
public class UserLogin extends LotteryService<UserLoginRequestBean, UserLoginResponseBean> {

	/**
	 * This is one of the few calls here with a dedicated response bean, created here alongside the
	 * request bean.
	 */
	public UserLogin() {
		this.requestHead = new RequestHead(Command.CMD_USER_LOGIN);
		this.requestInfo = new UserLoginRequestBean();
		this.responseInfo = new UserLoginResponseBean();
	}

	public void setLoginId(String loginId) {
		this.requestInfo.setLoginId(loginId);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}

	/**
	 * The IMEI and client version setters mirror those on ClientSetupRegister, but they write into
	 * the login request bean.
	 */
	public void setIMEI(String IMEI) {
		this.requestInfo.setIMEI(IMEI);
	}

	public void setClientVersion(String clientVersion) {
		this.requestInfo.setClientVersion(clientVersion);
	}

	public void setPhoneType(String phoneType) {
		this.requestInfo.setPhoneType(phoneType);
	}

	public void setSerialNo(String serialNo) {
		this.requestInfo.setSerialNo(serialNo);
	}

}
