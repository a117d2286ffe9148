package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询积分历史应答信息体
 */
@XStreamAlias("body")
public class PointHisResponseBean implements Serializable {

	private static final long serialVersionUID = 5196200509592980924L;

	/** 总页数 */
	private int pageCount;

	/** 积分历史列表 */
	private ArrayList<PointHisRecord> records;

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

	/**
	 * @return the records
	 */
	public ArrayList<PointHisRecord> getRecords() {
		return records;
	}

	/**
	 * @param records the records to set
	 */
	public void setRecords(ArrayList<PointHisRecord> records) {
		this.records = records;
	}

}
