/*
 * Part of the stand-in for the lottery operator's server: the number games, their issues counted from the
 * clock, and the draws, made at random within each game's rules when first asked for (or set by a test).
 */
package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Games {

	/** One game's rules, a row of games.txt. */
	public static class Game {
		public String lotteryId;
		public int minutes;
		public int red, redMax, blue, blueMax;
		public boolean digits;
	}

	/** One issue of a game. */
	public static class Issue {
		public Game game;
		public String issue;
		public Date start, end;
	}

	final Map<String, Game> games = new LinkedHashMap<String, Game>();
	private final Map<String, String> draws = new ConcurrentHashMap<String, String>();
	private final SecureRandom random = new SecureRandom();

	Games(List<String[]> rows) {
		for (String[] row : rows) {
			Game game = new Game();
			game.lotteryId = row[0];
			game.minutes = Integer.parseInt(row[1]);
			game.red = Integer.parseInt(row[2]);
			game.redMax = Integer.parseInt(row[3]);
			game.blue = Integer.parseInt(row[4]);
			game.blueMax = Integer.parseInt(row[5]);
			game.digits = "1".equals(row[6]);
			games.put(game.lotteryId, game);
		}
	}

	public Game game(String lotteryId) {
		return games.get(lotteryId);
	}

	/** The issue of the game whose sale runs at the given time. */
	public Issue issueAt(Game game, long time) {
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(time);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		long length = game.minutes * 60000L;
		long index = (time - day.getTimeInMillis()) / length;
		Issue issue = new Issue();
		issue.game = game;
		issue.start = new Date(day.getTimeInMillis() + index * length);
		issue.end = new Date(issue.start.getTime() + length);
		issue.issue = new SimpleDateFormat("yyyyMMdd").format(day.getTime()) + String.format("%03d", index + 1);
		return issue;
	}

	/** The issue sold now. */
	public Issue current(Game game) {
		return issueAt(game, System.currentTimeMillis());
	}

	/** The last issue whose sale has ended. */
	public Issue last(Game game) {
		return issueAt(game, current(game).start.getTime() - 1);
	}

	/** The issue's winning code ("01,02|03", or "123" for digit games), drawn when first asked for. */
	public String draw(Game game, String issue) {
		return draws.computeIfAbsent(game.lotteryId + "/" + issue, key -> makeDraw(game));
	}

	/** Sets an issue's draw (tests). */
	public void setDraw(String lotteryId, String issue, String code) {
		draws.put(lotteryId + "/" + issue, code);
	}

	private String makeDraw(Game game) {
		if (game.digits) {
			StringBuilder code = new StringBuilder();
			for (int i = 0; i < game.red; i++) {
				code.append(random.nextInt(game.redMax + 1));
			}
			return code.toString();
		}
		List<Integer> reds = pick(game.red, game.redMax, Collections.<Integer>emptyList());
		if (game.blue == 0) {
			return join(reds);
		}
		// A second zone over the same numbers (the special ball) is drawn from those left.
		List<Integer> blues = pick(game.blue, game.blueMax, game.blueMax == game.redMax ? reds : Collections.<Integer>emptyList());
		return join(reds) + "|" + join(blues);
	}

	private List<Integer> pick(int count, int max, List<Integer> taken) {
		List<Integer> pool = new ArrayList<Integer>();
		for (int i = 1; i <= max; i++) {
			if (!taken.contains(i)) {
				pool.add(i);
			}
		}
		Collections.shuffle(pool, random);
		List<Integer> picked = new ArrayList<Integer>(pool.subList(0, count));
		Collections.sort(picked);
		return picked;
	}

	private static String join(List<Integer> balls) {
		StringBuilder code = new StringBuilder();
		for (Integer ball : balls) {
			code.append(code.length() == 0 ? "" : ",").append(String.format("%02d", ball));
		}
		return code.toString();
	}
}
