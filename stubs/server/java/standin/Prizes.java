/*
 * Part of the stand-in for the lottery operator's server: what a bet code wins on a draw, from the prize table
 * (prizes.txt). A code is split into its single bets as the client writes it for its bet type (lotterySaleId);
 * each single bet wins the first prize level whose rule it meets, plainly per game family:
 * - red and blue balls (101, 102, 201): "reds|blues", a zone written "banker*drag" for a banker bet; the balls
 *   matched in each zone name the level ("5+1"); a bet with no blue zone (101) matches the special ball with its reds;
 * - digits (103, 202, 203, 204): places "1,2|3|4" in order; the three-digit games also sum bets ("02", "04", "06")
 *   and group-three / group-six bets over the digits chosen ("03", "05");
 * - picked balls (104, 205): "anyN" bets of N balls out of those chosen (banker*drag for 205's "2N"), and 205's
 *   front bets in order ("01", "02", "04").
 * Bet types with no level in the table (104's ring and in-order types, 205's front group types) win nothing.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class Prizes {

	/** One single bet: its balls (in order when ordered), and for red-and-blue games its blue balls. */
	static class Bet {
		final List<Integer> balls, blues;
		final boolean ordered;

		Bet(List<Integer> balls, List<Integer> blues, boolean ordered) {
			this.balls = balls;
			this.blues = blues;
			this.ordered = ordered;
		}
	}

	/** Rows of prizes.txt: lotteryId, bonusName, bonusValue, winningCount, wins with. */
	private final List<String[]> levels;

	Prizes(LotteryServer server) throws IOException {
		levels = server.lines("prizes.txt");
	}

	/** What one multiple of the code wins on the draw ("01,02|03", or "123" for digit games), in fen. */
	public long prize(Games.Game game, Orders.Code code, String draw) {
		String[] zones = draw.split("\\|");
		List<Integer> base = game.digits ? digits(zones[0]) : balls(zones[0]);
		List<Integer> special = zones.length > 1 ? balls(zones[1]) : new ArrayList<Integer>();
		long won = 0;
		for (Bet bet : bets(game, code.lotterySaleId, code.code)) {
			for (String[] level : levels) {
				if (level[0].equals(game.lotteryId) && wins(level[4], bet, base, special)) {
					won += Long.parseLong(level[2]);
					break;
				}
			}
		}
		return won;
	}

	/** Whether the single bet meets the level's rule (see prizes.txt). */
	static boolean wins(String rule, Bet bet, List<Integer> base, List<Integer> special) {
		if (rule.contains("+")) {
			int blue = common(bet.blues, special) + (bet.blues.isEmpty() ? common(bet.balls, special) : 0);
			return ("," + rule + ",").contains("," + common(bet.balls, base) + "+" + blue + ",");
		}
		int n = rule.matches(".*\\d") ? Integer.parseInt(rule.replaceAll("\\D", "")) : base.size();
		if (bet.ordered) {
			if (rule.equals("direct") || rule.startsWith("front")) {
				return bet.balls.size() == n && bet.balls.equals(base.subList(0, n));
			}
			if (rule.startsWith("run") && bet.balls.size() == base.size()) {
				for (int i = 0, run = 0; i < base.size(); i++) {
					run = bet.balls.get(i).equals(base.get(i)) ? run + 1 : 0;
					if (run >= n) {
						return true;
					}
				}
			}
			return false;
		}
		if (rule.startsWith("group")) {
			List<Integer> sorted = new ArrayList<Integer>(base);
			Collections.sort(sorted);
			return bet.balls.equals(sorted) && new HashSet<Integer>(base).size() == (rule.equals("group3") ? 2 : 3);
		}
		return rule.startsWith("any") && bet.balls.size() == n
				&& (n <= base.size() ? base.containsAll(bet.balls) : bet.balls.containsAll(base));
	}

	/** The single bets a code of the bet type stands for. */
	static List<Bet> bets(Games.Game game, String saleId, String code) {
		List<Bet> bets = new ArrayList<Bet>();
		String[] zones = code.split("\\|");
		if (!game.digits && game.blue > 0) {
			String blues = zones.length > 1 ? zones[1] : "";
			for (List<Integer> reds : choose(zones[0], game.red)) {
				for (List<Integer> blue : choose(blues, blues.isEmpty() ? 0 : game.blue)) {
					bets.add(new Bet(reds, blue, false));
				}
			}
		} else if (game.digits && (saleId.equals("01") || game.red != 3)) {
			for (List<Integer> digits : places(zones)) {
				bets.add(new Bet(digits, null, true));
			}
		} else if (game.digits) {
			// Three digits: sums ("02" in order, "04" group three, "06" group six) and groups over the digits chosen.
			List<Integer> chosen = balls(code);
			for (int a = 0; a <= 9; a++) {
				for (int b = 0; b <= 9; b++) {
					for (int c = 0; c <= 9; c++) {
						List<Integer> digits = List.of(a, b, c);
						boolean group3 = a == b && b != c || a != b && b == c, group6 = a < b && b < c;
						boolean sum = chosen.contains(a + b + c);
						if (saleId.equals("02") && sum || (a <= b && b <= c) && (saleId.equals("03") && group3
								&& chosen.containsAll(digits) || saleId.equals("04") && group3 && sum
								|| saleId.equals("05") && group6 && chosen.containsAll(digits) || saleId.equals("06") && group6 && sum)) {
							bets.add(new Bet(digits, null, saleId.equals("02")));
						}
					}
				}
			}
		} else if (saleId.startsWith("1") || game.lotteryId.equals("205") && saleId.startsWith("2")) {
			int n = saleId.equals("10") ? 10 : Integer.parseInt(saleId.substring(1));
			for (List<Integer> balls : choose(code, n)) {
				bets.add(new Bet(balls, null, false));
			}
		} else if (game.lotteryId.equals("205") && (saleId.equals("01") || saleId.equals("02") || saleId.equals("04"))) {
			for (List<Integer> balls : places(saleId.equals("01") ? new String[] { code } : zones)) {
				if (new HashSet<Integer>(balls).size() == balls.size()) {
					bets.add(new Bet(balls, null, true));
				}
			}
		}
		return bets;
	}

	/** The sets of n balls a zone stands for: every ball of its banker part with n less of them from the rest. */
	static List<List<Integer>> choose(String zone, int n) {
		String[] parts = zone.split("\\*");
		List<Integer> banker = parts.length > 1 ? balls(parts[0]) : new ArrayList<Integer>();
		List<List<Integer>> sets = new ArrayList<List<Integer>>();
		combine(balls(parts[parts.length - 1]), 0, n - banker.size(), banker, sets);
		return sets;
	}

	private static void combine(List<Integer> from, int start, int n, List<Integer> chosen, List<List<Integer>> sets) {
		if (n < 0) {
			return;
		}
		if (n == 0) {
			List<Integer> set = new ArrayList<Integer>(chosen);
			Collections.sort(set);
			sets.add(set);
			return;
		}
		for (int i = start; i < from.size(); i++) {
			chosen.add(from.get(i));
			combine(from, i + 1, n - 1, chosen, sets);
			chosen.remove(chosen.size() - 1);
		}
	}

	/** Every sequence with one ball of each place. */
	private static List<List<Integer>> places(String[] places) {
		List<List<Integer>> sequences = new ArrayList<List<Integer>>();
		sequences.add(new ArrayList<Integer>());
		for (String place : places) {
			List<List<Integer>> longer = new ArrayList<List<Integer>>();
			for (List<Integer> sequence : sequences) {
				for (Integer ball : balls(place)) {
					List<Integer> next = new ArrayList<Integer>(sequence);
					next.add(ball);
					longer.add(next);
				}
			}
			sequences = longer;
		}
		return sequences;
	}

	/** How many of the balls are among the drawn ones. */
	private static int common(List<Integer> balls, List<Integer> drawn) {
		int common = 0;
		for (Integer ball : balls) {
			common += drawn.contains(ball) ? 1 : 0;
		}
		return common;
	}

	/** "01,02,03" as numbers. */
	static List<Integer> balls(String balls) {
		List<Integer> list = new ArrayList<Integer>();
		for (String ball : balls.split(",")) {
			if (!ball.trim().isEmpty()) {
				list.add(Integer.valueOf(ball.trim()));
			}
		}
		return list;
	}

	/** A digit game's draw "123" as its digits. */
	private static List<Integer> digits(String draw) {
		List<Integer> list = new ArrayList<Integer>();
		for (char digit : draw.toCharArray()) {
			list.add(digit - '0');
		}
		return list;
	}
}
