/*
 * Serializable settings for one number-picking place: how many balls exist and how many must be
 * chosen, random-pick counts, a compel mode, the separators used when building the bet string, and
 * the colours for chosen and unchosen balls.
 */
package com.tornerix.caipiao.android;

import java.io.Serializable;

/**
 * 1、在选择比分或胜平负玩法的时候，是通过号码生成器来记录号码的，这本身不是一次正规的生成号码过程，因此没有改变rand
 * 2、该类是一个选号位置，例如111为胜胜胜，总共有3个位置
 * 
 * 
 */
public class GameInvestTypePlace implements Serializable {
	/**
	 * Compel modes are 0, 1 and 2, and compel starts at 0.
	 */
	public static final int COMPEL_NONE = 0;// 无效
	public static final int COMPEL_ALERT = 1;// 警告
	public static final int COMPEL_REPLACE = 2;// 替换
	/**
	 * Separates numbers within a place. The separator fields below default to "|" and are used
	 * between places.
	 */
	public static final String SEPARATOR_NUMBER = ",";

	private static final long serialVersionUID = -3826186607791414542L;

	/**
	 * 类型编码
	 */
	public String code;

	/**
	 * 类型显示名
	 */
	public String name;

	/**
	 * 该位置上可选球数
	 */
	public int count;

	/**
	 * 该位上可供选择的球最小数目
	 */
	public int minNum = 0;

	/**
	 * 强制处理方式，取值见COMPEL_*
	 */
	public int compel = COMPEL_NONE;

	/**
	 * 该位置是否为随机位置
	 */
	public boolean isRandom = false;

	/**
	 * 该位置必选球数最小值
	 */
	public int selcountMin;

	/**
	 * 该位置必选球数最大值
	 */
	public int selcountMax;

	/**
	 * 随机时选球数
	 */
	public int selcountRandom;

	/**
	 * 如果该位置为随机位置，则此值为实际期望随机产生的号码数
	 */
	public int rdcount;

	/**
	 * 位置分隔符，例如比分玩法分为：胜全部&胜比分，其中胜全部这种位置，就可能需要|分隔符，
	 * 因此当选择胜全部的比分时，生成注码的时候，需要加上这个分隔符
	 */
	public String separator = "|";

	/**
	 * 位置分隔符，例如：11*，其中胜胜是确定号码，需要 "|"分隔
	 * 但是也有可能选择*，*就不是需要 "|"分隔的了
	 */
	public String separatorForNoneNumber = "|";

	/**
	 * 选中的球的颜色，取值见CaiPiao.BALL_COLOR_*
	 */
	public int ball;

	/**
	 * 未选中的球的颜色，取值见CaiPiao.BALL_COLOR_*
	 */
	public int ball_;

	/**
	 * 胆拖互斥，选择编号，如果为空则未投注
	 */
	public int mutexType = 0;

	/**
	 * Defaults to 1, the same default as GameInvestType.weiShu.
	 */
	public int weiShu = 1;

}
