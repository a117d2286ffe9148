/*
 * Builds the configuration for 十一运夺金 as a GameForCodes carrying its name, code "205", icon, help
 * link, function flags and nineteen bet types made by the private helpers below. Each helper
 * creates a GameInvestType with weiShu 2 and fills one or more GameInvestTypePlace entries. Every
 * place has minNum 1, count 11, a red ball and a gray ball_. Single-place types enable isRandom
 * and leave mutex empty, while the 直选 and 胆拖 types disable it and register each place in mutex
 * with mutexType 1. No fields are shared: every call creates new objects, so repeated getGames
 * calls return separate instances.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;

/**
 * Has no fields, so an instance exists only to reach getGames.
 */
public class WF11YDJ {
	public GameForCodes getGames() {
		GameForCodes game = new GameForCodes();

		game.name = "十一运夺金";
		game.code = "205";
		game.icon = R.drawable.icon_syy;
		game.helpURL = "http://wap.lottery.example/android/help/game/syy.html";
		
		// Three slots, but only 1 and 2 are assigned; slot 0 keeps the int default 0, the same
		// layout JCZQ uses with five slots.
		game.functions = new int[3];
		game.functions[1] = Game.GAME_FUNCTION_KJXX;
		game.functions[2] = Game.GAME_FUNCTION_WFSM;

		// Types are added in a fixed sequence: the five 前 types first, then each 任选 type followed
		// by its 胆拖 counterpart, from 二 up to 八.
		game.investTypes.add(getTypeQianYi());
		game.investTypes.add(getTypeQianErSIM());
		game.investTypes.add(getTypeQianErGRP());
		game.investTypes.add(getTypeQianSanSIM());
		game.investTypes.add(getTypeQianSanGRP());
		game.investTypes.add(getTypeRen2());
		game.investTypes.add(getTypeDan2());
		game.investTypes.add(getTypeRen3());
		game.investTypes.add(getTypeDan3());
		game.investTypes.add(getTypeRen4());
		game.investTypes.add(getTypeDan4());
		game.investTypes.add(getTypeRen5());
		game.investTypes.add(getTypeDan5());
		game.investTypes.add(getTypeRen6());
		game.investTypes.add(getTypeDan6());
		game.investTypes.add(getTypeRen7());
		game.investTypes.add(getTypeDan7());
		game.investTypes.add(getTypeRen8());
		game.investTypes.add(getTypeDan8());

		return game;
	}

