/*
 * Builds the catalog entry for a three-digit game. getGames sets the game fields with an empty
 * game separator and appends three types in order: the three-position direct type "01", the
 * single-place type "03" from getTypeZuSanFuShi, and "05" from getTypeZuLiuBiaoZhun. The class
 * also holds builders for the single-place types "02", "04" and "06", each with a different minNum
 * and count. Every type has weiShu 1, and every builder returns new objects without shared state.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * 排列三
 */
public class WFD3 {
	public GameForCodes getGames() {
		GameForCodes gameForCodes = new GameForCodes();
		gameForCodes.separator = "";
		gameForCodes.name = "排列三";
		gameForCodes.code = "202";
		gameForCodes.icon = R.drawable.icon_pls;

		gameForCodes.helpURL = "http://help.lottery.example/android/help/game/pl3.html";

		gameForCodes.functions = new int[]{Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM};
		// investTypes follows the call order here, not a sort by code, so the list holds "01",
		// "03" and then "05".
		gameForCodes.investTypes.add(getTypeZhiTouFuShi());
		gameForCodes.investTypes.add(getTypeZuSanFuShi());
		gameForCodes.investTypes.add(getTypeZuLiuBiaoZhun());

		return gameForCodes;
	}


	private GameInvestType getTypeZhiTouFuShi() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "直选标准";
		gameInvestType.code = "01";
		gameInvestType.weiShu = 1;
		// One variable is reused for all three places. Each place must start with new, or the
		// place already added would be overwritten.
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "百位号码";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 10;
		// rdcount and selcountMax are copied from count after it is set, so both become 10.
		// Placing these lines before the count assignment would copy the earlier value.
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		// All types in this class use COMPEL_NONE.
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "|";
		gameInvestType.places.add(gameInvestTypePlace);

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "十位号码";
		gameInvestTypePlace.code = "2";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 10;
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "|";
		gameInvestType.places.add(gameInvestTypePlace);

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "个位号码";
		gameInvestTypePlace.code = "3";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 10;
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// The hundreds and tens places end with "|", and the units place, last in the list, ends
		// with "".
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}

	/**
	 * Builds a single-place type with code "02", minNum 0 and count 28. rdcount and selcountMax
	 * are copied from count and so both become 28.
	 */
	private GameInvestType getTypeZhiTouHeZhi() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "直投和值";
		gameInvestType.code = "02";
		gameInvestType.weiShu = 1;
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "和值";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 28;
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}

	/**
	 * A single place with minNum 0 and count 10. rdcount is 9 and selections run from 2 to 10,
	 * with selcountRandom 2.
	 */
	private GameInvestType getTypeZuSanFuShi() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "组三复式";
		gameInvestType.code = "03";
		gameInvestType.weiShu = 1;
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "组三复式";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 10;
		gameInvestTypePlace.rdcount = 9;
		gameInvestTypePlace.selcountMin = 2;
		gameInvestTypePlace.selcountMax = 10;
		gameInvestTypePlace.selcountRandom = 2;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}

	/**
	 * Builds type "04" from a single place with minNum 1 and count 26. rdcount and selcountMax
	 * both take 26 through the copy from count.
	 */
	private GameInvestType getTypeZuSanHeZhi() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "组三和值";
		gameInvestType.code = "04";
		gameInvestType.weiShu = 1;
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "组三和值";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 1;
		gameInvestTypePlace.count = 26;
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}

	/**
	 * This place requires at least 3 selections, allows up to all 10, and has rdcount 8.
	 */
	private GameInvestType getTypeZuLiuBiaoZhun() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "组六复式";
		gameInvestType.code = "05";
		gameInvestType.weiShu = 1;
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "组六复式";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 0;
		gameInvestTypePlace.count = 10;
		gameInvestTypePlace.rdcount = 8;
		gameInvestTypePlace.selcountMin = 3;
		gameInvestTypePlace.selcountMax = 10;
		gameInvestTypePlace.selcountRandom = 3;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}

	/**
	 * Builds type "06" from a single place with minNum 3 and count 22. rdcount and selcountMax
	 * both become 22.
	 */
	private GameInvestType getTypeZuLiuHeZhi() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "组六和值";
		gameInvestType.code = "06";
		gameInvestType.weiShu = 1;
		GameInvestTypePlace gameInvestTypePlace;

		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "和值";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = 3;
		gameInvestTypePlace.count = 22;
		gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountMin = 1;
		gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);

		return gameInvestType;
	}
}
