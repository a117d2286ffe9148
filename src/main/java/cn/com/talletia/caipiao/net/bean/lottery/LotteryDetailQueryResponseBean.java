/*
 * The reply body of the detail query: a total page count plus a list whose entries are mapped to
 * LotteryDetailQueryRecord.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 详情查询应答报文BODY
 */
@XStreamAlias("body")
public class LotteryDetailQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 4263862597268821456L;

	/**
	 * 总页数
	 */
	private int pageCount;

	/**
	 * 详情记录列表
	 */
	private ArrayList<LotteryDetailQueryRecord> records;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * Returns the list by reference. It is null if the reply had no records element, so check it
	 * before iterating.
	 */
	public ArrayList<LotteryDetailQueryRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<LotteryDetailQueryRecord> records) {
		this.records = records;
	}

}
