/*
 * One draw announcement entry, mapped to a "record" element. It holds the lottery id, the issue,
 * the base and special winning codes, the sales, pool and award totals (the latter two in both a
 * general and a local form), and the announcement date, all as strings. Its ten fields match the
 * first ten of WinCodeQueryResponseBean, so identical child elements fill either class.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 单期开奖公告查询信息
 * 
 * 
 */
@XStreamAlias("record")
public class WinBulletinQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 6818117375904808895L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	/**
	 * 基本投注号码
	 */
	private String baseCode;

	/**
	 * 特别投注号码
	 */
	private String specialCode;

	/**
	 * 销售额-投注彩种币金额
	 */
	private String totalSaleMoney;

	/**
	 * 奖池-投注彩种币金额
	 */
	private String poolOut;
	
	/**
	 * 中奖总金额-投注彩种币金额
	 */
	private String totalAwardMoney;

	/**
	 * 当地销售额
	 */
	private String totalSaleMoneyLocal;

	/**
	 * 当地中奖总金额
	 */
	private String totalAwardMoneyLocal;
	
	/**
	 * 开奖日期
	 */
	private String bulletinDate;
	
	
	public String getLotteryId() {
		return lotteryId;
	}

	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	/**
	 * Returns the base code as one string; splitting it into numbers and pairing it with
	 * specialCode is up to the caller.
	 */
	public String getBaseCode() {
		return baseCode;
	}

	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
	}

	public String getSpecialCode() {
		return specialCode;
	}

	public void setSpecialCode(String specialCode) {
		this.specialCode = specialCode;
	}

	public String getTotalSaleMoney() {
		return totalSaleMoney;
	}

	public void setTotalSaleMoney(String totalSaleMoney) {
		this.totalSaleMoney = totalSaleMoney;
	}

	/**
	 * The pool figure is held as text like the other amounts, so arithmetic on it needs parsing
	 * first.
	 */
	public String getPoolOut() {
		return poolOut;
	}

	public void setPoolOut(String poolOut) {
		this.poolOut = poolOut;
	}



	public String getTotalAwardMoney() {
		return totalAwardMoney;
	}

	public void setTotalAwardMoney(String totalAwardMoney) {
		this.totalAwardMoney = totalAwardMoney;
	}

	/**
	 * The local figures are independent fields; nothing here derives them from totalSaleMoney or
	 * keeps the two in step.
	 */
	public String getTotalSaleMoneyLocal() {
		return totalSaleMoneyLocal;
	}

	public void setTotalSaleMoneyLocal(String totalSaleMoneyLocal) {
		this.totalSaleMoneyLocal = totalSaleMoneyLocal;
	}

	public String getTotalAwardMoneyLocal() {
		return totalAwardMoneyLocal;
	}

	public void setTotalAwardMoneyLocal(String totalAwardMoneyLocal) {
		this.totalAwardMoneyLocal = totalAwardMoneyLocal;
	}

	/**
	 * The date is kept as the received text, and no format is enforced.
	 */
	public String getBulletinDate() {
		return bulletinDate;
	}

	public void setBulletinDate(String bulletinDate) {
		this.bulletinDate = bulletinDate;
	}

}
