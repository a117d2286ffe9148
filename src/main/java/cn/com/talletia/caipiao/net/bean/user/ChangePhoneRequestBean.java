package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：修改手机请求信息体
 */
@XStreamAlias("body")
public class ChangePhoneRequestBean implements Serializable {

	private static final long serialVersionUID = -1233685249965156748L;

	/** 新手机号码 */
	private String newPhone;

	/** 密码 */
	private String password;

	/**
	 * @return the newPhone
	 */
	public String getNewPhone() {
		return newPhone;
	}

	/**
	 * @param newPhone the newPhone to set
	 */
	public void setNewPhone(String newPhone) {
		this.newPhone = newPhone;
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
