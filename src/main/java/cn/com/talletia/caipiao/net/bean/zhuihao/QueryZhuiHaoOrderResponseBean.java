package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询追号方案应答信息体
 */
@XStreamAlias("body")
public class QueryZhuiHaoOrderResponseBean implements Serializable {

	private static final long serialVersionUID = -6116649591638526301L;

	/** 总页数 */
	private int pageCount;

	/** 追号方案列表 */
	private ArrayList<QueryZhuiHaoOrderRecord> records;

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
	public ArrayList<QueryZhuiHaoOrderRecord> getRecords() {
		return records;
	}

	/**
	 * @param records the records to set
	 */
	public void setRecords(ArrayList<QueryZhuiHaoOrderRecord> records) {
		this.records = records;
	}

}
