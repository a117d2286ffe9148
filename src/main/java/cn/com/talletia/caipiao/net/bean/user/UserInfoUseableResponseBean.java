package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询用户信息可用性应答信息体
 */
@XStreamAlias("body")
public class UserInfoUseableResponseBean implements Serializable {
    
	/**
	 * Changing this UID breaks deserializing instances stored with the old one.
	 */
	private static final long serialVersionUID = 6183878826715687658L;
	//0 可用 1不可用
	private String usernameResult;
	//0 可用 1不可用
	private String phoneResult;
	//0 可用 1不可用
	private String emailResult;
	//0 可用 1不可用
	private String cardIdResult;
	/**
	 * @return the usernameResult
	 */
	public String getUsernameResult() {
		// These codes are strings, so compare them with "0" or "1" as text, not as numbers. Null
		// means the reply left the field out.
		return usernameResult;
	}
	/**
	 * @param usernameResult the usernameResult to set
	 */
	public void setUsernameResult(String usernameResult) {
		this.usernameResult = usernameResult;
	}
	/**
	 * @return the phoneResult
	 */
	public String getPhoneResult() {
		return phoneResult;
	}
	/**
	 * @param phoneResult the phoneResult to set
	 */
	public void setPhoneResult(String phoneResult) {
		this.phoneResult = phoneResult;
	}
	/**
	 * @return the emailResult
	 */
	public String getEmailResult() {
		return emailResult;
	}
	/**
	 * @param emailResult the emailResult to set
	 */
	public void setEmailResult(String emailResult) {
		this.emailResult = emailResult;
	}
	/**
	 * @return the cardIdResult
	 */
	public String getCardIdResult() {
		return cardIdResult;
	}
	/**
	 * @param cardIdResult the cardIdResult to set
	 */
	public void setCardIdResult(String cardIdResult) {
		this.cardIdResult = cardIdResult;
	}

	


}
