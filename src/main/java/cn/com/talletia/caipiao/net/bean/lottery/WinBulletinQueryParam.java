/*
 * Holds the filter for the draw bulletin query, nested as the "query" child of
 * WinBulletinQueryRequestBean. It has the same fields as LotteryDetailQueryParam without the two
 * status fields.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 开奖公告查询参数
 */
@XStreamAlias("query")
public class WinBulletinQueryParam implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -6120373630236679771L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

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

	public String getStartDate() {
		return startDate;
	}

	/**
	 * The start and end dates are raw strings. Neither their format nor their order is checked.
	 */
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
