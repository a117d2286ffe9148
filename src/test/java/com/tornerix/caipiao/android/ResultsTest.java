/*
 * Checks the draw-result screens against the server's own game schedule and draws: the results
 * tab's list of games, the paged draw history and one draw's detail. Expected issues and numbers
 * are computed from server.games at assertion time instead of being fixed, so the checks follow
 * the clock. The history test holds the paging handler behind a lock so that Back, a tap and a
 * return to the screen all happen while the first request is still waiting. The lifecycle replays
 * check that a screen coming back to the front reloads without showing its data twice.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.util.Command;

import com.tornerix.caipiao.android.activity.GameIndex;
import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.ShowDetail;
import com.tornerix.caipiao.android.activity.ShowIndex;
import com.tornerix.caipiao.android.activity.ShowList;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.init.WFSSQ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Games;
import standin.LotteryServer;

/** Draw results: the results tab, the draw history (40003) and the draw detail (40002). */
public class ResultsTest extends AppTestBase {

	/** The real start (consent and guide already seen) up to the shell. */
	private static MainTabActivity shell() throws Exception {
		// Unlike MoreTabTest's shell, this one is reached through the intent WelcomeActivity
		// starts, so the app's real start-up work has run first.
		RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, 0).edit()
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).commit();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		return AppTestBase.<MainTabActivity>launch(waitForStarted(welcome)).get();
	}

	/** The texts of a list row as shown (the record's views, or the "more" row). */
	private static String row(ListView list, int position) {
		View view = list.getAdapter().getView(position, null, list);
		// A TextView tag marks the "more" row, whose text is returned alone. Any other row gives
		// its first text, a space, then textView3 and textView4 joined by "|", e.g. "X 03,09|08".
		if (!(view.getTag() instanceof TextView)) {
			return text(view, R.id.textView1) + " " + text(view, R.id.textView3) + "|" + text(view, R.id.textView4);
		}
		return ((TextView) view.getTag()).getText().toString();
	}

	private static String lastAt(Games.Game game, long time) {
		// This finds the issue running at time, then looks up the instant just before its start,
		// which falls in the issue before it. That issue is the last one that could have been
		// drawn.
		return server.games.issueAt(game, server.games.issueAt(game, time).start.getTime() - 1).issue;
	}

	private static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// An empty string instead of null lets callers compare with equals without a null check.
		return toast == null ? "" : text(toast.getView(), R.id.textView1);
	}

	@Test
	public void resultsTabShowsEachNumberGamesLastDrawAndARowOpensItsHistory() throws Exception {
		// The time is taken before the start, so the tab may show either the issue that was last
		// then or the one that is last now.
		long started = System.currentTimeMillis();
		MainTabActivity shell = shell();
		shadowOf(shadowOf(shell.tab_host).getSpecByTag("TAB_2")).getIndicatorAsView().findViewById(R.id.icon1).performClick();
		ShowIndex results = tabScreen(shell, shell.tab_host);
		ViewGroup rows = (ViewGroup) results.findViewById(R.id.linearLayout1);
		View ssq = null;
		int shown = 0;
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			if (row.findViewById(R.id.textView1) != null) {
				String name = text(row, R.id.textView1);
				Game game = null;
				// The loop doesn't break, so the last game with this name wins; with no match game
				// stays null and game.code fails.
				for (Game g : ((CaiPiaoApplication) results.getApplication()).listGames) {
					game = name.equals(g.name) ? g : game;
				}
				Games.Game rules = server.games.game(game.code);
				String last = text(row, R.id.textView2).replaceAll("[第期]", "");
				// The last issue drawn when the start asked for it (a ten-minute game may have drawn another since).
				assertTrue(name, last.equals(lastAt(rules, started)) || last.equals(lastAt(rules, System.currentTimeMillis())));
				assertEquals(name, server.games.draw(rules, last),
						text(row, R.id.textView3) + (rules.blue > 0 ? "|" + text(row, R.id.textView4) : ""));
				ssq = "102".equals(game.code) ? row : ssq;
				shown++;
			}
		}
		assertEquals("the nine number games", 9, shown);
		// The row of game "102" starts the history screen, carrying its Game in the extra "GAME".
		ssq.performClick();
		Intent history = shadowOf(results).getNextStartedActivity();
		assertEquals(ShowList.class.getName(), history.getComponent().getClassName());
		assertEquals("双色球", ((Game) history.getSerializableExtra("GAME")).name);
	}

	@Test
	public void drawHistoryFromTheGameHomeComesTwentyAPageWithAMoreRow() throws Exception {
		MainTabActivity shell = shell();
		GameLobby lobby = tabScreen(shell, shell.tab_host);
		ViewGroup games = (ViewGroup) lobby.findViewById(R.id.linearLayout1);
		for (int i = 0; i < games.getChildCount(); i++) {
			View row = games.getChildAt(i);
			if (row.findViewById(R.id.game_lobby_item_name) != null && "超级大乐透".equals(text(row, R.id.game_lobby_item_name))) {
				row.performClick();
			}
		}
		GameIndex home = AppTestBase.<GameIndex>launch(waitForStarted(lobby)).get();
		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.linearLayout1);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			// Each child of the game home's button bar is a Button; the one with this text opens
			// the draw history.
			if ("开奖公告".equals(((Button) buttons.getChildAt(i)).getText().toString())) {
				buttons.getChildAt(i).performClick();
			}
		}
		// The first page is held while Back closes its progress dialog, the more row is tapped and the
		// screen goes and comes back: it comes once.
		java.util.Map<String, LotteryServer.Handler> handlers = ReflectionHelpers.getField(server, "handlers");
		LotteryServer.Handler pages = handlers.get(Command.CMD_LOT_WIN_BULLETIN_QUERY);
		Object held = new Object();
		// The wrapper blocks on held before calling the real handler, so no page is answered while
		// the test holds that monitor.
		server.on(Command.CMD_LOT_WIN_BULLETIN_QUERY, call -> {
			synchronized (held) {
				return pages.handle(call);
			}
		});
		ShowList history;
		synchronized (held) {
			ActivityController<ShowList> screen = launch(waitForStarted(home));
			history = screen.get();
			history.progressDialog.onBackPressed();
			// This taps position 0 on a still-empty list.
			history.getListView().performItemClick(null, 0, 0);
			screen.pause().stop().restart().resume();
		}
		// Once the lock is released, the test waits for ShowList's worker threads to end before
		// reading the list.
		joinWorkers(ShowList.class);
		server.on(Command.CMD_LOT_WIN_BULLETIN_QUERY, pages);
		ListView list = history.getListView();
		// 21 = the first page's 20 records plus the "more" row; had the first page come twice, the
		// count would be higher.
		assertEquals(21, list.getCount());
		assertEquals("超级大乐透", ((TextView) history.findViewById(R.id.title_text_view)).getText().toString());
		Games.Game dlt = server.games.game("201");
		Games.Issue last = server.games.last(dlt);
		assertEquals(last.issue + " " + server.games.draw(dlt, last.issue), row(list, 0));
		// The record below the last one is the issue running just before the last one started,
		// found the same way as in lastAt.
		Games.Issue before = server.games.issueAt(dlt, last.start.getTime() - 1);
		assertEquals(before.issue + " " + server.games.draw(dlt, before.issue), row(list, 1));
		assertEquals("点击查看更多…", row(list, 20));

		// The server refuses the second page once: the next tap asks for it again.
		server.on(Command.CMD_LOT_WIN_BULLETIN_QUERY, call -> {
			// The one-shot handler restores the real one before throwing, so only the next request
			// is refused.
			server.on(Command.CMD_LOT_WIN_BULLETIN_QUERY, pages);
			throw new LotteryServer.Refusal("999999", "系统繁忙");
		});
		list.performItemClick(null, 20, 20);
		// The closing dialog marks the end of the refused request; the count staying at 21 shows
		// nothing was added.
		waitFor("the refusal", () -> !history.progressDialog.isShowing());
		assertEquals(21, list.getCount());
		list.performItemClick(null, 20, 20);
		waitFor("the second page", () -> list.getCount() == 41);
		list.performItemClick(null, 40, 40);
		// 51 rows hold 50 records plus the "more" row, so the third page held 10.
		waitFor("the last page", () -> list.getCount() == 51);
		list.performItemClick(null, 50, 50);
		waitFor("the end of the list", () -> "已经是最后一页了".equals(toast()));
		// The last-page toast leaves the list as it was.
		assertEquals(51, list.getAdapter().getCount());
	}

	@Test
	public void aHistoryRecordOpensItsDrawDetailWhoseTableIsShownOnce() throws Exception {
		Games.Game ssq = server.games.game("102");
		Games.Issue last = server.games.last(ssq);
		// A fixed draw for the last issue gives the detail screen numbers the test knows.
		server.games.setDraw("102", last.issue, "03,09,14,22,27,31|08");
		// The client's settings as the start leaves them (WelcomeActivity).
		((CaiPiaoApplication) RuntimeEnvironment.getApplication()).setClientConfigDefault();
		// The intent is built the way the results tab builds it, with WFSSQ's game in the extra
		// "GAME".
		Intent fromResults = new Intent(RuntimeEnvironment.getApplication(), ShowList.class).putExtra("GAME", new WFSSQ().getGames());
		ShowList history = AppTestBase.<ShowList>launch(fromResults).get();
		ListView list = history.getListView();
		waitFor("the history", () -> list.getCount() > 1);
		assertEquals(last.issue + " 03,09,14,22,27,31|08", row(list, 0));
		list.performItemClick(null, 0, 0);

		ActivityController<ShowDetail> detail = launch(waitForStarted(history));
		Activity screen = detail.get();
		TableLayout prizes = (TableLayout) screen.findViewById(R.id.tableLayout1);
		waitFor("the prize table", () -> prizes.getChildCount() > 0);
		// The test waits for both the table rows and the dialog closing, since rows can show
		// before the load ends.
		waitFor("the end of the load", () -> !((ShowDetail) screen).progressDialog.isShowing());
		assertEquals(last.issue, text(screen, R.id.title_text_view_2));
		assertEquals("03,09,14,22,27,31|08", text(screen, R.id.textView2) + "|" + text(screen, R.id.textView3));
		// The draw date is the issue's end time, shown as yyyy-MM-dd.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(last.end), text(screen, R.id.textView5));
		assertEquals("356821456.00", text(screen, R.id.textView7));
		assertEquals("985632100.00", text(screen, R.id.textView9));
		assertEquals(6, prizes.getChildCount());
		TableRow third = (TableRow) prizes.getChildAt(2);
		// Row 2 is the third prize level: its name, then the values of textView2 and textView3.
		assertEquals("三等奖 1203 3000.00", text(third, R.id.textView1) + " " + text(third, R.id.textView2) + " " + text(third, R.id.textView3));

		// Back on the screen (another screen was on top of it) it loads again and shows each prize level once.
		detail.pause().stop().restart().resume();
		// The dialog shows as soon as the screen comes back, so the reload starts during restart
		// and resume.
		assertTrue(((ShowDetail) screen).progressDialog.isShowing());
		waitFor("the reload", () -> !((ShowDetail) screen).progressDialog.isShowing());
		// Still 6 rows and not 12, so the reload doesn't add the prize levels a second time.
		assertEquals(6, prizes.getChildCount());
	}

}
