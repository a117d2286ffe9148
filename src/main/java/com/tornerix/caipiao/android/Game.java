/*
 * Serializable description of one game: its code, name, help link, icon, number separator and the
 * functions it offers. Key strings and function ids are defined as constants.
 */
package com.tornerix.caipiao.android;

import java.io.Serializable;

/**
 * 游戏
 * 
 * 
 */
public class Game implements Serializable {

	private static final long serialVersionUID = -5969234323159415761L;

	/**
	 * Each key string equals its constant name.
	 */
	public final static String GAME = "GAME";
	public final static String URL = "URL";
	public final static String ISSUE = "ISSUE";
	public final static String ORDER_TYPE = "ORDER_TYPE";

	/**
	 * Function ids run from 0 to 4, and the functions array holds entries from these ids.
	 */
	public final static int GAME_FUNCTION_ZT = 0;// 自选投注
	public final static int GAME_FUNCTION_FQHM = 1;// 发起合买
	public final static int GAME_FUNCTION_CYHM = 2;// 参与合买
	public final static int GAME_FUNCTION_KJXX = 3;// 开奖详情
	public final static int GAME_FUNCTION_WFSM = 4;// 玩法说明

	/**
	 * 游戏ID
	 */
	public String code;

	/**
	 * 游戏名称
	 */
	public String name;

	/**
	 * 帮助信息链接
	 */
	public String helpURL;

	/**
	 * 投注小图标
	 */
	public int icon;

	/**
	 * 拆分内容，默认使用逗号
	 */
	public String separator = ",";

	/**
	 * 游戏里的功能列表，如自选投注、发起合买等
	 */
	public int[] functions;

}
