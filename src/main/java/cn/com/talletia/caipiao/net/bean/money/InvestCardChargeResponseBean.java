/*
 * Response body of a card charge. It holds the card's face value and the resulting balance as
 * strings under "body"; both are amounts in fen that the caller must parse.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 彩币卡充值 响应BODY
 * 
 * 
 */
@XStreamAlias("body")
public class InvestCardChargeResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -4060544205442603142L;

	/**
	 * 充值彩币卡面值
	 * 
	 * 单位为分
	 */
	private String cardValue;

	/**
	 * 彩币余额
	 * 
	 * 单位为分
	 */
	private String investBalance;

	/**
	 * For example, "5000" fen must be divided by 100 to show 50.00; this class does no such
	 * conversion.
	 */
	public String getCardValue() {
		return cardValue;
	}

	public void setCardValue(String cardValue) {
		this.cardValue = cardValue;
	}

	/**
	 * The balance is text in the same unit as cardValue, so the two can be compared only after
	 * parsing.
	 */
	public String getInvestBalance() {
		return investBalance;
	}

	public void setInvestBalance(String investBalance) {
		this.investBalance = investBalance;
	}

}
