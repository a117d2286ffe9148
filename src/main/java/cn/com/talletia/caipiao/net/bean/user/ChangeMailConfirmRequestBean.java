package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：修改邮箱确认请求信息体
 */
@XStreamAlias("body")
public class ChangeMailConfirmRequestBean implements Serializable {

	private static final long serialVersionUID = 4796962155488668748L;

	/** 新邮箱 */
	private String newEmail;

	/** 激活码 */
	private String activeCode;

	/**
	 * @return the newEmail
	 */
	public String getNewEmail() {
		return newEmail;
	}

	/**
	 * @param newEmail the newEmail to set
	 */
	public void setNewEmail(String newEmail) {
		this.newEmail = newEmail;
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
