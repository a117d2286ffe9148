/*
 * Response body for a dictionary table query, holding a list of QueryDicRecord entries mapped to
 * the body element.
 */
package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：查询字典表应答信息体
 */
@XStreamAlias("body")
public class QueryDicResponseBean implements Serializable {
	

	private static final long serialVersionUID = 7508180545610657117L;
	
	private ArrayList<QueryDicRecord> records;

	/**
	 * @return the records
	 */
	public ArrayList<QueryDicRecord> getRecords() {
		return records;
	}

	/**
	 * @param records the records to set
	 */
	public void setRecords(ArrayList<QueryDicRecord> records) {
		// Keeps the given list itself, so the caller and this bean share any later changes to it.
		this.records = records;
	}
	
}
