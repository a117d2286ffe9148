/*
 * Checks the football bet slip when the server answers the match-list query with a refusal. The
 * lobby is loaded first, then the server is set to throw a refusal for that command, and the
 * "竞彩足球" row is tapped to open the slip. The test waits for a toast, lets the main looper run the
 * pending work, and then checks the toast text and that the progress dialog is closed.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.util.Command;

import com.tornerix.caipiao.android.activity.sports.GameSportsConfirm;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.LotteryServer;

/** The football bet slip when the match list is refused: the reason is shown and the screen is not left waiting. */
public class FootballListRefusedTest extends AppTestBase {

	@Test
	public void aRefusedMatchListShowsWhyAndClosesTheProgressDialog() throws Exception {
		GameLobbyHolder.lobby = BettingTest.lobby().get();
		server.on(Command.CMD_FOOTBALL_LIST_QUERY, call -> {
			throw new LotteryServer.Refusal("TRADB901", "暂无可投注的赛事");
		});
		GameSportsConfirm confirm = AppTestBase.<GameSportsConfirm>launch(
				BettingTest.tapRow(GameLobbyHolder.lobby, "竞彩足球", false)).get();
		// The toast can come before the failure handling that closes the dialog has run, so the
		// main looper is idled before both assertions.
		waitFor("the reason", () -> ShadowToast.getLatestToast() != null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("暂无可投注的赛事",
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString());
		assertFalse(confirm.progressDialog.isShowing());
	}

	private static class GameLobbyHolder {
		static com.tornerix.caipiao.android.activity.GameLobby lobby;
	}
}
