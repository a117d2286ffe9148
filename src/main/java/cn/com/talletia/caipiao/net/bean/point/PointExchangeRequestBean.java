package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：积分兑换彩金请求信息体
 */
@XStreamAlias("body")
public class PointExchangeRequestBean implements Serializable {

	private static final long serialVersionUID = -2141405343225733725L;

	/** 兑换的积分 */
	private Long score;

	/**
	 * @return the score
	 */
	public Long getScore() {
		return score;
	}

	/**
	 * @param score the score to set
	 */
	public void setScore(Long score) {
		this.score = score;
	}

}
