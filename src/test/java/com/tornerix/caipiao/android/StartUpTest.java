/*
 * Drives the app's start-up under Robolectric from WelcomeActivity and checks which screen it
 * hands on to. `start` builds the welcome screen, clicks the consent dialog's button1 only when
 * asked to, and returns the Intent that `waitForStarted` reports. The first test walks a fresh
 * install through the guide into the tab shell's lobby, then starts again to show that the choices
 * made were stored. The second test writes preferences before starting, so the run begins already
 * past the guide with auto-login on.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.activity.guide.ViewPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: consent, client registration, version check, games, ads, issues, then the guide or the shell. */
public class StartUpTest extends AppTestBase {

	/** Runs the start from WelcomeActivity up to the screen it hands on to. */
	static Intent start(boolean consent) throws Exception {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		if (consent) {
			// Pass true only on a run where the consent dialog is expected; `waitForDialog` is
			// asked to find it before `button1` is clicked.
			click(waitForDialog(null), R.id.button1);
		}
		return waitForStarted(welcome);
	}

	/** A quick left swipe across the screen. */
	static void swipeLeft(Activity activity) {
		long t = SystemClock.uptimeMillis();
		// All three events share downTime t and come 10 ms apart, moving x from 400 to 250 to 50
		// at y 300: 350 px leftwards in 20 ms, fast enough to read as a fling.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 300, 0));
	}

	/** The lobby's rows as a user reads them: game, issue, time left. */
	static String lobbyText(GameLobby lobby) {
		// The first line is the text in textView1, which the first test expects to start with the
		// ticker text.
		StringBuilder text = new StringBuilder(((TextView) lobby.findViewById(R.id.textView1)).getText() + "\n");
		ViewGroup rows = (ViewGroup) lobby.findViewById(R.id.linearLayout1);
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			// Children without a name view are skipped, since `findViewById` returns null for them
			// and the casts below would fail.
			if (row.findViewById(R.id.game_lobby_item_name) != null) {
				text.append(((TextView) row.findViewById(R.id.game_lobby_item_name)).getText()).append("  ")
						.append(((TextView) row.findViewById(R.id.game_lobby_item_issue)).getText()).append("  ")
						.append(((TextView) row.findViewById(R.id.game_lobby_item_time)).getText()).append("\n");
			}
		}
		return text.toString();
	}

	@Test
	public void firstRunEndsInTheGuideThenTheLobbyAndLaterRunsSkipBoth() throws Exception {
		Intent guide = start(true);
		assertEquals(ViewPagerActivity.class.getName(), guide.getComponent().getClassName());
		ViewPagerActivity pager = AppTestBase.<ViewPagerActivity>launch(guide).get();
		// The test expects five left swipes to carry the guide past its last page, at which point
		// it starts MainTabActivity.
		for (int page = 0; page < 5; page++) {
			swipeLeft(pager);
		}
		Intent main = shadowOf(pager).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());

		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(main).get();
		GameLobby lobby = tabScreen(shell, shell.tab_host);
		CaiPiaoApplication cp = (CaiPiaoApplication) lobby.getApplication();
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		// `waitFor` checks the lambda repeatedly, and `lobbyText` reads the views again on each
		// check. It waits until game 102's row shows its current issue followed by 期 and the text
		// begins with the ticker.
		waitFor("the lobby's countdown and ticker", () -> lobbyText(lobby).contains(ssq.issue.issue + "期")
				&& lobbyText(lobby).startsWith("双色球新年加奖"));
		String shown = lobbyText(lobby);
		System.out.println(shown);
		// Passing `shown` as the message puts the whole lobby text into any failure report.
		assertTrue(shown, shown.contains("曼城 VS 利物浦"));
		// The last issue the server holds for game 102 must match the `lastWinIssue` the client
		// received.
		assertEquals(server.games.last(server.games.game("102")).issue, ssq.issue.lastWinIssue);

		// The consent and the guide are remembered: the next start goes straight to the shell.
		assertEquals(MainTabActivity.class.getName(), start(false).getComponent().getClassName());
	}

	@Test
	public void savedAutoLoginShowsTheUserInTheHeader() throws Exception {
		// `commit` writes to storage synchronously, so the flags are in place before
		// WelcomeActivity reads them. The stored password is the MD5 hex of the plain text.
		RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE).edit()
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true)
				.putBoolean(CaiPiao.PREFERENCES_KEY_AUTOLOGIN, true).putString(CaiPiao.PREFERENCES_KEY_LOGINNAME, "testuser")
				.putString(CaiPiao.PREFERENCES_KEY_PASSWORD, MD5Util.MD5EncodeToHex("PASSWORD")).commit();
		// No consent click is made, because the test expects the stored flags to skip the dialog
		// and the guide.
		Intent main = start(false);
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(main).get();
		assertEquals("testuser", ((TextView) shell.findViewById(R.id.textView2)).getText().toString());
		// A session id is only present if the stored name and password were used to log in during
		// start-up.
		assertNotNull(((CaiPiaoApplication) shell.getApplication()).us_sessionID);
	}
}
