/*
 * Builds the catalog entry for one lottery game as a tree of plain objects. getGames fills a new
 * GameForCodes with its name, code, icon, help page and function list. It then appends the invest
 * types built by getTypeZhiTou and getTypeDanTuo, in that order. Each invest type owns a list of
 * places, and each place is a fresh GameInvestTypePlace whose minNum and count come from the two
 * class constants. Nothing is cached, so every call to getGames builds a new set of objects.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * 七乐彩
 */
public class WF7LC {
	
	/**
	 * Every place in this class uses this value as its count and the next constant as its minNum.
	 * Changing either one changes the standard place and both dan-tuo places together.
	 */
	public static final int GAME_BALL_COUNT_QLC = 30;
	public static final int GAME_BALL_MIN_QLC = 1;
	

	public GameForCodes getGames() {
		GameForCodes gameForCodes = new GameForCodes();
		gameForCodes.name = "七乐彩";
		gameForCodes.code = "101";
		gameForCodes.icon = R.drawable.icon_7lc;
		gameForCodes.helpURL = "http://help.lottery.example/android/help/game/qlc.html";
		gameForCodes.functions = new int[]{Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM};
		// The order of these two adds sets each type's position in investTypes, so the list holds
		// code "01" first and then "02".
		gameForCodes.investTypes.add(getTypeZhiTou());
		gameForCodes.investTypes.add(getTypeDanTuo());
		
		return gameForCodes;
	}
	

	private GameInvestType getTypeZhiTou() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "标准投注";
		gameInvestType.code = "01";
		gameInvestType.weiShu = 2;
		GameInvestTypePlace gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "红球";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.isRandom = true;
		gameInvestTypePlace.minNum = GAME_BALL_MIN_QLC;
		gameInvestTypePlace.count = GAME_BALL_COUNT_QLC;
		// rdcount 9 falls between selcountMin 7 and selcountMax 15, and selcountRandom equals the
		// minimum of 7.
		gameInvestTypePlace.rdcount = 9;
		gameInvestTypePlace.selcountMin = 7;
		gameInvestTypePlace.selcountMax = 15;
		gameInvestTypePlace.selcountRandom = 7;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);
		
		return gameInvestType;
	}
	
	/**
	 * Both places share mutexType 1 and are added to places and to mutex alike, so the two lists
	 * hold the same objects in the same order. Both places have isRandom false and rdcount 0.
	 */
	private GameInvestType getTypeDanTuo() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "胆拖投注";
		gameInvestType.code = "02";
		gameInvestType.weiShu = 2;
		GameInvestTypePlace gameInvestTypePlace;
		
		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "胆码";
		gameInvestTypePlace.code = "1";
		gameInvestTypePlace.mutexType = 1;
		gameInvestTypePlace.isRandom = false;
		gameInvestTypePlace.minNum = GAME_BALL_MIN_QLC;
		gameInvestTypePlace.count = GAME_BALL_COUNT_QLC;
		gameInvestTypePlace.rdcount = 0;
		gameInvestTypePlace.selcountMin = 1;
		// The dan place allows 1 to 6 selections and the tuo place 2 to 15. Their limits are set
		// independently of each other.
		gameInvestTypePlace.selcountMax = 6;
		gameInvestTypePlace.selcountRandom = 1;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// The dan place ends with "*", while the tuo place after it ends with "".
		gameInvestTypePlace.separator = "*";
		gameInvestType.places.add(gameInvestTypePlace);
		gameInvestType.mutex.add(gameInvestTypePlace);
		
		// The shared variable must point at a new object before its fields are set. Without this
		// line, the dan place already added to both lists would be overwritten.
		gameInvestTypePlace = new GameInvestTypePlace();
		gameInvestTypePlace.name = "拖码";
		gameInvestTypePlace.code = "2";
		gameInvestTypePlace.mutexType = 1;
		gameInvestTypePlace.isRandom = false;
		gameInvestTypePlace.minNum = GAME_BALL_MIN_QLC;
		gameInvestTypePlace.count = GAME_BALL_COUNT_QLC;
		gameInvestTypePlace.rdcount = 0;
		gameInvestTypePlace.selcountMin = 2;
		gameInvestTypePlace.selcountMax = 15;
		gameInvestTypePlace.selcountRandom = 7;
		gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
		gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		gameInvestTypePlace.separator = "";
		gameInvestType.places.add(gameInvestTypePlace);
		gameInvestType.mutex.add(gameInvestTypePlace);
		
		return gameInvestType;
	}
}
