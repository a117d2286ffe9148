/*
 * Extends Game with per-game betting state: quick-pick options, issue-loading status and time, a
 * bet cost that defaults to 200 分, the list of bet types and the current issue.
 */
package com.tornerix.caipiao.android;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注场类
 * 
 * 
 */
public class GameForCodes extends Game {

	private static final long serialVersionUID = -5571575990675984865L;

	/**
	 * 快选按钮所显示的文字
	 */
	public String quickInvestType;

	/**
	 * 该游戏是否包含“快”选
	 */
	public boolean isKQ = false;

	/**
	 * 当前是否正在加载期号
	 */
	public boolean isLoading = false;
	/**
	 * 加载期号的时间，默认值为0
	 */
	public long issueLoadTime = 0;

	/**
	 * 当前投注所需要花费的金额，单位（分）
	 */
	public long money = 200;

	/**
	 * 玩法类型列表
	 */
	public List<GameInvestType> investTypes = new ArrayList<GameInvestType>();

	/**
	 * 投注期号
	 */
	public GameIssue issue = new GameIssue();
}
