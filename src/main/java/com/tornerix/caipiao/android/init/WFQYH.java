/*
 * Builds the configuration object for 山东群英会. getGames fills a new GameForCodes with its identity
 * fields and a three-entry function list, then appends sixteen invest types in a fixed order: 任选一
 * to 任选十, then 围选二 to 围选四, then 顺选一 to 顺选三. Each builder returns a fresh GameInvestType. Most
 * types hold a single place; 顺选二 and 顺选三 hold two or three positional places, and each of those
 * places is also added to the type's mutex list. The class keeps no fields, so repeated getGames
 * calls produce independent objects and can be made in any order.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

public class WFQYH {

	/**
	 * Builds 山东群英会. Every place in its sixteen invest types offers 1 to 23 (minNum 1, count 23).
	 */
	public GameForCodes getGames() {
		GameForCodes game = new GameForCodes();
		game.name = "山东群英会";
		game.code = "104";
		game.icon = R.drawable.icon_qyh;
		game.helpURL = "http://wap.lottery.example/android/help/game/qyh.html";
		// Only three functions are listed here, against five for 福彩3D and 双色球. GAME_FUNCTION_FQHM
		// and GAME_FUNCTION_CYHM are absent.
		game.functions = new int[] { Game.GAME_FUNCTION_ZT, Game.GAME_FUNCTION_KJXX, Game.GAME_FUNCTION_WFSM };
		// The investTypes order is the add order. A builder contributes nothing until it is added
		// here.
		game.investTypes.add(this.getTypeR01());
		game.investTypes.add(this.getTypeR02());
		game.investTypes.add(this.getTypeR03());
		game.investTypes.add(this.getTypeR04());
		game.investTypes.add(this.getTypeR05());
		game.investTypes.add(this.getTypeR06());
		game.investTypes.add(this.getTypeR07());
		game.investTypes.add(this.getTypeR08());
		game.investTypes.add(this.getTypeR09());
		game.investTypes.add(this.getTypeR10());
		game.investTypes.add(this.getTypeW02());
		game.investTypes.add(this.getTypeW03());
		game.investTypes.add(this.getTypeW04());
		game.investTypes.add(this.getTypeS01());
		game.investTypes.add(this.getTypeS02());
		game.investTypes.add(this.getTypeS03());
		return game;
	}

	/**
	 * One place with a pick size of 1, so rdcount, selcountMax and count are all 23.
	 */
	private GameInvestType getTypeR01() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选一";
		// The 任选 codes run from "11" to "19" for one to nine picks. 任选十 takes "10" rather than
		// "20" (see getTypeR10).
		obj.code = "11";
		// weiShu is 2 for every type in this game, against 1 throughout 福彩3D.
		obj.weiShu = 2;

		// 任一
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任一";
		objPlace.code = "1";
		// In this game isRandom is true for every place except those of 顺选二 and 顺选三.
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// For the 任选 types rdcount is count - (k - 1), where k is the pick size. This gives 23
		// here, 22 for 任二, and so on down to 14 for 任十.
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		// selcountMax is the literal 23 in 任一 to 任三 and in the 围选 types, but objPlace.count from
		// 任四 on. Both equal 23, but only the objPlace.count form follows a change to count.
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 1;
		// Every place in this game uses COMPEL_ALERT, unlike 福彩3D, where every place uses
		// COMPEL_NONE.
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR02() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选二";
		obj.code = "12";
		obj.weiShu = 2;

		// 任二
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任二";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 1;
		// selcountMin and selcountRandom both equal the pick size, 2 here. The same holds for
		// every 任选 and 围选 type.
		objPlace.selcountMin = 2;
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 2;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	/**
	 * Three picks give rdcount 21, selcountMin 3 and a selcountMax of the literal 23.
	 */
	private GameInvestType getTypeR03() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选三";
		obj.code = "13";
		obj.weiShu = 2;

		// 任三
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任三";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 2;
		objPlace.selcountMin = 3;
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 3;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR04() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选四";
		obj.code = "14";
		obj.weiShu = 2;

		// 任四
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任四";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// count - 3 = 20 for four picks.
		objPlace.rdcount = objPlace.count - 3;
		objPlace.selcountMin = 4;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 4;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR05() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选五";
		obj.code = "15";
		obj.weiShu = 2;

		// 任五
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任五";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 4;
		objPlace.selcountMin = 5;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 5;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR06() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选六";
		obj.code = "16";
		obj.weiShu = 2;

		// 任六
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任六";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 5;
		objPlace.selcountMin = 6;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 6;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	/**
	 * Seven picks give rdcount 23 - 6 = 17. 任八 and 任九 continue the pattern at 16 and 15.
	 */
	private GameInvestType getTypeR07() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选七";
		obj.code = "17";
		obj.weiShu = 2;

		// 任七
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任七";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 6;
		objPlace.selcountMin = 7;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 7;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR08() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选八";
		obj.code = "18";
		obj.weiShu = 2;

		// 任八
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任八";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 7;
		objPlace.selcountMin = 8;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 8;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR09() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选九";
		obj.code = "19";
		obj.weiShu = 2;

		// 任九
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任九";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count - 8;
		objPlace.selcountMin = 9;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 9;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeR10() {
		GameInvestType obj = new GameInvestType();
		obj.name = "任选十";
		// Code "10" breaks the "11" to "19" run of the other 任选 types but keeps two characters.
		// Sorting the codes as strings would place 任选十 before 任选一.
		obj.code = "10";
		obj.weiShu = 2;

		// 任十
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "任十";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// count - 9 = 14, the smallest rdcount among the 任选 types.
		objPlace.rdcount = objPlace.count - 9;
		objPlace.selcountMin = 10;
		objPlace.selcountMax = objPlace.count;
		objPlace.selcountRandom = 10;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeW02() {
		GameInvestType obj = new GameInvestType();
		obj.name = "围选二";
		obj.code = "22";
		obj.weiShu = 2;

		// 围选二
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "围二";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// The 围选 types subtract the full pick size, not pick size - 1. 围二 gets 23 - 2 = 21, one
		// less than the 22 of 任二, which has the same selcountMin.
		objPlace.rdcount = objPlace.count - 2;
		objPlace.selcountMin = 2;
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 2;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeW03() {
		GameInvestType obj = new GameInvestType();
		obj.name = "围选三";
		obj.code = "23";
		obj.weiShu = 2;

		// 围选三
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "围三";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// count - 3 = 20, the same rdcount as 任四, although 围三 picks only three numbers.
		objPlace.rdcount = objPlace.count - 3;
		objPlace.selcountMin = 3;
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 3;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeW04() {
		GameInvestType obj = new GameInvestType();
		obj.name = "围选四";
		obj.code = "24";
		obj.weiShu = 2;

		// 围选四
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "围四";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		// count - 4 = 19, the value 任五 also gets.
		objPlace.rdcount = objPlace.count - 4;
		objPlace.selcountMin = 4;
		objPlace.selcountMax = 23;
		objPlace.selcountRandom = 4;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	/**
	 * 顺选一 is a single random-capable place limited to exactly one number, since selcountMin and
	 * selcountMax are both 1.
	 */
	private GameInvestType getTypeS01() {
		GameInvestType obj = new GameInvestType();
		obj.name = "顺选一";
		obj.code = "31";
		obj.weiShu = 2;

		// 第一位
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "第一位";
		objPlace.code = "1";
		objPlace.isRandom = true;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		// selcountMax is 1 here and in every 顺选 place, so each position accepts a single number.
		// By contrast, 任一, with the same selcountMin, allows up to 23.
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);

		return obj;
	}

	private GameInvestType getTypeS02() {
		GameInvestType obj = new GameInvestType();
		obj.name = "顺选二";
		obj.code = "32";
		obj.weiShu = 2;

		// 第一位
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "第一位";
		objPlace.code = "1";
		// Unlike 顺选一, the positional places of 顺选二 and 顺选三 set isRandom to false.
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		// mutexType 1 is set only on the multi-place 顺选 types.
		objPlace.mutexType = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// The first place ends with "|" and the last with "". 顺选三 also gives its middle place "|".
		objPlace.separator = "|";
		obj.places.add(objPlace);
		// Each place is appended to mutex right after places, so both lists receive the positions
		// in the same order.
		obj.mutex.add(objPlace);

		// 第二位
		objPlace = new GameInvestTypePlace();
		objPlace.name = "第二位";
		// The position codes "1" and "2" follow place order. 顺选三 extends them to "3".
		objPlace.code = "2";
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		objPlace.mutexType = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);
		obj.mutex.add(objPlace);

		return obj;
	}

	/**
	 * Three positional places, 第一位 to 第三位, with codes "1" to "3". Each is limited to one number
	 * from 1 to 23, and all three are added to mutex.
	 */
	private GameInvestType getTypeS03() {
		GameInvestType obj = new GameInvestType();
		obj.name = "顺选三";
		obj.code = "33";
		obj.weiShu = 2;

		// 第一位
		GameInvestTypePlace objPlace = new GameInvestTypePlace();
		objPlace.name = "第一位";
		objPlace.code = "1";
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		objPlace.mutexType = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "|";
		obj.places.add(objPlace);
		obj.mutex.add(objPlace);

		// 第二位
		objPlace = new GameInvestTypePlace();
		objPlace.name = "第二位";
		objPlace.code = "2";
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		objPlace.mutexType = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// The middle place keeps "|"; only the third place has the empty separator.
		objPlace.separator = "|";
		obj.places.add(objPlace);
		obj.mutex.add(objPlace);

		// 第三位
		objPlace = new GameInvestTypePlace();
		objPlace.name = "第三位";
		objPlace.code = "3";
		objPlace.isRandom = false;
		objPlace.minNum = 1;
		objPlace.count = 23;
		objPlace.rdcount = objPlace.count;
		objPlace.selcountMin = 1;
		objPlace.selcountMax = 1;
		objPlace.selcountRandom = 1;
		objPlace.mutexType = 1;
		objPlace.compel = GameInvestTypePlace.COMPEL_ALERT;
		objPlace.ball = CaiPiao.BALL_COLOR_RED;
		objPlace.ball_ = CaiPiao.BALL_COLOR_GRAY;
		objPlace.separator = "";
		obj.places.add(objPlace);
		// After this add, all three places have been added to mutex.
		obj.mutex.add(objPlace);

		return obj;
	}
}
