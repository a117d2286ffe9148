package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功能：查询追号方案查询参数
 */
@XStreamAlias("query")
public class QueryZhuiHaoOrderParam {

	/** 彩种编号 */
	private String lotteryId;

	/** 开始日期 */
	private String startDate;

	/** 结束日期 */
	private String endDate;

	/** 方案状态 */
	private String orderStatus;

	/** 中奖状态 */
	private String winStatus;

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

}
