/*
 * Builds the catalog entry for a two-zone game: red places use minNum 1 with count 35, and blue
 * places use minNum 1 with count 12. getGames adds a standard type holding one red and one blue
 * place, then a dan-tuo type holding four places. The dan-tuo places fall into two mutex groups by
 * mutexType, 1 for red and 2 for blue. getTypeShengXiaoLe builds a one-place type with code "03"
 * using the blue-zone numbers. Every builder creates new objects and shares no state.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * 大乐透
 */
public class WFCJDLT {
	public GameForCodes getGames() {
		GameForCodes gameForCodes = new GameForCodes();
		gameForCodes.name = "超级大乐透";
		gameForCodes.code = "201";
		gameForCodes.icon = R.drawable.icon_cjdlt;

		gameForCodes.helpURL = "http://help.lottery.example/android/help/game/dlt.html";

		// This list has five entries: it adds GAME_FUNCTION_FQHM to the four functions listed by
		// the other games in this package.
		gameForCodes.functions = new int[]{Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_FQHM, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM};
		// The standard type is added first and the dan-tuo type second, matching their codes "01"
		// and "02".
		gameForCodes.investTypes.add(getTypeZhiTou());
		gameForCodes.investTypes.add(getTypeDanTuo());

		return gameForCodes;
	}

