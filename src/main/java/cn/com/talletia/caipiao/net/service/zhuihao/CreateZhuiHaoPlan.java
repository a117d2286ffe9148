/*
 * Collects the fields of a create-plan request, sent under command CMD_ZH_CREATE_PLAN, by copying
 * each setter argument into the inherited request bean. The constructor makes a simple-type object
 * and attaches it to that bean. The issue-count and times setters then change the object the
 * request already holds, not a copy.
 */
package cn.com.talletia.caipiao.net.service.zhuihao;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanIssueRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanReqeustBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanResponseBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanSimpleType;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.ArrayList;

public class CreateZhuiHaoPlan extends
		LotteryService<CreateZhuiHaoPlanReqeustBean, CreateZhuiHaoPlanResponseBean> {
	/**
	 * Stays the same object as the request bean's simple type, because setSimpleType updates both
	 * together; the issue-count and times setters write through it.
	 */
	private CreateZhuiHaoPlanSimpleType simpleType;
	public CreateZhuiHaoPlan() {
		requestHead = new RequestHead(Command.CMD_ZH_CREATE_PLAN);
		requestInfo = new CreateZhuiHaoPlanReqeustBean();
		responseInfo = new CreateZhuiHaoPlanResponseBean();
		simpleType = new CreateZhuiHaoPlanSimpleType();
		// Going through the setter rather than only assigning the field also links the new object
		// into requestInfo.
		setSimpleType(simpleType);		
	}
	
	public void setOrderCaption(String orderCaption) {
		requestInfo.setOrderCaption(orderCaption);
	}
	public void setLotteryId(String lotteryId) {
		requestInfo.setLotteryId(lotteryId);
	}
	public void setIssue(String issue) {
		requestInfo.setIssue(issue);
	}
	public void setMoney(long money) {
		requestInfo.setMoney(money);
	}
	public void setInvestType(String investType) {
		requestInfo.setInvestType(investType);
	}
	public void setInvestCodes(ArrayList<InvestRecord>investCodes) {
		requestInfo.setInvestCodes(investCodes);
	}
	public void setIsWinStop(String isWinStop) {
		requestInfo.setIsWinStop(isWinStop);
	}
	public void setIsSimple(String isSimple) {
		requestInfo.setIsSimple(isSimple);
	}
	/**
	 * Replacing the object drops earlier counts: after setSimpleTypeIssueCount(10) and then
	 * setSimpleType(other), the request carries the issue count of other, not 10.
	 */
	public void setSimpleType(CreateZhuiHaoPlanSimpleType simpleType) {
		this.simpleType = simpleType;
		requestInfo.setSimpleType(simpleType);
	}
	
	public void setSimpleTypeIssueCount(int issueCount) {
		simpleType.setIssueCount(issueCount);
	}
	public void setSimpleTypeTimes(int timesCount) {
		simpleType.setTimesCount(timesCount);
	}
	public void setInvestIssues(ArrayList<CreateZhuiHaoPlanIssueRecord> investIssues) {
		requestInfo.setInvestIssues(investIssues);
	}
	

}
