/*
 * Exercises the main tab shell, the game lobby, the exit dialog, the version-update screens and a
 * few UI pieces under Robolectric against the test server. Most tests first set the skip flags
 * with startedBefore, so that StartUpTest.start ends at MainTabActivity, then launch it and act
 * through clicks, key events and dialog buttons. Tab screens are built by hand from the current
 * tab's intent, with the shell as their parent. Login prompts are answered by feeding a result
 * back to the activity that asked for them. The version tests replace the server's version file
 * with serveVersion, and the @After method restores it from disk.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.CaiPiaoActivity;
import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MineIndex;
import com.tornerix.caipiao.android.activity.MoneyIndex;
import com.tornerix.caipiao.android.activity.MoreAD;
import com.tornerix.caipiao.android.activity.MoreIndex;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.activity.MoreRegister;
import com.tornerix.caipiao.android.activity.ShowIndex;
import com.tornerix.caipiao.android.activity.VersionUpdate;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.dialog.CPAlertDialog;
import com.tornerix.caipiao.android.utils.NetworkControl;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.After;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main tab shell, the game lobby and the version check. */
public class ShellTest extends AppTestBase {

	/** A device that consented to the network and saw the guide on an earlier run. */
	private static SharedPreferences startedBefore() {
		// commit() makes the flags visible before the next launch reads them; the preferences are
		// returned so tests can add or check keys.
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY,
				Context.MODE_PRIVATE);
		sp.edit().putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true)
				.commit();
		return sp;
	}

	/** A tab's spec, by its tag TAB_1 to TAB_5. */
	private static TabHost.TabSpec spec(MainTabActivity shell, int tab) {
		// Tabs are numbered from 0 and tags from 1, so tab 2 has the tag TAB_3.
		return shadowOf(shell.tab_host).getSpecByTag("TAB_" + (tab + 1));
	}

	/** Taps a tab's icon in the bar. */
	private static void tapTab(MainTabActivity shell, int tab) {
		// Clicking the indicator's icon, rather than calling setCurrentTab, runs the shell's own
		// tap handling, which is where mine and money check for a login.
		shadowOf(spec(shell, tab)).getIndicatorAsView().findViewById(R.id.icon1).performClick();
	}

	/** The login screen the activity asked for, which the user leaves with the given result. */
	private static void answerLogin(Activity asking, int requestCode, int result) {
		// The next activity started for a result must be MoreLogin with the expected request code;
		// receiveResult then delivers the chosen result to the asking activity.
		IntentForResult login = shadowOf(asking).getNextStartedActivityForResult();
		assertEquals(MoreLogin.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(requestCode, login.requestCode);
		shadowOf(asking).receiveResult(login.intent, result, null);
	}

	@Test
	public void fiveTabsWhereMineAndMoneyAskForLoginFirstAndTheHeaderLinks() throws Exception {
		startedBefore();
		ActivityController<MainTabActivity> controller = launch(StartUpTest.start(false));
		MainTabActivity shell = controller.get();
		TabHost tabs = shell.tab_host;
		Class<?>[] screens = { GameLobby.class, ShowIndex.class, MineIndex.class, MoneyIndex.class, MoreIndex.class };
		for (int tab = 0; tab < 5; tab++) {
			// Each tab's content is an intent naming its screen class, in the order of the screens
			// array.
			assertEquals(screens[tab].getName(), shadowOf(spec(shell, tab)).getContentAsIntent().getComponent().getClassName());
		}
		// Tabs 1, 4 and 0 need no login and switch at once.
		for (int tab : new int[] { 1, 4, 0 }) {
			tapTab(shell, tab);
			assertEquals(tab, tabs.getCurrentTab());
		}
		// Mine and money ask for a login first; a cancelled login leaves the lobby tab.
		for (int tab : new int[] { 2, 3 }) {
			tapTab(shell, tab);
			// The request code is the tab index (2 or 3); a cancelled login leaves the current tab
			// at 0.
			answerLogin(shell, tab, Activity.RESULT_CANCELED);
			assertEquals(0, tabs.getCurrentTab());
		}
		// The header: register, and login, after which it shows the user.
		shell.findViewById(R.id.textView3).performClick();
		assertEquals(MoreRegister.class.getName(),
				shadowOf(shell).getNextStartedActivityForResult().intent.getComponent().getClassName());
		shell.findViewById(R.id.textView2).performClick();
		// testuser is logged in before the OK result is delivered, so the shell finds a session
		// when it resumes.
		login("testuser", "PASSWORD");
		answerLogin(shell, 0, Activity.RESULT_OK);
		// Pausing and resuming makes the header read the login state again.
		controller.pause().resume();
		assertEquals("testuser", ((TextView) shell.findViewById(R.id.textView2)).getText().toString());
		assertEquals(View.GONE, shell.findViewById(R.id.textView3).getVisibility());

		// Logged in, mine and money open at once; when the session has timed out there, they ask
		// for the login again and a cancelled login goes back to the lobby tab.
		for (int tab : new int[] { 2, 3 }) {
			tapTab(shell, tab);
			assertEquals(tab, tabs.getCurrentTab());
			// The screen is built as a child of the shell, so its login request goes out from the
			// screen itself.
			ActivityController<CaiPiaoActivity> screen = tabScreenController(shell);
			assertEquals(screens[tab], screen.get().getClass());
			// After timeout(), the resume asks for a login with request code 0.
			screen.get().timeout();
			screen.pause().resume();
			answerLogin(screen.get(), 0, Activity.RESULT_CANCELED);
			assertEquals(0, tabs.getCurrentTab());
			// Logging in again puts the next tab in the loop back in the logged-in state.
			login("testuser", "PASSWORD");
		}
	}

	/** Like tabScreen, with the screen's controller. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> ActivityController<T> tabScreenController(Activity mainTab) throws Exception {
		Intent intent = shadowOf(shadowOf(((MainTabActivity) mainTab).tab_host).getCurrentTabSpec()).getContentAsIntent();
		ActivityController<T> controller = Robolectric.buildActivity(
				(Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
		// The parent is set before setup(), so the screen already has the shell as its parent when
		// it is created.
		shadowOf(controller.get()).setParent(mainTab);
		return controller.setup();
	}
	@Test
	public void backAsksBeforeExitingAndOkLogsOutAndStopsTheIssueService() throws Exception {
		startedBefore();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(StartUpTest.start(false)).get();
		login("testuser", "PASSWORD");
		// Back with a logged-in user shows the exit confirmation rather than finishing at once.
		back(shell);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shell.getString(R.string.confirm_dialog_exit_desc),
				((TextView) exit.getWindow().findViewById(R.id.textView2)).getText().toString());
		click(exit, R.id.button1);
		assertTrue(shell.isFinishing());
		// Confirming stops the issue service, which is found here by its action.
		assertEquals("com.tornerix.caipiao.android.serivce.computeIssue",
				shadowOf(shell.getApplication()).getNextStoppedService().getAction());
		// The stand-in has closed the session: a request on it is refused as timed out.
		waitFor("the logout (10008)", () -> "900004".equals(askAccount(shell)));
	}

	@Test
	public void exitWithASavedAutoLoginAsksWhetherToKeepIt() throws Exception {
		SharedPreferences sp = startedBefore();
		// With a saved auto-login, the exit dialog also shows a keep checkbox, checked by default.
		sp.edit().putBoolean(CaiPiao.PREFERENCES_KEY_AUTOLOGIN, true).putString(CaiPiao.PREFERENCES_KEY_LOGINNAME, "testuser")
				.putString(CaiPiao.PREFERENCES_KEY_PASSWORD, MD5Util.MD5EncodeToHex("PASSWORD")).commit();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(StartUpTest.start(false)).get();
		back(shell);
		// button2 dismisses the dialog and the shell keeps running.
		click(ShadowAlertDialog.getLatestAlertDialog(), R.id.button2);
		assertFalse(shell.isFinishing());
		back(shell);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		CheckBox keep = (CheckBox) exit.getWindow().findViewById(R.id.checkBox1);
		assertTrue(keep.isChecked());
		// Unchecking the box makes exit turn off auto-login and remove the saved password.
		keep.setChecked(false);
		click(exit, R.id.button1);
		assertTrue(shell.isFinishing());
		assertFalse(sp.getBoolean(CaiPiao.PREFERENCES_KEY_AUTOLOGIN, true));
		assertFalse(sp.contains(CaiPiao.PREFERENCES_KEY_PASSWORD));
	}

	@Test
	public void aGameOffSaleShowsItsClosedTextAndTheTickerOpensItsPage() throws Exception {
		startedBefore();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(StartUpTest.start(false)).get();
		GameLobby lobby = tabScreen(shell, shell.tab_host);
		CaiPiaoApplication cp = (CaiPiaoApplication) lobby.getApplication();
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		View row = lobbyRow(lobby, ssq.name);
		TextView time = (TextView) row.findViewById(R.id.game_lobby_item_time);
		// A digit in the row's time text means the countdown is showing.
		waitFor("the countdown", () -> time.getText().toString().matches(".*\\d.*"));
		// The sale ended at the server time the issue was loaded at, and the game is off sale.
		ssq.issue.endSaleTime = ssq.issue.systemTime;
		// isKQ false marks the game as off sale, so the row shows the closed text in place of the
		// countdown.
		ssq.isKQ = false;
		String closed = lobby.getString(R.string.game_lobby_item_issue_closed);
		waitFor("the closed text", () -> closed.equals(time.getText().toString()));
		row.performClick();
		// Tapping a closed game shows a toast with the closed text and opens nothing.
		waitFor("the closed toast", () -> closed.equals(toastText()));
		assertNull(shadowOf(lobby).getNextStartedActivity());

		TextView ticker = (TextView) lobby.findViewById(R.id.textView1);
		waitFor("the ticker", () -> cp.ads.contains(ticker.getText().toString()));
		// cp.ads holds each ticker text followed by its URL, so the entry after the shown text is
		// the page to expect.
		String url = cp.ads.get(cp.ads.indexOf(ticker.getText().toString()) + 1);
		lobby.findViewById(R.id.zoumadeng).performClick();
		Intent ad = shadowOf(lobby).getNextStartedActivity();
		assertEquals(MoreAD.class.getName(), ad.getComponent().getClassName());
		MoreAD page = AppTestBase.<MoreAD>launch(ad).get();
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void aNewerVersionOpensTheUpdateWithItsPictureAndASkippedVersionIsNotOfferedAgain() throws Exception {
		SharedPreferences sp = startedBefore();
		// Version 19 is newer than the installed one, and compel_than 0 means the update is not
		// forced.
		serveVersion(19, 0);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent update = waitForStarted(welcome);
		assertEquals(VersionUpdate.class.getName(), update.getComponent().getClassName());
		VersionUpdate screen = AppTestBase.<VersionUpdate>launch(update).get();
		// update.png is 120 x 60, shown across the screen.
		Bitmap picture = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
		int width = screen.getWindowManager().getDefaultDisplay().getWidth();
		// The picture is scaled to the screen width at a 2:1 ratio; a width of 320 gives 320 x
		// 160.
		assertEquals(width + " x " + width / 2, picture.getWidth() + " x " + picture.getHeight());

		// button1 skips the update: it saves 19 as the skipped version and returns RESULT_OK.
		screen.findViewById(R.id.button1).performClick();
		assertEquals(19, sp.getInt(CaiPiao.PREFERENCES_KEY_SKIP_VERSION, 0));
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		shadowOf(welcome).receiveResult(update, Activity.RESULT_OK, null);
		assertEquals(MainTabActivity.class.getName(), waitForStarted(welcome).getComponent().getClassName());
		// A later start with that version skipped goes straight to the shell.
		assertEquals(MainTabActivity.class.getName(), StartUpTest.start(false).getComponent().getClassName());
	}

	@Test
	public void downloadNeedsTheCardAndLaterGoesOnUnlessTheUpdateIsForced() throws Exception {
		startedBefore();
		serveVersion(19, 0);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent update = waitForStarted(welcome);
		VersionUpdate screen = AppTestBase.<VersionUpdate>launch(update).get();
		// Without a writable card, button2 only shows the toast and starts nothing.
		sdCard(false);
		screen.findViewById(R.id.button2).performClick();
		waitFor("the no-card toast", () -> "当前SD卡不可用无法下载升级包".equals(toastText()));
		assertNull(shadowOf(screen).getNextStartedActivity());
		sdCard(true);
		screen.findViewById(R.id.button2).performClick();
		Intent browser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// With a card, the download opens the APK URL in a browser and disables button3.
		assertEquals("http://wap.lottery.example/android/version/caipiao.apk", browser.getDataString());
		assertFalse(screen.findViewById(R.id.button3).isEnabled());

		// Later: an update that is not forced goes on with the start.
		screen = AppTestBase.<VersionUpdate>launch(update).get();
		screen.findViewById(R.id.button3).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		shadowOf(welcome).receiveResult(update, Activity.RESULT_OK, null);
		assertEquals(MainTabActivity.class.getName(), waitForStarted(welcome).getComponent().getClassName());

		// A forced update (compel_than >= the installed 18) can't be skipped, and later quits.
		serveVersion(19, 18);
		welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		update = waitForStarted(welcome);
		screen = AppTestBase.<VersionUpdate>launch(update).get();
		// On a forced update, skip is disabled, Later returns RESULT_CANCELED, and the welcome
		// screen finishes on that result.
		assertFalse(screen.findViewById(R.id.button1).isEnabled());
		screen.findViewById(R.id.button3).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		shadowOf(welcome).receiveResult(update, Activity.RESULT_CANCELED, null);
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void anAlertClosesOnItsOkButton() throws Exception {
		// The dialog is given an activity as its context; MoreLogin is used only to provide one.
		CPAlertDialog alert = new CPAlertDialog(Robolectric.buildActivity(MoreLogin.class).setup().get());
		alert.setTitle("提示");
		alert.setMassage("网络连接失败");
		alert.show();
		alert.findViewById(R.id.button1).performClick();
		assertFalse(alert.isShowing());
	}

	@Test
	public void aClosedScreenIsLetGoWhenTheNextOneOpens() throws Exception {
		MoreLogin closed = Robolectric.buildActivity(MoreLogin.class).setup().get();
		closed.finish();
		MoreLogin open = Robolectric.buildActivity(MoreLogin.class).setup().get();
		Field activities = CaiPiaoApplication.class.getDeclaredField("activities");
		activities.setAccessible(true);
		// The application's activities list keeps only the screen that is still open; the finished
		// one was dropped when the new one was created.
		assertEquals(Collections.singletonList(open), activities.get(open.getApplication()));
	}

	@After
	public void serveTheVersionFileAgain() throws Exception {
		// Restores the original version file from disk, so a version served by one test does not
		// reach the next.
		server.setFile(VERSION_FILE, Files.readAllBytes(Paths.get("stubs/server/data/www" + VERSION_FILE)));
	}

	private static final String VERSION_FILE = "/android/version/version_APK_0018.xml";

	/** Serves a version file naming the given version, forced for installed versions up to compelThan. */
	private static void serveVersion(int version, int compelThan) {
		// The file is key=value lines ending in CRLF; the update counts as forced when the
		// installed version is at most compelThan, and size 31 matches the served APK.
		server.setFile(VERSION_FILE, ("ver=" + version + "\r\ncompel_than=" + compelThan + "\r\nsize=31\r\nfile_name=caipiao\r\n"
				+ "file_ex=apk\r\nfile_url=http://wap.lottery.example/android/version/caipiao.apk\r\n"
				+ "content=\\u65b0\\u7248\\u672c\r\nimg=http://wap.lottery.example/android/version/update.png\r\n")
				.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Whether the device has a writable SD card. VersionUpdate finds out once per process by writing
	 * to /sdcard, which the host lacks; this sets what it found.
	 */
	private static void sdCard(boolean writable) throws Exception {
		// Both fields are static, hence the null receiver; detected is always set to true so no
		// write is tried, and available takes the given value.
		for (String name : new String[] { "sdcardAvailabilityDetected", "sdcardAvailable" }) {
			Field field = VersionUpdate.class.getDeclaredField(name);
			field.setAccessible(true);
			field.setBoolean(null, name.equals("sdcardAvailabilityDetected") || writable);
		}
	}

	private static String toastText() {
		// Reads the toast's textView1, or returns null if no toast has been shown.
		return ShadowToast.getLatestToast() == null ? null
				: ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
	}

	/** The lobby's row of the named game. */
	private static View lobbyRow(GameLobby lobby, String name) {
		// Rows without a name view are skipped; if no row matches, an AssertionError ends the
		// test.
		ViewGroup rows = (ViewGroup) lobby.findViewById(R.id.linearLayout1);
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView rowName = (TextView) rows.getChildAt(i).findViewById(R.id.game_lobby_item_name);
			if (rowName != null && name.equals(rowName.getText().toString())) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + name);
	}

	/** The Back key, pressed and let go. */
	private static void back(Activity activity) {
		// Both key-down and key-up are sent so that Back is seen whichever event the screen acts
		// on; idling then runs posted work such as showing the dialog.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The result code of an account query (30001) on the app's session. */
	private static String askAccount(Context context) {
		QueryAccount query = new QueryAccount();
		try {
			// The error code, or the exception text on failure, comes back as a string, so waitFor
			// can compare either against the expected code.
			query.doRequest(NetworkControl.getProxy(context));
		} catch (Exception e) {
			return e.toString();
		}
		return query.getErrorCode();
	}
}
