package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询足球彩投注历史输出参数
 */
@XStreamAlias("body")
public class SportsInvestQueryResponseBean implements Serializable {
    
	private static final long serialVersionUID = -2998392616511873855L;

    /**
     * XStream maps reply elements to fields by name. Renaming a field breaks parsing of replies
     * that still send the old element name.
     */
    private String orderId;
	
	private String lotteryId;
	
	private String saleId;
	
	private int timesCount;
	
	private int investCount;
	
	/**
	 * Primitive long fields read 0 when the reply omits them, so an absent amount looks the same
	 * as a zero one.
	 */
	private long money;
	
	private String passList;
	
	private String orderTime;
	
	/**
	 * status, winStatus and orderTime are kept as raw strings; this class neither parses nor
	 * checks them.
	 */
	private String status;
	
	private String winStatus;
	
	private long winAmount;
	
	/**
	 * Null, not empty, when the reply carries no matches element.
	 */
	private ArrayList<SportsInvestQueryRecord> matches;

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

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
		this.passList = passList;
	}

	/**
	 * @return the orderTime
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * @param orderTime the orderTime to set
	 */
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the winStatus
	 */
	public String getWinStatus() {
		return winStatus;
	}

	/**
	 * @param winStatus the winStatus to set
	 */
	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	/**
	 * @return the winAmount
	 */
	public long getWinAmount() {
		return winAmount;
	}

	/**
	 * @param winAmount the winAmount to set
	 */
	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

	/**
	 * @return the matches
	 */
	public ArrayList<SportsInvestQueryRecord> getMatches() {
		return matches;
	}

	/**
	 * @param matches the matches to set
	 */
	public void setMatches(ArrayList<SportsInvestQueryRecord> matches) {
		this.matches = matches;
	}


}
