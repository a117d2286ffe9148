/*
 * Builds the configuration object for 福彩3D. getGames fills a new GameForCodes with name, code,
 * icon, help page and a five-entry function list, then appends four invest types, each produced by
 * its own private builder. Every builder creates a fresh GameInvestType, attaches one or three
 * GameInvestTypePlace objects whose numbers run from minNum to minNum + count - 1, and returns it.
 * The class holds no state, so each getGames call yields new, independent objects and the calls
 * need no particular order.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

public class WFFC3D {

	public GameForCodes getGames() {
		GameForCodes game = new GameForCodes();
		// Of the three game builders shown, only this one assigns a game-level separator, and it
		// is the empty string.
		game.separator = "";
		game.name = "福彩3D";
		game.code = "103";
		game.icon = R.drawable.icon_fcsd;
		game.helpURL = "http://wap.lottery.example/android/help/game/fc3d.html";
		game.functions = new int[] { Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_FQHM, Game.GAME_FUNCTION_CYHM, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM };
		// The investTypes order is the add order: 直选标准, 直选和值, 组三标准, 组六标准. A builder contributes
		// nothing to investTypes until it is added here.
		game.investTypes.add(this.getTypeZhiTou());
		game.investTypes.add(this.getTypeZhiTouHeZhi());
		game.investTypes.add(this.getTypeZuSanBiaoZhun());
		game.investTypes.add(this.getTypeZuLiuBiaoZhun());
		return game;
	}

	/**
	 * Builds three places, 百位, 十位 and 个位, each with minNum 0 and count 10, so each offers the
	 * digits 0 through 9. All three share identical limits (selcountMin 1 to selcountMax 10,
	 * rdcount 10) and differ only in name, code and separator.
	 */
	private GameInvestType getTypeZhiTou() {
		GameInvestType obj = new GameInvestType();
		obj.name = "直选标准";
		obj.code = "01";
		obj.weiShu = 1;

		// 百位
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "百位号码";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		objPlace.count = 10;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// The hundreds and tens places carry "|" and the units place carries "", so only the final
		// place has an empty separator. The same pattern holds for every multi-place type in these
		// builders: earlier places are non-empty and the last is "".
		objPlace.separator = "|";
		obj.places.add(objPlace);

		// 十位
		objPlace = new GameInvestTypePlace();
		objPlace.name = "十位号码";
		objPlace.code = "2";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		objPlace.count = 10;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "|";
		obj.places.add(objPlace);

		// 个位
		objPlace = new GameInvestTypePlace();
		objPlace.name = "个位号码";
		objPlace.code = "3";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		objPlace.count = 10;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeZhiTouHeZhi() {
		GameInvestType obj = new GameInvestType();
		obj.name = "直选和值";
		obj.code = "02";
		obj.weiShu = 1;

		// 和值
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "和值";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		// Starting at 0 with count 28 gives the values 0 through 27.
		objPlace.count = 28;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeZuSanBiaoZhun() {
		GameInvestType obj = new GameInvestType();
		obj.name = "组三标准";
		obj.code = "03";
		obj.weiShu = 1;

		// 号码
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "组三标准";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		objPlace.count = 10;
		// rdcount is count - 1 = 9, and selcountMin and selcountRandom are both 2. Throughout this
		// file rdcount equals count - (selcountMin - 1): this gives 10 for 直选标准, 28 for 直选和值, 9
		// here and 8 for 组六标准.
		objPlace.rdcount = objPlace.count - 1;
		objPlace.selcountMin = 2;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 2;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeZuSanHeZhi() {
		GameInvestType obj = new GameInvestType();
		obj.name = "组三和值";
		obj.code = "04";
		obj.weiShu = 1;

		// 和值
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "和值";
		objPlace.code = "1";
		objPlace.isRandom = true;
		// minNum 1 with count 26 covers 1 through 26, one higher at the start than the 0-based
		// ranges elsewhere in this file.
		objPlace.minNum = 1;
		objPlace.count = 26;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeZuLiuBiaoZhun() {
		GameInvestType obj = new GameInvestType();
		obj.name = "组六标准";
		obj.code = "05";
		obj.weiShu = 1;

		// 号码
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "组六标准";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 0;
		objPlace.count = 10;
		// count - 2 = 8, with 3 as both selcountMin and selcountRandom.
		objPlace.rdcount = objPlace.count - 2;
		objPlace.selcountMin = 3;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 3;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeZuLiuHeZhi() {
		GameInvestType obj = new GameInvestType();
		obj.name = "组六和值";
		obj.code = "06";
		obj.weiShu = 1;

		// 和值
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "和值";
		objPlace.code = "1";
		objPlace.isRandom = true;
		// minNum 3 with count 22 covers 3 through 24.
		objPlace.minNum = 3;
		objPlace.count = 22;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_NONE;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

}
