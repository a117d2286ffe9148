/*
 * XStream "record" bean for one later issue; it has getters only, so XStream fills its fields by
 * reflection rather than through setters, and the times stay raw strings from the message.
 */
package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询后续奖期返回记录
 */
@XStreamAlias("record")
public class LaterIssueQueryRecord implements Serializable {

	private static final long serialVersionUID = 3682062932801972324L;

	/**
	 * 彩种编号
	 */
	private String lotteryId;

	/**
	 * 奖期
	 */
	private String issue;

	/**
	 * 开售时间
	 */
	private String startTime;

	/**
	 * 截销时间
	 */
	private String endSaleTime;

	public String getLotteryId() {
		return lotteryId;
	}

	public String getIssue() {
		return issue;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndSaleTime() {
		return endSaleTime;
	}
}
