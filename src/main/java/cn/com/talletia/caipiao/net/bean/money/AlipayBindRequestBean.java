/*
 * The request body that binds a payout account. It carries the account, the holder name and the
 * login password as strings, marshalled under the "body" alias.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 支付宝绑定 请求BODY
 * 
 */
@XStreamAlias("body")
public class AlipayBindRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7788402494138054096L;

	/**
	 * 支付宝账号
	 */
	private String aliPayAccount;

	/**
	 * 支付宝账户姓名
	 */
	private String aliPayName;

	/**
	 * 登录密码
	 */
	private String password;

	/**
	 * The account is kept as free text, with no format check in this bean.
	 */
	public String getAliPayAccount() {
		return aliPayAccount;
	}

	public void setAliPayAccount(String aliPayAccount) {
		this.aliPayAccount = aliPayAccount;
	}

	public String getAliPayName() {
		return aliPayName;
	}

	public void setAliPayName(String aliPayName) {
		this.aliPayName = aliPayName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
