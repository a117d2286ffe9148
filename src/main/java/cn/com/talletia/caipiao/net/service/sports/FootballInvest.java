/*
 * Builds the football invest command. The lottery and sale IDs, the counts, the money, a pass list
 * string and a list of match records go into a FootballInvestRequestBean. The reply is read into a
 * plain DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.sports;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.ArrayList;

/**
 * Each setter writes one value into the request bean created by the constructor. There is no check
 * or cross-field validation here, so the values go out as given.
 */
public class FootballInvest extends LotteryService<FootballInvestRequestBean, DefaultBody> {
	public FootballInvest() {
		this.requestHead = new RequestHead(Command.CMD_FOOTBALL_INVEST);
		this.requestInfo = new FootballInvestRequestBean();
		this.responseInfo = new DefaultBody();
	}
	public void setLotteryId(String lotteryId) {
		this.requestInfo.setLotteryId(lotteryId);
	}
	public void setSaleId(String saleId) {
		this.requestInfo.setSaleId(saleId);
	}
	/**
	 * Takes a primitive int, so the bean never receives null for this value.
	 */
	public void setTimesCount(int timesCount) {
		this.requestInfo.setTimesCount(timesCount);
	}
	public void setInvestCount(int investCount) {
		this.requestInfo.setInvestCount(investCount);
	}
	/**
	 * Money is a primitive long, so zero or negative values reach the bean as they are.
	 */
	public void setMoney(long money) {
		this.requestInfo.setMoney(money);
	}
	public void setPassList(String passList) {
		this.requestInfo.setPassList(passList);
	}
	/**
	 * Passes the caller's list reference to the request bean setter.
	 */
	public void setMatches(ArrayList<FootballInvestRecord> matches) {
		this.requestInfo.setMatches(matches);
	}
}
