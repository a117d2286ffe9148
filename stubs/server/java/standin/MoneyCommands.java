/*
 * Part of the stand-in for the lottery operator's server: top-ups, withdrawals and account binding.
 */
package standin;

class MoneyCommands {

	static void register(LotteryServer server) {
	}
}
