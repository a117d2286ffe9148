/*
 * Part of the stand-in for the lottery operator's server: group buys, chase plans, bets and football bets (the betting commands).
 */
package standin;

class BettingCommands {

	static void register(LotteryServer server) {
	}
}
