/*
 * Defines constant codes for each lottery game, its display name, the bet types each game accepts,
 * and a per-ticket bet cap. The same bet-type codes are reused across games, so a bet type has
 * meaning only together with a play code.
 */
package cn.com.talletia.caipiao.ticketcheck;

public final class Play {
	/*
	 * 玩法编号
	 */
	public static final String PLAY_CODE_QLC = "101"; // 七乐彩
	public static final String PLAY_CODE_SSQ = "102"; // 双色球
	/**
	 * 3D and PL3 have separate play codes, but InvestCodeChecker sends both to one checker. Their
	 * bet-type codes "01" to "06" line up one to one.
	 */
	public static final String PLAY_CODE_F3D = "103"; // 3D
	public static final String PLAY_CODE_QYH = "104"; // 群英会
	public static final String PLAY_CODE_DLT = "201"; // 大乐透
	public static final String PLAY_CODE_PL3 = "202"; // 排列三
	public static final String PLAY_CODE_PL5 = "203"; // 排列五
	public static final String PLAY_CODE_QXC = "204"; // 七星彩
	public static final String PLAY_CODE_SYY = "205"; // 十一运夺金

	/*
	 * 玩法描述
	 */
	public static final String PLAY_DESC_F3D = "3D";
	/**
	 * Each description pairs with a PLAY_CODE_* constant only by suffix. Nothing here maps one to
	 * the other, so a new game needs both constants added.
	 */
	public static final String PLAY_DESC_QLC = "七乐彩";
	public static final String PLAY_DESC_SSQ = "双色球";
	public static final String PLAY_DESC_QYH = "群英会";
	public static final String PLAY_DESC_DLT = "大乐透";
	public static final String PLAY_DESC_PL3 = "排列三";
	public static final String PLAY_DESC_PL5 = "排列五";
	public static final String PLAY_DESC_QXC = "七星彩";
	public static final String PLAY_DESC_SYY = "十一运夺金";

	/*
	 * 七乐彩投注方式
	 */
	public static final String BET_TYPE_QLC_SIM = "01"; // 单式
	/**
	 * SSQ and DLT use these same "01" and "02" values, so these types are told apart only by play
	 * code.
	 */
	public static final String BET_TYPE_QLC_DAN = "02"; // 复式-胆拖

	/*
	 * 双色球投注方式
	 */
	public static final String BET_TYPE_SSQ_SIM = "01"; // 单式
	public static final String BET_TYPE_SSQ_DAN = "02"; // 复式-胆拖

	/*
	 * 群英会投注方式-任选玩法
	 */
	public static final String BET_TYPE_QYH_R_10 = "10"; // 任选10
	/**
	 * Tens digit 1 marks the pick-any group and the units digit is the count, so pick 7 is "17".
	 * Pick 10 cannot follow that pattern and takes "10".
	 */
	public static final String BET_TYPE_QYH_R_9 = "19"; // 任选9
	public static final String BET_TYPE_QYH_R_8 = "18"; // 任选8
	public static final String BET_TYPE_QYH_R_7 = "17"; // 任选7
	public static final String BET_TYPE_QYH_R_6 = "16"; // 任选6
	public static final String BET_TYPE_QYH_R_5 = "15"; // 任选5
	public static final String BET_TYPE_QYH_R_4 = "14"; // 任选4
	public static final String BET_TYPE_QYH_R_3 = "13"; // 任选3
	public static final String BET_TYPE_QYH_R_2 = "12"; // 任选2
	public static final String BET_TYPE_QYH_R_1 = "11"; // 任选1

	/*
	 * 群英会投注方式-五连玩法
	 */
	public static final String BET_TYPE_QYH_W_4 = "24"; // 乐四
	/**
	 * Tens digit 2 marks this group. The values "22" to "24" are also SYY positional codes, so
	 * only the play code separates them.
	 */
	public static final String BET_TYPE_QYH_W_3 = "23"; // 乐三
	public static final String BET_TYPE_QYH_W_2 = "22"; // 乐二

	/*
	 * 群英会投注方式-前二直选和值
	 */
	public static final String BET_TYPE_QYH_S_3 = "33"; // 任2中3
	/**
	 * Tens digit 3 marks this group, and the units digit follows the name, so S_2 is "32".
	 */
	public static final String BET_TYPE_QYH_S_2 = "32"; // 任2中2
	public static final String BET_TYPE_QYH_S_1 = "31"; // 任2中1

