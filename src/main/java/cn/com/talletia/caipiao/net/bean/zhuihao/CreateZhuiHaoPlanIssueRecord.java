package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：创建追号方案奖期记录
 */
@XStreamAlias("record")
public class CreateZhuiHaoPlanIssueRecord implements Serializable {

	private static final long serialVersionUID = 3161120449555246914L;

	/** 奖期 */
	private String issue;

	/** 倍数 */
	private int times;

	/**
	 * @return the issue
	 */
	public String getIssue() {
		return issue;
	}

	/**
	 * @param issue the issue to set
	 */
	public void setIssue(String issue) {
		this.issue = issue;
	}

	/**
	 * @return the times
	 */
	public int getTimes() {
		return times;
	}

	/**
	 * @param times the times to set
	 */
	public void setTimes(int times) {
		this.times = times;
	}

}
