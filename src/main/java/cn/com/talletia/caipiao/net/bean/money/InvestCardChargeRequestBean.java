/*
 * Request body for charging with a card: a card number and its password as strings under "body",
 * with nothing checked or transformed on either side.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 彩币卡 充值 请求BODY
 * 
 * 
 */
@XStreamAlias("body")
public class InvestCardChargeRequestBean implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 2953518920027277068L;

	/**
	 * 彩币卡充值卡号
	 */
	private String investCardId;

	/**
	 * 彩币卡充值密码
	 */
	private String cardPassword;

	public String getInvestCardId() {
		return investCardId;
	}

	public void setInvestCardId(String investCardId) {
		this.investCardId = investCardId;
	}

	/**
	 * Returns the password exactly as stored; the bean applies no masking, so the password reaches
	 * the serialized body unchanged.
	 */
	public String getCardPassword() {
		return cardPassword;
	}

	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}

}
