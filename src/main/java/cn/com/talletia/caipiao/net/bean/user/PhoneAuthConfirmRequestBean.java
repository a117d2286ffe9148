package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：手机校验确认请求信息体
 */
@XStreamAlias("body")
public class PhoneAuthConfirmRequestBean implements Serializable {

	private static final long serialVersionUID = 1385527150316675096L;

	/** 手机号码 */
	private String phone;

	/** 激活码 */
	private String activeCode;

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

	/**
	 * @return the activeCode
	 */
	public String getActiveCode() {
		return activeCode;
	}

	/**
	 * @param activeCode the activeCode to set
	 */
	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

}
