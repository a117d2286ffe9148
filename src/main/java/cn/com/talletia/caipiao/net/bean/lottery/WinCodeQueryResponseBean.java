/*
 * Models the body of a winning-code query answer. It holds the same ten string fields as
 * WinBulletinQueryRecord (codes, sales, pool, award totals and the announcement date) plus a list
 * of bonus entries, all under a "body" element. Scalar values are never parsed, and the bonus list
 * is kept by reference.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 开奖编码查询响应报文BODY
 * 
 * 
 */
@XStreamAlias("body")
public class WinCodeQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -6439384428626048279L;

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

	/**
	 * 中奖彩种奖项信息
	 */
	private ArrayList<WinCodeQueryBonusRecord> bonusInfos;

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
	 * The base code comes back as one string; the class does not split it or join it with
	 * specialCode.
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
	 * The pool amount is text; a caller must parse it before doing arithmetic.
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
	 * The local totals are separate inputs, never computed from the general totals here.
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

	public String getBulletinDate() {
		return bulletinDate;
	}

	public void setBulletinDate(String bulletinDate) {
		this.bulletinDate = bulletinDate;
	}

	/**
	 * Returns the held list, not a copy, so edits through it change this bean; the result is null
	 * when no list was set or received.
	 */
	public ArrayList<WinCodeQueryBonusRecord> getBonusInfos() {
		return bonusInfos;
	}

	/**
	 * Stores the given list directly; later changes the caller makes to that list are visible
	 * through the getter.
	 */
	public void setBonusInfos(ArrayList<WinCodeQueryBonusRecord> bonusInfos) {
		this.bonusInfos = bonusInfos;
	}

}