	/*
	 * 大乐透投注方式
	 */
	public static final String BET_TYPE_DLT_SIM = "01"; // 单式
	public static final String BET_TYPE_DLT_DAN = "02"; // 复式-胆拖
	/**
	 * Adds a third DLT bet type that QLC and SSQ do not have.
	 */
	public static final String BET_TYPE_DLT_SXL = "03"; // 上下两区

	/*
	 * 排列三投注方式
	 */
	public static final String BET_TYPE_PL3_D_SIM = "01"; // 定位单式
	/**
	 * Each odd code is a 单式 form and the next even code is the matching 复式 form: 01/02, 03/04 and
	 * 05/06.
	 */
	public static final String BET_TYPE_PL3_D_POINT = "02"; // 定位复式
	public static final String BET_TYPE_PL3_G3_SIM = "03"; // 组三单式
	public static final String BET_TYPE_PL3_G3_POINT = "04"; // 组三复式
	public static final String BET_TYPE_PL3_G6_SIM = "05"; // 组六单式
	public static final String BET_TYPE_PL3_G6_POINT = "06"; // 组六复式

	/*
	 * 排列五投注方式
	 */
	public static final String BET_TYPE_PL5_SIM = "01"; // 单式

	/*
	 * 七星彩投注方式
	 */
	public static final String BET_TYPE_QXC_SIM = "01"; // 单式

	/*
	 * 十一运夺金投注方式-任选
	 */
	public static final String BET_TYPE_SYY_R_8 = "18"; // 任选八
	/**
	 * Uses the same tens-digit scheme as QYH pick-any, running from "12" to "18". No "11" is
	 * defined for this game.
	 */
	public static final String BET_TYPE_SYY_R_7 = "17"; // 任选七
	public static final String BET_TYPE_SYY_R_6 = "16"; // 任选六
	public static final String BET_TYPE_SYY_R_5 = "15"; // 任选五
	public static final String BET_TYPE_SYY_R_4 = "14"; // 任选四
	public static final String BET_TYPE_SYY_R_3 = "13"; // 任选三
	public static final String BET_TYPE_SYY_R_2 = "12"; // 任选二

	/*
	 * 十一运夺金投注方式-定位
	 */
	public static final String BET_TYPE_SYY_D_8 = "28"; // 前八定位
	/**
	 * Tens digit 2 plus the count of leading positions, so first five is "25".
	 */
	public static final String BET_TYPE_SYY_D_7 = "27"; // 前七定位
	public static final String BET_TYPE_SYY_D_6 = "26"; // 前六定位
	public static final String BET_TYPE_SYY_D_5 = "25"; // 前五定位
	public static final String BET_TYPE_SYY_D_4 = "24"; // 前四定位
	public static final String BET_TYPE_SYY_D_3 = "23"; // 前三定位
	public static final String BET_TYPE_SYY_D_2 = "22"; // 前二定位

	/*
	 * 十一运夺金投注方式-前一
	 */
	public static final String BET_TYPE_SYY_Q1_SIM = "01"; // 前一单式

	/*
	 * 十一运夺金投注方式-前二
	 */
	public static final String BET_TYPE_SYY_Q2_SIM = "02"; // 前二单式
	/**
	 * The 前一, 前二 and 前三 types share one sequence, "01" to "05". Within each group 单式 comes before
	 * 组选.
	 */
	public static final String BET_TYPE_SYY_Q2_GRP = "03"; // 前二组选

	/*
	 * 十一运夺金投注方式-前三
	 */
	public static final String BET_TYPE_SYY_Q3_SIM = "04"; // 前三单式
	public static final String BET_TYPE_SYY_Q3_GRP = "05"; // 前三组选

	/*
	 * 3D投注方式
	 */
	public static final String BET_TYPE_F3D_D_SIM = "01"; // 单式
	public static final String BET_TYPE_F3D_D_POINT = "02"; // 直选复式
	public static final String BET_TYPE_F3D_G3_SIM = "03"; // 组三单式
	public static final String BET_TYPE_F3D_G3_POINT = "04"; // 组三复式
	public static final String BET_TYPE_F3D_G6_SIM = "05"; // 组六单式
	public static final String BET_TYPE_F3D_G6_POINT = "06"; // 组六复式

	/*
	 * 单张票最大投注注数
	 */
	public static final int BET_MAX_COUNT = 10000;
}
