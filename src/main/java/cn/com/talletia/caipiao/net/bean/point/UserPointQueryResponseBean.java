/*
 * Response body for a user point query, carrying only the score balance mapped to the body
 * element.
 */
package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询用户积分应答信息体
 */
@XStreamAlias("body")
public class UserPointQueryResponseBean implements Serializable 
{
	
	private static final long serialVersionUID = -3416604872525215100L;
	
	/**
	 * A boxed Long, so null means no balance was set.
	 */
	private Long scoreBalance;
	
	public Long getScoreBalance()
	{
		return scoreBalance;
	}

	public void setScoreBalance(Long scoreBalance)
	{
		this.scoreBalance = scoreBalance;
	}
}
