/*
 * Serializable bet type for a game. It holds a code, a name, a digit count that defaults to 1, the
 * selectable places in order, and the places listed as mutually exclusive for 胆拖 bets.
 */
package com.tornerix.caipiao.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏玩法类型
 * 
 * 
 */
public class GameInvestType implements Serializable {
	private static final long serialVersionUID = 5214648604181050558L;

	public final static String INVEST_TYPE = "GameInvestType";

	/**
	 * 类型编码
	 */
	public String code;

	/**
	 * 类型显示名
	 */
	public String name;

	/**
	 * 位数
	 */
	public int weiShu = 1;

	/**
	 * 玩法包含的选号位置<GameInvestTypePlace>
	 */
	public List<GameInvestTypePlace> places = new ArrayList<GameInvestTypePlace>();

	/**
	 * 胆拖互斥
	 */
	public List<GameInvestTypePlace> mutex = new ArrayList<GameInvestTypePlace>();
}
