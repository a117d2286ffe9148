package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：消息箱查询应答信息体
 */
@XStreamAlias("body")
public class NewsBoxQueryResponseBean implements Serializable {

	private static final long serialVersionUID = -434466897946428323L;

	/** 消息列表 */
	private ArrayList<NewsBoxQueryRecord> records;

	/** 总页数 */
	private int pageCount;

	/**
	 * @return the records
	 */
	public ArrayList<NewsBoxQueryRecord> getRecords() {
		return records;
	}

	/**
	 * @param records the records to set
	 */
	public void setRecords(ArrayList<NewsBoxQueryRecord> records) {
		this.records = records;
	}

	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

}
