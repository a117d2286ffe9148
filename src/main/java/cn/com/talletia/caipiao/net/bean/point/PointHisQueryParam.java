package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功能：查询积分历史查询参数
 */
@XStreamAlias("query")
public class PointHisQueryParam {

	/** 开始日期 */
	private String startDate;

	/** 结束日期 */
	private String endDate;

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

}
