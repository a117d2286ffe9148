/*
 * Request body confirming a charge order. It carries the order id, pay type, amount, gateway fee,
 * payment result and description, reconciliation day and an extra properties string, all as text
 * under a "body" element. A caller fills the fields through the setters before serialization.
 * XStream omits null fields from the XML, so any field left unset is simply absent from the
 * request.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 充值订单确认 请求BODY
 * 
 */
@XStreamAlias("body")
public class ChargeOrderConfirmRequestBean implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -523492336702104867L;

	/**
	 * 充值订单号
	 */
	private String orderId;

	/**
	 * 充值方式
	 */
	private String payType;

	/**
	 * 充值金额
	 */
	private String money;

	/**
	 * 网关手续费用
	 */
	private String handlingCharge;

	/**
	 * 充值结果
	 */
	private String payResult;

	/**
	 * 结果描述
	 */
	private String resultDescription;

	/**
	 * 对账日期
	 */
	private String checkDay;

	/**
	 * 交易日志号
	 */
	private String extendProperties;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * The amount is plain text with no unit or format fixed by this class, so the caller must
	 * supply what the receiver expects.
	 */
	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getHandlingCharge() {
		return handlingCharge;
	}

	public void setHandlingCharge(String handlingCharge) {
		this.handlingCharge = handlingCharge;
	}

	/**
	 * The result code is stored as given and checked against no list of values.
	 */
	public String getPayResult() {
		return payResult;
	}

	public void setPayResult(String payResult) {
		this.payResult = payResult;
	}

	public String getResultDescription() {
		return resultDescription;
	}

	public void setResultDescription(String resultDescription) {
		this.resultDescription = resultDescription;
	}

	public String getCheckDay() {
		return checkDay;
	}

	public void setCheckDay(String checkDay) {
		this.checkDay = checkDay;
	}

	/**
	 * This value is passed through untouched as one string.
	 */
	public String getExtendProperties() {
		return extendProperties;
	}

	public void setExtendProperties(String extendProperties) {
		this.extendProperties = extendProperties;
	}

}
