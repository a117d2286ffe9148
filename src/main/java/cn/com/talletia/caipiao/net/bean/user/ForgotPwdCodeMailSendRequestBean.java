package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：邮箱找回密码验证码发送请求信息体
 */
@XStreamAlias("body")
public class ForgotPwdCodeMailSendRequestBean implements Serializable {

	private static final long serialVersionUID = -9152909135822409611L;

	/** 邮箱 */
	private String email;

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

}
