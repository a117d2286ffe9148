/*
 * The request body that transfers balance out. It carries the transfer method, the amount in fen
 * and the login password.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额转出 请求BODY
 * 
 */
@XStreamAlias("body")
public class TransMoneyRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -352928980935019258L;

	/**
	 * 转出方式
	 */
	private String drawCashType;

	/**
	 * 转出金额
	 * 
	 * 单位为分
	 */
	private String money;

	/**
	 * 登录密码
	 */
	private String password;

	public String getDrawCashType() {
		return drawCashType;
	}

	public void setDrawCashType(String drawCashType) {
		this.drawCashType = drawCashType;
	}

	/**
	 * A String amount in fen, so "2000" moves 20.00 yuan. It is not parsed or range-checked here,
	 * so zero or negative text is sent as given.
	 */
	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
