package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询后续奖期请求信息体
 */
@XStreamAlias("body")
public class LaterIssueQueryRequestBean implements Serializable {

	private static final long serialVersionUID = 7469926711172653568L;

	/** 彩种编号 */
	private String lotteryId;

	/**
	 * @return the lotteryId
	 */
	public String getLotteryId() {
		return lotteryId;
	}

	/**
	 * @param lotteryId the lotteryId to set
	 */
	public void setLotteryId(String lotteryId) {
		this.lotteryId = lotteryId;
	}

}
