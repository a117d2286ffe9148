package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：邮箱校验确认请求信息体
 */
@XStreamAlias("body")
public class EMailAuthConfirmRequestBean implements Serializable {

	private static final long serialVersionUID = 4948375971052808938L;

	/** 邮箱 */
	private String email;

	/** 激活码 */
	private String activeCode;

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