	/**
	 * 前一 is the only type with rdcount 0 and the only single-place type using COMPEL_ALERT; its
	 * one place allows 1 to 11 selections.
	 */
	private GameInvestType getTypeQianYi() {
		GameInvestType type = new GameInvestType();

		type.name = "前一";
		type.code = "01";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "万位号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 0;
		place.selcountMin = 1;
		// Copies count as it stands, so this line must stay after count is set; here it yields 11.
		// selcountRandom on the next line likewise copies selcountMin and must follow it.
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * Two places, 万位 then 千位, each non-random with rdcount 11 and selcountMin 1 to selcountMax 11;
	 * place codes run "1", "2" in that order.
	 */
	private GameInvestType getTypeQianErSIM() {
		GameInvestType type = new GameInvestType();

		type.name = "前二直选";
		type.code = "02";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "万位号码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 11;
		// Setting mutexType 1 goes together with adding the same place to type.mutex below; every
		// multi-place type in this class does both.
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// Separator "|" is set on every place but the last, whose separator is empty; with three
		// places the pattern is "|", "|", "".
		place.separator = "|";
		type.places.add(place);
		type.mutex.add(place);

		// A new instance keeps the 千位 settings apart from the 万位 object just added.
		place = new GameInvestTypePlace();
		place.name = "千位号码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 11;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * The place built here has the same settings as 任选二 (isRandom, rdcount 10, selcountMin 2,
	 * selcountMax 11); only the type name and code "03" versus "12" differ.
	 */
	private GameInvestType getTypeQianErGRP() {
		GameInvestType type = new GameInvestType();

		type.name = "前二组选";
		type.code = "03";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		// In every single-place type here except 前一 and 任选八, rdcount + selcountMin = 12. For example,
		// 前二组选 gives 10 + 2 and 任选五 gives 7 + 5.
		place.rdcount = 10;
		place.selcountMin = 2;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * Extends the 前二直选 layout with a third place, 百位 with code "3"; all three places go into both
	 * places and mutex.
	 */
	private GameInvestType getTypeQianSanSIM() {
		GameInvestType type = new GameInvestType();

		type.name = "前三直选";
		type.code = "04";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "万位号码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 11;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "|";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "千位号码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 11;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// Still "|" because 千位 is no longer the last place; only 百位 below ends with an empty
		// separator.
		place.separator = "|";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "百位号码";
		place.code = "3";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 11;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * Place settings match 任选三: rdcount 9, selcountMin 3, selcountMax 11; the type code is "05".
	 */
	private GameInvestType getTypeQianSanGRP() {
		GameInvestType type = new GameInvestType();

		type.name = "前三组选";
		type.code = "05";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 9;
		place.selcountMin = 3;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * The 任选 types 二 to 七 share one template and differ only in name, a code of "1" plus the 任
	 * number, and the rdcount/selcountMin pair.
	 */
	private GameInvestType getTypeRen2() {
		GameInvestType type = new GameInvestType();

		type.name = "任选二";
		type.code = "12";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 10;
		place.selcountMin = 2;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选三 uses code "13" with rdcount 9 and selcountMin 3, so selcountRandom also starts at 3.
	 */
	private GameInvestType getTypeRen3() {
		GameInvestType type = new GameInvestType();

		type.name = "任选三";
		type.code = "13";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 9;
		place.selcountMin = 3;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选四 uses code "14" with rdcount 8 and selcountMin 4; 8 + 4 keeps the sum of 12 noted
	 * earlier.
	 */
	private GameInvestType getTypeRen4() {
		GameInvestType type = new GameInvestType();

		type.name = "任选四";
		type.code = "14";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 8;
		place.selcountMin = 4;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选五 needs at least five selections; selcountRandom copies that 5.
	 */
	private GameInvestType getTypeRen5() {
		GameInvestType type = new GameInvestType();

		type.name = "任选五";
		type.code = "15";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 7;
		place.selcountMin = 5;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选六 is where rdcount and selcountMin meet at 6 each.
	 */
	private GameInvestType getTypeRen6() {
		GameInvestType type = new GameInvestType();

		type.name = "任选六";
		type.code = "16";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 6;
		place.selcountMin = 6;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选七 has selcountMin 7 above rdcount 5, leaving 7 to 11 selections.
	 */
	private GameInvestType getTypeRen7() {
		GameInvestType type = new GameInvestType();

		type.name = "任选七";
		type.code = "17";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 5;
		place.selcountMin = 7;
		place.selcountMax = place.count;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * 任选八 departs from the other 任选 types: selcountMax is fixed at 8 rather than count, so the
	 * minimum and maximum are equal, rdcount is 1, and compel is COMPEL_REPLACE, the only use of
	 * that mode in this class.
	 */
	private GameInvestType getTypeRen8() {
		GameInvestType type = new GameInvestType();

		type.name = "任选八";
		type.code = "18";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "选择号码";
		place.code = "1";
		place.isRandom = true;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.selcountMin = 8;
		place.selcountMax = 8;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_REPLACE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);

		return type;
	}

	/**
	 * Each 胆拖 type has two non-random places, 胆码 with code "1" and 拖码 with code "2", both with
	 * rdcount 1 and mutexType 1 and both added to mutex; the type code is "2" plus the 任 number.
	 */
	private GameInvestType getTypeDan2() {
		GameInvestType type = new GameInvestType();

		type.name = "任二胆拖";
		type.code = "22";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		// The 胆码 cap is the 任 number minus one: 1 here, 2 for 任三胆拖, up to 7 for 任八胆拖.
		place.selcountMax = 1;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		// "*" follows the 胆码 place and the 拖码 place ends with an empty separator, the pattern
		// shared by every 胆拖 type.
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		// 拖码 allows 1 to 10 selections in every 胆拖 type, one below count.
		place.selcountMax = 10;
		// selcountRandom is selcountMin plus the 任 number minus one: 1 + 1 = 2 here, so the random
		// 拖码 count equals the 任 number.
		place.selcountRandom = place.selcountMin + 1;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任三胆拖 caps 胆码 at 2, and its 拖码 selcountRandom below works out to 1 + 2 = 3.
	 */
	private GameInvestType getTypeDan3() {
		GameInvestType type = new GameInvestType();

		type.name = "任三胆拖";
		type.code = "23";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 2;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		place.selcountRandom = place.selcountMin + 2;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任四胆拖 caps 胆码 at 3; 拖码 selcountRandom is 1 + 3 = 4.
	 */
	private GameInvestType getTypeDan4() {
		GameInvestType type = new GameInvestType();

		type.name = "任四胆拖";
		type.code = "24";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 3;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		place.selcountRandom = place.selcountMin + 3;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任五胆拖 caps 胆码 at 4; 拖码 selcountRandom is 1 + 4 = 5.
	 */
	private GameInvestType getTypeDan5() {
		GameInvestType type = new GameInvestType();

		type.name = "任五胆拖";
		type.code = "25";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 4;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		place.selcountRandom = place.selcountMin + 4;
		place.compel = GameInvestTypePlace.COMPEL_NONE;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任六胆拖 caps 胆码 at 5; 拖码 selcountRandom is 1 + 5 = 6.
	 */
	private GameInvestType getTypeDan6() {
		GameInvestType type = new GameInvestType();

		type.name = "任六胆拖";
		type.code = "26";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 5;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		place.selcountRandom = place.selcountMin + 5;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任七胆拖 caps 胆码 at 6; 拖码 selcountRandom is 1 + 6 = 7.
	 */
	private GameInvestType getTypeDan7() {
		GameInvestType type = new GameInvestType();

		type.name = "任七胆拖";
		type.code = "27";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 6;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		place.selcountRandom = place.selcountMin + 6;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}

	/**
	 * 任八胆拖 is the last type getGames adds; 胆码 is capped at 7.
	 */
	private GameInvestType getTypeDan8() {
		GameInvestType type = new GameInvestType();

		type.name = "任八胆拖";
		type.code = "28";
		type.weiShu = 2;

		GameInvestTypePlace place;

		place = new GameInvestTypePlace();
		place.name = "胆码";
		place.code = "1";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 7;
		place.selcountRandom = place.selcountMin;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "*";
		type.places.add(place);
		type.mutex.add(place);

		place = new GameInvestTypePlace();
		place.name = "拖码";
		place.code = "2";
		place.isRandom = false;
		place.minNum = 1;
		place.count = 11;
		place.rdcount = 1;
		place.mutexType = 1;
		place.selcountMin = 1;
		place.selcountMax = 10;
		// 1 + 7 = 8, the same value 任选八 fixes as both its minimum and maximum.
		place.selcountRandom = place.selcountMin + 7;
		place.compel = GameInvestTypePlace.COMPEL_ALERT;
		place.ball = CaiPiao.BALL_COLOR_RED;
		place.ball_ = CaiPiao.BALL_COLOR_GRAY;
		place.separator = "";
		type.places.add(place);
		type.mutex.add(place);

		return type;
	}
}
