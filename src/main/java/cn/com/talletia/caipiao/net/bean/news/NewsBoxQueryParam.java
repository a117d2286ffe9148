package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功能：消息箱查询参数
 */
@XStreamAlias("query")
public class NewsBoxQueryParam {

	/** 开始日期 */
	private String startDate;

	/** 结束日期 */
	private String endDate;

	/** 是否只查新消息 */
	private String allNew;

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
	 * @return the allNew
	 */
	public String getAllNew() {
		return allNew;
	}

	/**
	 * @param allNew the allNew to set
	 */
	public void setAllNew(String allNew) {
		this.allNew = allNew;
	}

}
