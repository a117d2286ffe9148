/*
 * One history entry mapped to the "record" alias. It holds an identity card number, a phone
 * number, a bank card number and a bank name, all as strings.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 神州行充值历史记录
 * 
 */
@XStreamAlias("record")
public class AllInPayPhonePayCardHisRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -1766902785373361860L;

	/**
	 * 身份证号
	 */
	private String cardId;

	/**
	 * 手机号
	 */
	private String phone;

	/**
	 * 银行卡号
	 */
	private String bankcard;

	/**
	 * 银行名称
	 */
	private String bankName;

	/**
	 * cardId holds the identity card number, which is separate from bankcard, the bank card
	 * number. Keep the two apart when mapping fields.
	 */
	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBankcard() {
		return bankcard;
	}

	public void setBankcard(String bankcard) {
		this.bankcard = bankcard;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

}
