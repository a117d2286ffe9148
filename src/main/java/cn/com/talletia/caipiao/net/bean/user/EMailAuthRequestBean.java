package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：邮箱校验请求信息体
 */
@XStreamAlias("body")
public class EMailAuthRequestBean implements Serializable {

	private static final long serialVersionUID = 2170050874452005267L;

	/** 邮箱 */
	private String email;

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

}
