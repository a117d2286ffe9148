/*
 * Holds the fields of a request that creates a ZhuiHao plan, which XStream maps to an XML element
 * named body. It has no logic: each getter returns exactly what its setter stored, and a field
 * never set stays null, or 0 for money.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body") 
public class CreateZhuiHaoPlanReqeustBean implements Serializable {
	/**
	 * Changing this value stops instances serialized with the old value from deserializing.
	 */
	private static final long serialVersionUID = -3014034842658936969L;
	private String orderCaption;
	private String lotteryId;
	private String issue;
	private long money;
	private String investType;
	/**
	 * Unlike the detail response bean, this list and investIssues name no converter, so XStream's
	 * default collection handling applies to both.
	 */
	private ArrayList<InvestRecord> investCodes;
	/**
	 * Kept as a String rather than a boolean, and no value is checked here; the same holds for
	 * isSimple.
	 */
	private String isWinStop; 
	private String isSimple; 
	/**
	 * Nested object that carries the issue and times counts; its own class is also aliased body.
	 */
	private CreateZhuiHaoPlanSimpleType simpleType; 
	private ArrayList<CreateZhuiHaoPlanIssueRecord> investIssues;
	public String getOrderCaption() {
		return orderCaption;
	}
	public void setOrderCaption(String orderCaption) {
		this.orderCaption = orderCaption;
	}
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
	public ArrayList<InvestRecord> getInvestCodes() {
		return investCodes;
	}
	public void setInvestCodes(ArrayList<InvestRecord> investCodes) {
		this.investCodes = investCodes;
	}
	public String getIsWinStop() {
		return isWinStop;
	}
	public void setIsWinStop(String isWinStop) {
		this.isWinStop = isWinStop;
	}
	public String getIsSimple() {
		return isSimple;
	}
	public void setIsSimple(String isSimple) {
		this.isSimple = isSimple;
	}
	public CreateZhuiHaoPlanSimpleType getSimpleType() {
		return simpleType;
	}
	public void setSimpleType(CreateZhuiHaoPlanSimpleType simpleType) {
		this.simpleType = simpleType;
	}
	public ArrayList<CreateZhuiHaoPlanIssueRecord> getInvestIssues() {
		return investIssues;
	}
	public void setInvestIssues(
			ArrayList<CreateZhuiHaoPlanIssueRecord> investIssues) {
		this.investIssues = investIssues;
	}

}
