/*
 * Part of the stand-in for the lottery operator's server: the More tab's account commands, messages and the library's remaining calls.
 */
package standin;

class MoreCommands {

	static void register(LotteryServer server) {
	}
}
