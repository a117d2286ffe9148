package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：客户注册请求信息体
 */
@XStreamAlias("body")
public class UserRegRequestBean implements Serializable {

	private static final long serialVersionUID = -962335366690742731L;

	/** 用户名 */
	private String username;

	/** 密码 */
	private String password;

	/** 手机号码 */
	private String phone;

	/** 邮箱 */
	private String email;

	/** 真实姓名 */
	private String realName;

	/** 身份证号 */
	private String cardId;

	/** 推荐人ID */
	private String recommenderId;

	/** 渠道来源ID */
	private String sourceId;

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
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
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

	/**
	 * @return the recommenderId
	 */
	public String getRecommenderId() {
		return recommenderId;
	}

	/**
	 * @param recommenderId the recommenderId to set
	 */
	public void setRecommenderId(String recommenderId) {
		this.recommenderId = recommenderId;
	}

	/**
	 * @return the sourceId
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

}
