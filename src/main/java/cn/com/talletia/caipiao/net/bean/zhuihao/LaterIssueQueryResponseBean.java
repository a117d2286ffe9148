/*
 * Response body for a later-issue query, mapped by XStream to a body element. issueCount is stored
 * on its own, so nothing makes it equal records.size(), and records stays null until it is set.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("body") 
public class LaterIssueQueryResponseBean implements Serializable {
	private static final long serialVersionUID = 4085693556376152699L;
	private int issueCount;
	private ArrayList<LaterIssueQueryRecord> records;
	public int getIssueCount() {
		return issueCount;
	}
	public void setIssueCount(int issueCount) {
		this.issueCount = issueCount;
	}
	public ArrayList<LaterIssueQueryRecord> getRecords() {
		return records;
	}
	public void setRecords(ArrayList<LaterIssueQueryRecord> records) {
		this.records = records;
	}
}
