/*
 * Body of a multi-issue query answer: a list of MoreIssueInfoQueryRecord items under "body",
 * stored by reference and null until it is set or filled by XStream.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body")
public class MoreIssueInfoQueryResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -4511547292106152657L;

	/**
	 * 奖期列表
	 */
	private ArrayList<MoreIssueInfoQueryRecord> records;

	public ArrayList<MoreIssueInfoQueryRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<MoreIssueInfoQueryRecord> records) {
		this.records = records;
	}

}
