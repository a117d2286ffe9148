package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：客户密码修改请求信息体
 */
@XStreamAlias("body")
public class ChangePwdRequestBean implements Serializable {

	private static final long serialVersionUID = 2270388484809426431L;

	/** 原密码 */
	private String oldPassword;

	/** 新密码 */
	private String newPassword;

	/**
	 * @return the oldPassword
	 */
	public String getOldPassword() {
		return oldPassword;
	}

	/**
	 * @param oldPassword the oldPassword to set
	 */
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * @param newPassword the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
