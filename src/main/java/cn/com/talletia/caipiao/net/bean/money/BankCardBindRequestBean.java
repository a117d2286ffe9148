/*
 * The request body for binding a bank card. Its fields are the bank code, the province and city
 * codes, the branch, the card number, the holder name and the login password, each a String
 * written as a child of "body".
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 银行卡绑定 请求BODY
 * 
 */
@XStreamAlias("body")
public class BankCardBindRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 5384994939953151530L;

	/**
	 * 银行编号
	 */
	private String bankId;

	/**
	 * 开户行省份编号
	 */
	private String provinceId;

	/**
	 * 开户行城市编号
	 */
	private String cityId;

	/**
	 * 开户支行
	 */
	private String subbranch;

	/**
	 * 银行卡号
	 */
	private String bankcard;

	/**
	 * 开户人姓名
	 */
	private String cardName;

	/**
	 * 登录密码
	 */
	private String password;

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	/**
	 * provinceId and cityId are codes, not names. Nothing here checks that the city belongs to the
	 * province.
	 */
	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getSubbranch() {
		return subbranch;
	}

	public void setSubbranch(String subbranch) {
		this.subbranch = subbranch;
	}

	/**
	 * The card number is kept as a String so that leading zeros and long runs of digits survive. A
	 * numeric type would drop leading zeros or overflow.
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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
