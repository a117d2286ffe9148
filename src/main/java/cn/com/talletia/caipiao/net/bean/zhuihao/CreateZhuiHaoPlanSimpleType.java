/*
 * Holds the two int counts nested as simpleType in the create-plan request; both default to 0, and
 * nothing here checks their range or sign.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("body") 
public class CreateZhuiHaoPlanSimpleType implements Serializable {
	private static final long serialVersionUID = -924088743366104912L;
	private int issueCount; 
	private int timesCount;
	public int getIssueCount() {
		return issueCount;
	}
	public void setIssueCount(int issueCount) {
		this.issueCount = issueCount;
	}
	public int getTimesCount() {
		return timesCount;
	}
	public void setTimesCount(int timesCount) {
		this.timesCount = timesCount;
	}

}
