/*
 * The reply body of a card binding query with nine string fields: binding status, bank code and
 * name, province and city codes, card number, identity card number, holder name and phone. When
 * the reply is read back, any field whose element is missing stays null.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 银行卡绑定金额查询 响应BODY
 * 
 */
@XStreamAlias("body")
public class DnapayBindQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -7337965404519007766L;

	/**
	 * 绑定状态
	 */
	private String bindStatus;

	/**
	 * 银行编号
	 */
	private String bankId;

	/**
	 * 银行名称
	 */
	private String bankName;

	/**
	 * 开户行省份编号
	 */
	private String provinceId;

	/**
	 * 开户行城市编号
	 */
	private String cityId;

	/**
	 * 银行卡号
	 */
	private String bankcard;

	/**
	 * 身份证号
	 */
	private String cardId;

	/**
	 * 开户人姓名
	 */
	private String cardName;

	/**
	 * 手机号
	 */
	private String phone;

	/**
	 * bindStatus is an opaque code. This class does not interpret it.
	 */
	public String getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(String bindStatus) {
		this.bindStatus = bindStatus;
	}

	/**
	 * The bank code and the bank name arrive as separate fields, so the code and its display name
	 * come back together.
	 */
	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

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

	public String getBankcard() {
		return bankcard;
	}

	public void setBankcard(String bankcard) {
		this.bankcard = bankcard;
	}

	/**
	 * cardId is the identity card number. The bank card number is held in bankcard.
	 */
	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
