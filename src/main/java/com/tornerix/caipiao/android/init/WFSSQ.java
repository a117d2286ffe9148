/*
 * Builds the configuration object for 双色球. getGames fills a new GameForCodes with identity fields
 * and five functions, then adds two invest types, 标准投注 and 胆拖投注. 标准投注 has a red place over 1 to 33
 * and a blue place over 1 to 16. 胆拖投注 splits the red numbers into 胆码 and 拖码 places, both added to
 * the mutex list, followed by a blue place that is not added. No fields are kept, so each call
 * builds new objects.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

public class WFSSQ {

	public GameForCodes getGames() {
		GameForCodes game = new GameForCodes();
		game.name = "双色球";
		game.code = "102";
		game.icon = R.drawable.icon_fcssq;
		game.helpURL = "http://wap.lottery.example/android/help/game/ssq.html";
		game.functions = new int[] { Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_FQHM, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM };
		game.investTypes.add(this.getTypeZhiTou());
		game.investTypes.add(this.getTypeDanTuo());
		return game;
	}

	private GameInvestType getTypeZhiTou() {
		GameInvestType obj = new GameInvestType();
		obj.name = "标准投注";
		obj.code = "01";
		obj.weiShu = 2;

		// 红球
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "红";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 33;
		// rdcount is the literal 10 rather than being derived from count. Selection runs from 6 to
		// 15, with 6 used for selcountRandom.
		objPlace.rdcount = 10;
		objPlace.selcountMin = 6;
		objPlace.selcountMax = 15;
		objPlace.selcountRandom = 6;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "|";
		obj.places.add(objPlace);

		// 蓝球
		objPlace = new GameInvestTypePlace();
		objPlace.name = "蓝";
		objPlace.code = "2";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 16;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 16;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		// Blue places use BALL_COLOR_BLUE; every other place across these builders uses
		// BALL_COLOR_RED.
		objPlace.ball = CaiPiao.BALL_COLOR_BLUE;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeDanTuo() {
		GameInvestType obj = new GameInvestType();
		obj.name = "胆拖投注";
		obj.code = "02";
		obj.weiShu = 2;

		// 红球胆码
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "红球胆码";
		objPlace.code = "1";
		// Both red places of this type set isRandom to false, while its blue place keeps true.
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 33;
		objPlace.rdcount = 5;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 5;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// "*" follows the 胆码 place and "|" the 拖码 place, so the three places end with "*", "|" and
		// "" in turn.
		objPlace.separator = "*";
		obj.places.add(objPlace);
		// Only the two red places go into mutex, and unlike the 顺选 types, no mutexType is assigned
		// here.
		obj.mutex.add(objPlace);

		// 红球拖码
		objPlace = new GameInvestTypePlace();
		objPlace.name = "红球拖码";
		objPlace.code = "2";
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 33;
		objPlace.rdcount = 5;
		// 拖码 accepts 2 to 15 numbers, while 胆码 accepts 1 to 5; both share rdcount 5.
		objPlace.selcountMin = 2;
		objPlace.selcountMax = 15;
		objPlace.selcountRandom = 6;
		// Within this type only 胆码 uses COMPEL_ALERT; 拖码 and the blue place use COMPEL_NONE. In
		// 标准投注, by contrast, both places use COMPEL_ALERT.
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "|";
		obj.places.add(objPlace);
		obj.mutex.add(objPlace);

		// 蓝球
		objPlace = new GameInvestTypePlace();
		objPlace.name = "蓝球";
		objPlace.code = "3";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 16;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 16;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_BLUE;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}
}
