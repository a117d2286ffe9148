/*
 * Builds the catalog entry for a game with one invest type made of seven positional places.
 * getGames sets the game-level fields, including an empty game separator, and appends the single
 * type from getTypeZhiTou. Each place is built in its own block with the same settings: minNum 0,
 * count 10, isRandom true and COMPEL_NONE. Only the name, the code ("1" to "7") and the separator
 * differ between places. Every call builds new objects and reads no shared state.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * 七星彩
 */
public class WF7XC {

	public GameForCodes getGames() {
		GameForCodes gameForCodes = new GameForCodes();
		// This sets the separator on the game object itself, separate from the per-place
		// separators set further down.
		gameForCodes.separator = "";
		gameForCodes.name = "七星彩";
		gameForCodes.code = "204";
		gameForCodes.icon = R.drawable.icon_qxc;
		gameForCodes.helpURL = "http://help.lottery.example/android/help/game/qxc.html";
		
		gameForCodes.functions = new int[]{Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM};
		// This is the only invest type added, so investTypes ends up with exactly one entry, code
		// "01".
		gameForCodes.investTypes.add(getTypeZhiTou());
		
		return gameForCodes;
	}
	

	private GameInvestType getTypeZhiTou() {
		GameInvestType gameInvestType = new GameInvestType();
		gameInvestType.name = "标准投注";
		gameInvestType.code = "01";
		// weiShu is 1 for this type.
		gameInvestType.weiShu = 1;
		// One variable serves all seven places. Each block must begin with new, or it would change
		// the place the previous block already added to places.
		GameInvestTypePlace gameInvestTypePlace;
		
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "第一位";
			gameInvestTypePlace.code = "1";
			gameInvestTypePlace.isRandom = true;
			gameInvestTypePlace.minNum = 0;
			gameInvestTypePlace.count = 10;
			// rdcount and selcountMax are copied from count after count is assigned, so with count
			// 10 both become 10. Moving these lines above the count assignment would copy whatever
			// count held before.
			gameInvestTypePlace.rdcount = gameInvestTypePlace.count;
			gameInvestTypePlace.selcountMin = 1;
			gameInvestTypePlace.selcountMax = gameInvestTypePlace.count;
			// Each position allows from 1 up to all 10 selections, and selcountRandom is held at
			// the minimum of 1.
			gameInvestTypePlace.selcountRandom = 1;
			gameInvestTypePlace.compel = GameInvestTypePlace.COMPEL_NONE;
			gameInvestTypePlace.ball = CaiPiao.BALL_COLOR_RED;
			gameInvestTypePlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
			// "|" is set on each of the first six places.
			gameInvestTypePlace.separator = "|";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "第二位";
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
			gameInvestTypePlace.name = "第三位";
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
			gameInvestTypePlace.name = "第四位";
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
			gameInvestTypePlace.name = "第五位";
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
			gameInvestTypePlace.separator = "|";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		{
			gameInvestTypePlace = new GameInvestTypePlace();
			gameInvestTypePlace.name = "第六位";
			gameInvestTypePlace.code = "6";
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
			gameInvestTypePlace.name = "第七位";
			gameInvestTypePlace.code = "7";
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
			// The seventh place is the only one given "" instead of "|".
			gameInvestTypePlace.separator = "";
			gameInvestType.places.add(gameInvestTypePlace);
		}
		
		// The returned type holds its seven places in the order the blocks ran.
		return gameInvestType;
	}
}
