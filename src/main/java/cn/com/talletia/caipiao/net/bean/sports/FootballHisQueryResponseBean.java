/*
 * Holds the reply body of the betting-history query: a total page count and the list of history
 * records, aliased to "body" for XStream.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询足球彩投注历史应答信息体
 */
@XStreamAlias("body")
public class FootballHisQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 8606986518227412831L;

	/**
	 * 总页数
	 */
	private int pageCount;

	/**
	 * 投注历史列表
	 */
	private ArrayList<FootballHisQueryRecord> records;

	/**
	 * The count is a primitive int, so it reads zero, not null, when never set.
	 */
	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * Returns the list itself, so caller edits change this bean; null if never set.
	 */
	public ArrayList<FootballHisQueryRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<FootballHisQueryRecord> records) {
		this.records = records;
	}

}
