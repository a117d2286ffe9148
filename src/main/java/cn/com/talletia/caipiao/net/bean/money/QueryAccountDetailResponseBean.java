/*
 * The reply body of the account detail query. It holds a list mapped to QueryAccountDetailRecord
 * and the total page count.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 账户余额详细查询 响应BODY
 * 
 */
@XStreamAlias("body")
public class QueryAccountDetailResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 2643804563326417561L;

	/**
	 * 查询结果
	 */
	private ArrayList<QueryAccountDetailRecord> records;

	/**
	 * 总页数
	 */
	private String pageCount;

	public ArrayList<QueryAccountDetailRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<QueryAccountDetailRecord> records) {
		this.records = records;
	}

	/**
	 * pageCount is a String here, unlike the int used in the lottery replies. Convert it with
	 * Integer.parseInt before doing arithmetic, which throws NumberFormatException on null or
	 * non-digit text.
	 */
	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

}
