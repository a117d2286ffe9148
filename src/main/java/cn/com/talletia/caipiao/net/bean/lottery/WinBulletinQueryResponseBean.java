/*
 * The reply body of the draw bulletin query, holding the total page count and the list of bulletin
 * records.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 开奖公告查询应答报文BODY
 */
@XStreamAlias("body")
public class WinBulletinQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7893788405184598860L;

	/**
	 * 总页数
	 */
	private int pageCount;

	/**
	 * 开奖公告列表
	 */
	private ArrayList<WinBulletinQueryRecord> records;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * Returns the live list, not a copy. It is null when the reply holds no records element.
	 */
	public ArrayList<WinBulletinQueryRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<WinBulletinQueryRecord> records) {
		this.records = records;
	}

}
