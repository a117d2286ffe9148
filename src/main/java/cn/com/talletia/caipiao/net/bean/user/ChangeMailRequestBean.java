package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：修改邮箱请求信息体
 */
@XStreamAlias("body")
public class ChangeMailRequestBean implements Serializable {

	private static final long serialVersionUID = 923687898968776650L;

	/** 新邮箱 */
	private String newEmail;

	/** 密码 */
	private String password;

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

}
