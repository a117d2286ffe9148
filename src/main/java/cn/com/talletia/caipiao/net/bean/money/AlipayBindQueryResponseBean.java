/*
 * The reply body of the payout account binding query, carrying the bound account number and the
 * holder name as strings.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 支付宝绑定查询 响应BODY
 * 
 */
@XStreamAlias("body")
public class AlipayBindQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -5998656103216229123L;

	/**
	 * 支付宝账号
	 */
	private String aliPayAccount;

	/**
	 * 支付宝账户姓名
	 */
	private String aliPayName;

	public String getAliPayAccount() {
		return aliPayAccount;
	}

	public void setAliPayAccount(String aliPayAccount) {
		this.aliPayAccount = aliPayAccount;
	}

	/**
	 * Null when the reply leaves out the name, since XStream only sets fields whose elements are
	 * present.
	 */
	public String getAliPayName() {
		return aliPayName;
	}

	public void setAliPayName(String aliPayName) {
		this.aliPayName = aliPayName;
	}

}
