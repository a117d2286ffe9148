/*
 * The reply body of the transfer-out history query: a list of TransMoneyDetailRecord entries and a
 * page count kept as text.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 账户余额转出明细查询 响应BODY
 * 
 */
@XStreamAlias("body")
public class TransMoneyDetailResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -5063185984602316360L;

	/**
	 * 查询结果
	 */
	private ArrayList<TransMoneyDetailRecord> records;

	/**
	 * 总页数
	 */
	private String pageCount;

	public ArrayList<TransMoneyDetailRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<TransMoneyDetailRecord> records) {
		this.records = records;
	}

	/**
	 * A String page count. Parse it before comparing, since "10" sorts before "9" as text.
	 */
	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

}
