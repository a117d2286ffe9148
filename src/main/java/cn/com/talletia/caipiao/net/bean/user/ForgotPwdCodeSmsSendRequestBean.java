package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：手机找回密码验证码发送请求信息体
 */
@XStreamAlias("body")
public class ForgotPwdCodeSmsSendRequestBean implements Serializable {

	private static final long serialVersionUID = 5520339517278079271L;

	/** 手机号码 */
	private String phone;

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

}
