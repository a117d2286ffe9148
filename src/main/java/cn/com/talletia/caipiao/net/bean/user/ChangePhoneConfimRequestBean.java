package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：修改手机确认请求信息体
 */
@XStreamAlias("body")
public class ChangePhoneConfimRequestBean implements Serializable {

	private static final long serialVersionUID = 2701635541604202217L;

	/** 新手机号码 */
	private String newPhone;

	/** 激活码 */
	private String activeCode;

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
