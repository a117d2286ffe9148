/*
 * Carries one betting record as four string fields, mapped to an XML element named "record" when
 * XStream processes the alias annotation. Nothing is validated or converted, so the amount in
 * investCount stays text, and a field stays null when its element is absent.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 开始投注时，服务器端返回的投注记录
 * 
 */
@XStreamAlias("record")
public class InvestRecord implements Serializable {

	/**
	 * A fixed stream version: changing it stops earlier Java-serialized records from being read
	 * back.
	 */
	private static final long serialVersionUID = -8702067123330145116L;

	/**
	 * 记录ID
	 */
	private String id;

	/**
	 * 彩种奖期关联标识
	 */
	private String lotterySaleId;

	/**
	 * 投注码
	 */
	private String code;

	/**
	 * 投注金额
	 */
	private String investCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLotterySaleId() {
		return lotterySaleId;
	}

	public void setLotterySaleId(String lotterySaleId) {
		this.lotterySaleId = lotterySaleId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getInvestCount() {
		return investCount;
	}

	public void setInvestCount(String investCount) {
		this.investCount = investCount;
	}
}
