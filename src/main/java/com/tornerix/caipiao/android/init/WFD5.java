/*
 * Builds the catalog entry for a game with one invest type made of five positional places.
 * getGames sets the game fields, including an empty game separator, and appends the type from
 * getTypeZhiTou. Each of the five places, codes "1" to "5", has minNum 0, count 10, isRandom true
 * and COMPEL_NONE. Only the name, the code and the separator vary between places. Every call
 * returns new objects.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * 排列五
 */
public class WFD5 {
	
	public GameForCodes getGames() {
		GameForCodes gameForCodes = new GameForCodes();
		gameForCodes.separator = "";
		gameForCodes.name = "排列五";
		gameForCodes.code = "203";
		gameForCodes.icon = R.drawable.icon_plw;
		gameForCodes.helpURL = "http://help.lottery.example/android/help/game/pl5.html";
		gameForCodes.functions = new int[]{Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM};
		// This is the only type added, so investTypes ends up with a single entry, code "01".
		gameForCodes.investTypes.add(getTypeZhiTou());
		
		return gameForCodes;
	}
	
	private GameInvestType getTypeZhiTou() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "标准投注";
		gameInvestType.code = "01";
		gameInvestType.weiShu = 1;
		// The same variable is reused in each block. Every block must assign a new object first,
		// or it would change the place added just before.
		GameInvestTypePlace gameInvestTypePlace;
		
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "万位号码";
			gameInvestTypePlace.code = "1";
			gameInvestTypePlace.isRandom = true;
			gameInvestTypePlace.minNum = 0;
			gameInvestTypePlace.count = 10;
			// rdcount and selcountMax copy count only after count is assigned, so both are 10.
			// Assigning them earlier would capture the prior value of count.
			gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
			// Each position accepts between 1 and 10 selections, and selcountRandom stays at 1.
			gameInvestTypePlace.selcountMin = 1;
			gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
			gameInvestTypePlace.selcountRandom = 1;
			gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
			gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
			gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
			// "|" is set on each of the first four places.
			gameInvestTypePlace.separator = "|";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "千位号码";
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
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "百位号码";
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
			gameInvestTypePlace.separator = "|";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "十位号码";
			gameInvestTypePlace.code = "4";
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
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "个位号码";
			gameInvestTypePlace.code = "5";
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
			// The fifth place alone gets "" instead of "|".
			gameInvestTypePlace.separator = "";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		
		// The returned type holds its places in block order, codes "1" through "5".
		return gameInvestType;
	}
}
