/*
 * Body of a top-up history answer: a record count plus a list of AllInPayPhonePayCardHisRecord
 * entries under "body". Nothing ties recordCount to the list size, and both stay null until they
 * are set.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 神州行充值历史查询应答BODY
 * 
 * 
 */
@XStreamAlias("body")
public class AllInPayPhonePayCardHisResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -1702621922921241796L;

	/**
	 * 查询结果记录数
	 */
	private Integer recordCount;

	/**
	 * 查询结果
	 */
	private ArrayList<AllInPayPhonePayCardHisRecord> records;

	/**
	 * Returns an Integer that may be null; unboxing a null into an int throws
	 * NullPointerException.
	 */
	public Integer getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<AllInPayPhonePayCardHisRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<AllInPayPhonePayCardHisRecord> records) {
		this.records = records;
	}
}
