package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询用户信息应答信息体
 */
@XStreamAlias("body")
public class QueryUserInfoResponseBean implements Serializable {

	private static final long serialVersionUID = 8410773991695635600L;

	/** 用户名 */
	private String username;

	/** 真实姓名 */
	private String realName;

	/** 手机号码 */
	private String phone;

	/** 手机校验状态 */
	private String phoneState;

	/** 身份证号 */
	private String cardId;

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return the realName
	 */
	public String getRealName() {
		return realName;
	}

	/**
	 * @param realName the realName to set
	 */
	public void setRealName(String realName) {
		this.realName = realName;
	}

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
	 * @return the phoneState
	 */
	public String getPhoneState() {
		return phoneState;
	}

	/**
	 * @param phoneState the phoneState to set
	 */
	public void setPhoneState(String phoneState) {
		this.phoneState = phoneState;
	}

	/**
	 * @return the cardId
	 */
	public String getCardId() {
		return cardId;
	}

	/**
	 * @param cardId the cardId to set
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

}
