/*
 * Filter criteria for the bet record query, nested as query in InvestQueryRequestBean: lottery,
 * win status, order status, and a start and end date, all strings. Nothing here validates formats
 * or the order of the dates.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 投注记录查询参数
 */
@XStreamAlias("query")
public class InvestQueryParam implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 2806351219169253942L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 中奖状态
	 */
	private String winStatus;

	/**
	 * 订单状态
	 */
	private String orderStatus;

	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;

	public String getLotteryId() {
		return lotteryId;
	}

	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	public String getWinStatus() {
		return winStatus;
	}

	public void setWinStatus(String winStatus) {
		this.winStatus = winStatus;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * This filter is named orderStatus here, while the order detail body and the hemai filters use
	 * status. Without an alias, XStream uses the field name as the element name, so renaming the
	 * field changes the XML.
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
