/*
 * Builds the GameForSports description of 竞彩足球 with its name, code "301", icon, help link and a
 * five-slot function table.
 */
package com.tornerix.caipiao.android.init;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForSports;
import com.tornerix.caipiao.android.R;

public class JCZQ {
	public GameForSports getGames() {
		GameForSports game = new GameForSports();

		game.name = "竞彩足球";
		game.code = "301";
		game.icon = R.drawable.icon_jczq;
		game.helpURL = "http://wap.lottery.example/android/help/game/ssq.html";
		
		// Slot 0 is never assigned and keeps the int default 0; only slots 1 to 4 hold function
		// constants.
		game.functions = new int[5];
		game.functions[1] = Game.GAME_FUNCTION_FQHM;
		game.functions[2] = Game.GAME_FUNCTION_CYHM;
		game.functions[3] = Game.GAME_FUNCTION_KJXX;
		game.functions[4] = Game.GAME_FUNCTION_WFSM;
		
		return game;
	}
}
