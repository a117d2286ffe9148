/*
 * Response body for exchanging points into prize money, holding the exchanged amount and the
 * resulting invest and score balances as Long values mapped to the body element.
 */
package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 功能：积分兑换彩金应答信息体
 */
@XStreamAlias("body")
public class PointExchangeResponseBean
{
	/**
	 * Like the two balances below, a boxed Long that stays null when nothing sets it.
	 */
	private Long money;
	
	private Long investBalance;
	
	private Long scoreBalance;

	public Long getMoney()
	{
		return money;
	}

	public void setMoney(Long money)
	{
		this.money = money;
	}

	public Long getInvestBalance()
	{
		return investBalance;
	}

	public void setInvestBalance(Long investBalance)
	{
		this.investBalance = investBalance;
	}

	public Long getScoreBalance()
	{
		return scoreBalance;
	}

	public void setScoreBalance(Long scoreBalance)
	{
		this.scoreBalance = scoreBalance;
	}
	
}
