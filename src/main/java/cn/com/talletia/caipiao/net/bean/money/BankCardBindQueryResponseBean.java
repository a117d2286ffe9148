/*
 * The reply body of the bank card binding query, carrying the card number and the holder name.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 银行卡绑定查询 响应BODY
 * 
 */
@XStreamAlias("body")
public class BankCardBindQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -1950941799191749957L;

	/**
	 * 银行卡号
	 */
	private String bankcard;

	/**
	 * 开户人姓名
	 */
	private String cardName;

	/**
	 * The card number stays a String so that its digits come back exactly as sent.
	 */
	public String getBankcard() {
		return bankcard;
	}

	public void setBankcard(String bankcard) {
		this.bankcard = bankcard;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

}