	private GameInvestType getTypeZhiTou() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "标准投注";
		gameInvestType.code = "01";
		gameInvestType.weiShu = 2;
		GameInvestTypePlace gameInvestTypePlace;

		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "红球";
			gameInvestTypePlace.code = "1";
			gameInvestTypePlace.isRandom = true;
			gameInvestTypePlace.minNum = 1;
			gameInvestTypePlace.count = 35;
			// For the red place, rdcount 12 falls between selcountMin 5 and selcountMax 16, and
			// selcountRandom equals the minimum of 5.
			gameInvestTypePlace.rdcount = 12;
			gameInvestTypePlace.selcountMin = 5;
			gameInvestTypePlace.selcountMax = 16;
			gameInvestTypePlace.selcountRandom = 5;
			gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
			gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
			gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
			// The red place ends with "|", and the blue place that follows ends with "".
			gameInvestTypePlace.separator = "|";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "蓝球";
			gameInvestTypePlace.code = "2";
			gameInvestTypePlace.isRandom = true;
			gameInvestTypePlace.minNum = 1;
			gameInvestTypePlace.count = 12;
			// For the blue place, rdcount 11 is one below count 12, and selections run from 2 to
			// all 12.
			gameInvestTypePlace.rdcount = 11;
			gameInvestTypePlace.selcountMin = 2;
			gameInvestTypePlace.selcountMax = 12;
			gameInvestTypePlace.selcountRandom = 2;
			gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
			gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_BLUE;
			gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
			gameInvestTypePlace.separator = "";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		return gameInvestType;
	}

	private GameInvestType getTypeDanTuo() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "胆拖投注";
		gameInvestType.code = "02";
		gameInvestType.weiShu = 2;
		GameInvestTypePlace gameInvestTypePlace;

		{
			{
				gameInvestTypePlace = new GameInvestTypePlace();
				gameInvestTypePlace.name = "红球胆码";
				gameInvestTypePlace.code = "1";
				// The red dan and red tuo places carry mutexType 1, and the blue pair carries 2.
				// All four places go into the same mutex list but hold two different group values.
				gameInvestTypePlace.mutexType = 1;
				gameInvestTypePlace.isRandom = false;
				gameInvestTypePlace.minNum = 1;
				gameInvestTypePlace.count = 35;
				gameInvestTypePlace.rdcount = 0;
				gameInvestTypePlace.selcountMin = 1;
				// Red dan is capped at 4 selections, while red tuo runs from 2 to 16.
				gameInvestTypePlace.selcountMax = 4;
				gameInvestTypePlace.selcountRandom = 1;
				gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
				gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
				gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
				gameInvestTypePlace.separator = "*";
				gameInvestType.places.add(gameInvestTypePlace);
				gameInvestType.mutex.add(gameInvestTypePlace);
			}
			{
				gameInvestTypePlace = new GameInvestTypePlace();
				gameInvestTypePlace.name = "红球拖码";
				gameInvestTypePlace.code = "2";
				gameInvestTypePlace.mutexType = 1;
				gameInvestTypePlace.isRandom = false;
				gameInvestTypePlace.minNum = 1;
				gameInvestTypePlace.count = 35;
				gameInvestTypePlace.rdcount = 0;
				gameInvestTypePlace.selcountMin = 2;
				gameInvestTypePlace.selcountMax = 16;
				gameInvestTypePlace.selcountRandom = 5;
				gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
				gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
				gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
				// Red tuo ends with "|" before the blue places, whereas red dan ends with "*".
				gameInvestTypePlace.separator = "|";
				gameInvestType.places.add(gameInvestTypePlace);
				gameInvestType.mutex.add(gameInvestTypePlace);
			}
		}
		{
			{
				gameInvestTypePlace = new GameInvestTypePlace();
				gameInvestTypePlace.name = "蓝球胆码";
				gameInvestTypePlace.code = "3";
				gameInvestTypePlace.mutexType = 2;
				gameInvestTypePlace.isRandom = false;
				gameInvestTypePlace.minNum = 1;
				gameInvestTypePlace.count = 12;
				gameInvestTypePlace.rdcount = 0;
				// Blue dan is the only place in this file whose selcountMin is 0. It is also the
				// only one that sets separatorForNoneNumber, here to "".
				gameInvestTypePlace.selcountMin = 0;
				gameInvestTypePlace.selcountMax = 1;
				gameInvestTypePlace.selcountRandom = 1;
				gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
				gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_BLUE;
				gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
				gameInvestTypePlace.separator = "*";
				gameInvestTypePlace.separatorForNoneNumber = "";
				gameInvestType.places.add(gameInvestTypePlace);
				gameInvestType.mutex.add(gameInvestTypePlace);
			}
			{
				gameInvestTypePlace = new GameInvestTypePlace();
				gameInvestTypePlace.name = "蓝球拖码";
				gameInvestTypePlace.code = "4";
				gameInvestTypePlace.mutexType = 2;
				gameInvestTypePlace.isRandom = false;
				gameInvestTypePlace.minNum = 1;
				gameInvestTypePlace.count = 12;
				gameInvestTypePlace.rdcount = 0;
				// Blue tuo's limits of 2 to 12, with selcountRandom 2, match the blue place of the
				// standard type.
				gameInvestTypePlace.selcountMin = 2;
				gameInvestTypePlace.selcountMax = 12;
				gameInvestTypePlace.selcountRandom = 2;
				gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
				gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_BLUE;
				gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
				gameInvestTypePlace.separator = "";
				gameInvestType.places.add(gameInvestTypePlace);
				gameInvestType.mutex.add(gameInvestTypePlace);
			}
		}

		return gameInvestType;
	}

	/**
	 * Builds a single-place type with code "03" and isRandom true. Its numbers (minNum 1, count
	 * 12, rdcount 11, selections 2 to 12) repeat those of the standard blue place.
	 */
	private GameInvestType getTypeShengXiaoLe() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "生肖乐";
		gameInvestType.code = "03";
		gameInvestType.weiShu = 2;
		GameInvestTypePlace gameInvestTypePlace;

		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "生肖乐";
			gameInvestTypePlace.code = "1";
			gameInvestTypePlace.isRandom = true;
			gameInvestTypePlace.minNum = 1;
			gameInvestTypePlace.count = 12;
			gameInvestTypePlace.rdcount = 11;
			gameInvestTypePlace.selcountMin = 2;
			gameInvestTypePlace.selcountMax = 12;
			gameInvestTypePlace.selcountRandom = 2;
			gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_ALERT;
			gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_BLUE;
			gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
			gameInvestTypePlace.separator = "";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		return gameInvestType;
	}

}
