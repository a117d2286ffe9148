/*
 * Holds the body of a bet request as a plain mutable bean that callers fill through its setters
 * before it is serialized. When XStream processes the annotations, the class is written as a
 * "body" element with one child element per field. The investCodes list is written with one nested
 * entry per InvestRecord.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 投注请求报文BODY
 */
@XStreamAlias("body")
public class InvestRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -7459671235719589202L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	/**
	 * 倍数
	 */
	private int timesCount;

	/**
	 * 注数
	 */
	private int investCount;

	/**
	 * 投注金额（单位：分）
	 */
	private long money;

	/**
	 * 投注类型
	 */
	private String investType;

	/**
	 * 投注号码列表
	 */
	private ArrayList<InvestRecord> investCodes;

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

	public int getTimesCount() {
		return timesCount;
	}

	public void setTimesCount(int timesCount) {
		this.timesCount = timesCount;
	}

	public int getInvestCount() {
		return investCount;
	}

	public void setInvestCount(int investCount) {
		this.investCount = investCount;
	}

	/**
	 * The amount is a long count of fen, so 12.50 yuan is passed as 1250. This class does not
	 * check the amount against investCount or timesCount, because each setter stores its value on
	 * its own.
	 */
	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public String getInvestType() {
		return investType;
	}

	public void setInvestType(String investType) {
		this.investType = investType;
	}

	/**
	 * Returns the stored list itself, not a copy, so later changes by the caller alter what gets
	 * serialized. Returns null if setInvestCodes was never called.
	 */
	public ArrayList<InvestRecord> getInvestCodes() {
		return investCodes;
	}

	public void setInvestCodes(ArrayList<InvestRecord> investCodes) {
		this.investCodes = investCodes;
	}

}
