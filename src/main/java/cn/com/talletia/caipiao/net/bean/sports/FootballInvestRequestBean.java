package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：足球投注请求信息体
 */
@XStreamAlias("body")
public class FootballInvestRequestBean implements Serializable {
	/**
	 * Changing this UID breaks deserializing instances stored with the old one.
	 */
	private static final long serialVersionUID = 4742453001734528149L;
	//彩种id 混合场次： 用dd104表示； 另外charge电话充值时，
	//lotteryId：充值卡金额，saleId为“0”，passList为北京时间的投注时间（YYYYMMDDHHmmss） money为所充金额*100
	private String lotteryId;
	//投注的期号； 充值时填写本期期号
	private String saleId;
	//注数
	private int timesCount;
	//倍数
	private int investCount;
	//投注金额 单位：分
	private long money;
	//投注方案： 过关方式,注数|玩法类型[-玩法类型][:分隔符|]胜平负结果|(让球数)[*]..., “玩法类型”为1或1&2，1表示胜平负，2表示让球， 
	//“分隔符|”或逗号表示不同玩法，分隔符-表示相同玩法下相同过关但不同日期的多场次，”*“表示支持当期的双响数，等号为让球数
	private String passList;
	//场次信息
	private ArrayList<FootballInvestRecord> matches;
	/**
	 * @return the lotteryId
	 */
	public String getLotteryId() {
		return lotteryId;
	}
	/**
	 * @param lotteryId the lotteryId to set
	 */
	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}
	/**
	 * @return the saleId
	 */
	public String getSaleId() {
		return saleId;
	}
	/**
	 * @param saleId the saleId to set
	 */
	public void setSaleId(String saleId) {
		this.saleId = saleId;
	}
	/**
	 * @return the timesCount
	 */
	public int getTimesCount() {
		return timesCount;
	}
	/**
	 * @param timesCount the timesCount to set
	 */
	public void setTimesCount(int timesCount) {
		this.timesCount = timesCount;
	}
	
	/**
	 * @return the investCount
	 */
	public int getInvestCount() {
		return investCount;
	}
	/**
	 * @param investCount the investCount to set
	 */
	public void setInvestCount(int investCount) {
		this.investCount = investCount;
	}
	/**
	 * @return the money
	 */
	public long getMoney() {
		return money;
	}
	/**
	 * @param money the money to set
	 */
	public void setMoney(long money) {
		// Stored with no range check. The unit is fen, so a top-up of 50 yuan is sent as 5000.
		this.money = money;
	}
	/**
	 * @return the passList
	 */
	public String getPassList() {
		return passList;
	}
	/**
	 * @param passList the passList to set
	 */
	public void setPassList(String passList) {
		// Taken verbatim; the layout described on the field is neither built nor validated here.
		this.passList = passList;
	}
	/**
	 * @return the matches
	 */
	public ArrayList<FootballInvestRecord> getMatches() {
		return matches;
	}
	/**
	 * @param matches the matches to set
	 */
	public void setMatches(ArrayList<FootballInvestRecord> matches) {
		// Keeps the caller's list object, so later changes to that list alter what gets
		// serialized.
		this.matches = matches;
	}

	

}
