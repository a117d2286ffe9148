/*
 * One account ledger entry, mapped to a "record" element. It holds the entry id, direction,
 * operation id and description, the amount and fee, and the balances after the operation and its
 * time, all as strings. The class computes nothing, so the reported balances are never checked
 * against money or handingFee.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户明细查询
 * 
 * 
 */
@XStreamAlias("record")
public class QueryAccountDetailRecord implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 4999930249618644187L;

	/**
	 * 主键ID
	 */
	private String id;

	/**
	 * 操作类型 1入 2 出
	 */
	private String operateType;

	/**
	 * 操作ID
	 */
	private String operateId;

	/**
	 * 操作说明
	 */
	private String operateDesc;

	/**
	 * 发生彩币额度
	 */
	private String money;

	/**
	 * 手续费
	 */
	private String handingFee;

	/**
	 * 发生后账户余额
	 */
	private String investBalance;

	/**
	 * 发生后冻结表余额
	 */
	private String frozenBalance;

	/**
	 * 操作时间
	 */
	private String operateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Compare the direction as text, for example "2".equals(getOperateType()), since the value is
	 * never converted to a number and other strings are accepted.
	 */
	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public String getOperateId() {
		return operateId;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public String getOperateDesc() {
		return operateDesc;
	}

	public void setOperateDesc(String operateDesc) {
		this.operateDesc = operateDesc;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * The fee is kept apart from money; the class neither adds nor subtracts the two.
	 */
	public String getHandingFee() {
		return handingFee;
	}

	public void setHandingFee(String handingFee) {
		this.handingFee = handingFee;
	}

	/**
	 * This is a snapshot reported with the entry, not a value computed here from earlier records.
	 */
	public String getInvestBalance() {
		return investBalance;
	}

	public void setInvestBalance(String investBalance) {
		this.investBalance = investBalance;
	}

	public String getFrozenBalance() {
		return frozenBalance;
	}

	public void setFrozenBalance(String frozenBalance) {
		this.frozenBalance = frozenBalance;
	}

	/**
	 * The time is raw text with no format enforced.
	 */
	public String getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

}
