/*
 * Paged response body for the bet record query, holding the total page count and the
 * InvestQueryRecord rows. getRecords returns the stored list itself, so a caller's edits change
 * this object. The list is null until set.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 投注记录查询应答报文BODY
 */
@XStreamAlias("body")
public class InvestQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -776448854689784673L;

	/**
	 * 总页数
	 */
	private int pageCount;

	/**
	 * 投注记录列表
	 */
	private ArrayList<InvestQueryRecord> records;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public ArrayList<InvestQueryRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<InvestQueryRecord> records) {
		this.records = records;
	}

}
