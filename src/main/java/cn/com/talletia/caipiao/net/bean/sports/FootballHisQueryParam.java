package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功能：查询足球彩投注历史查询参数
 */
@XStreamAlias("query")
public class FootballHisQueryParam{
    
	/**
	 * Maps to a query element. The dates and every filter are raw strings with no format check.
	 */
	private String startDate;

	private String endDate;

	private String lotteryId;

	private String saleId;

	/**
	 * Filters left unset stay null, and XStream leaves null fields out of the written XML, so the
	 * element is simply absent.
	 */
	private String winStatus;

	private String orderStatus;
	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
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
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}




}
