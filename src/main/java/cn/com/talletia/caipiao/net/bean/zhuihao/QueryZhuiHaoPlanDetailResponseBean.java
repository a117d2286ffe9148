/*
 * Response body of a ZhuiHao plan detail query, which XStream maps to a body element. It carries
 * the same plan fields as the create request, minus the simple-mode fields, plus issue counts, win
 * status and win bonus. Its two lists differ from the request bean: each names a custom converter,
 * so their XML form is set by those converter classes rather than by XStream's default collection
 * handling. Getters and setters only store and return values.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.xstream.InvestRecordCollectionConverter;
import cn.com.talletia.caipiao.net.xstream.IssueRecordCollectionConverter;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body") 
public class QueryZhuiHaoPlanDetailResponseBean  implements Serializable {
	private static final long serialVersionUID = -8431048020048319141L;
	private String orderCaption;
	private String lotteryId;
	private long money;
	private String investType;
	/**
	 * XStream passes this field to InvestRecordCollectionConverter for both reading and writing,
	 * so changing the list or element type requires that converter to match.
	 */
	@XStreamConverter(InvestRecordCollectionConverter.class) 
	private ArrayList<InvestRecord> investCodes;
	private String isWinStop;
	/**
	 * Handled the same way by IssueRecordCollectionConverter; the elements here are
	 * QueryZhuiHaoPlanDetailIssueRecord, not the request's CreateZhuiHaoPlanIssueRecord.
	 */
	@XStreamConverter(IssueRecordCollectionConverter.class) 
	private ArrayList<QueryZhuiHaoPlanDetailIssueRecord> investIssues;
	/**
	 * Plain ints, with no check that leftIssue stays at or under totalIssue.
	 */
	private int totalIssue;
	private int leftIssue;
	private String winStatus;
	private long winBonus;
	
	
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
	public ArrayList<QueryZhuiHaoPlanDetailIssueRecord> getInvestIssues() {
		return investIssues;
	}
	public void setInvestIssues(
			ArrayList<QueryZhuiHaoPlanDetailIssueRecord> investIssues) {
		this.investIssues = investIssues;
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
