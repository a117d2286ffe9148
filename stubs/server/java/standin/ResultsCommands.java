/*
 * Part of the stand-in for the lottery operator's server: draw results, settlement and the account's records.
 */
package standin;

class ResultsCommands {

	static void register(LotteryServer server) {
	}
}
