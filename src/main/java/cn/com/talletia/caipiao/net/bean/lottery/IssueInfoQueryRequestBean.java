/*
 * A request body of two strings, marshalled under the "body" alias. XStream leaves a field that is
 * still null out of the XML, instead of writing an empty element.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 奖期查询请求报文BODY（奖期查询、多彩种奖期查询、开奖编码查询共用）
 */
@XStreamAlias("body")
public class IssueInfoQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7553507098585928485L;

	/**
	 * 彩种号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	public String getLotteryId() {
		return lotteryId;
	}

	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	public String getIssue() {
		return issue;
	}

	/**
	 * The issue is stored exactly as given. No format is checked here.
	 */
	public void setIssue(String issue) {
		this.issue = issue;
	}

}
