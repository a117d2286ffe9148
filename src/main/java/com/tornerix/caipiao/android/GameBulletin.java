/*
 * Serializable draw announcement holding the lottery id, issue, winner counts for the top three
 * prizes, total sales as text, the winning numbers and the draw date.
 */
package com.tornerix.caipiao.android;

import java.io.Serializable;
import java.util.Date;

/**
 * 彩票开奖公告
 * 
 * 
 */
public class GameBulletin implements Serializable {
	private static final long serialVersionUID = 5591598159115855858L;

	/**
	 * 彩种ID
	 */
	public String lotteryId;

	/**
	 * 一等奖注数
	 */
	public int win1;

	/**
	 * 二等奖注数
	 */
	public int win2;

	/**
	 * 三等奖注数
	 */
	public int win3;

	/**
	 * 期号
	 */
	public String issue;

	/**
	 * 总销售额
	 */
	public String totalSaleMoney;

	/**
	 * 奖号集合 第1类基本号码,第2类基本号码,开出的特殊号码
	 */
	public String baseCode;

	/**
	 * 特殊号码
	 */
	public String specialCode;

	/**
	 * 开奖日期
	 */
	public Date bulletinDate;
}
