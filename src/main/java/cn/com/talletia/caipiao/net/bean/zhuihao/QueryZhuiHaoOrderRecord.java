/*
 * One entry of a ZhuiHao order list, which XStream maps to an element named record rather than
 * body. All status, flag and date fields are plain Strings stored as given, so createDate is never
 * parsed into a date here. Each getter returns exactly what its setter stored.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("record") 
public class QueryZhuiHaoOrderRecord implements Serializable {
	private static final long serialVersionUID = 3846860460224904836L;
	private String orderId; 
	private String orderCaption; 
	private String lotteryId;
	private String isWinStop; 
	/**
	 * money and winBonus are longs passed through unchanged; no unit or rounding is applied in
	 * this class.
	 */
	private long money; 
	private String createDate; 
	private String orderStatus; 
	/**
	 * totalIssue and leftIssue are independent ints; nothing here keeps leftIssue between 0 and
	 * totalIssue.
	 */
	private int totalIssue; 
	private int leftIssue; 
	private String winStatus; 
	private long winBonus;
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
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
	public String getIsWinStop() {
		return isWinStop;
	}
	public void setIsWinStop(String isWinStop) {
		this.isWinStop = isWinStop;
	}
	public long getMoney() {
		return money;
	}
	public void setMoney(long money) {
		this.money = money;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public int getTotalIssue() {
		return totalIssue;
	}
	public void setTotalIssue(int totalIssue) {
		this.totalIssue = totalIssue;
	}
	public int getLeftIssue() {
		return leftIssue;
	}
	public void setLeftIssue(int leftIssue) {
		this.leftIssue = leftIssue;
	}
	public String getWinStatus() {
		return winStatus;
	}
	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	} 
	public long getWinBonus() {
		return winBonus;
	}
	public void setWinBonus(long winBonus) {
		this.winBonus = winBonus;
	}  
	
}
