/*
 * Drives the app's betting screens in Robolectric against the local lottery server that
 * AppTestBase starts, then checks both what the screens show and what the server's accounts and
 * orders hold. Each test builds the lobby through the welcome screen and tab shell. It then walks
 * screen to screen by launching the intents that shadowOf(...).getNextStartedActivity() returns,
 * and hands results back with returnTo. That queue is consumed in the order the screens started
 * others, so a login screen's intent has to be taken before the payment screen's. Server balances
 * count hundredths of the amount the screens show, as money() prints them: "2.00" on screen is 200
 * on the server.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

import com.tornerix.caipiao.android.activity.GameIndex;
import com.tornerix.caipiao.android.activity.GameInvest;
import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.GameQuickInvest;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MoneyPay1;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.activity.sports.GameSportsSelect;
import com.tornerix.caipiao.android.activity.sports.GameSportsSelectAdapter1;
import com.tornerix.caipiao.android.validate.GameHMInfoValidate;
import com.tornerix.caipiao.android.view.GameCodeBallView;
import com.tornerix.caipiao.android.view.GameInvestBallView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.Orders;

/** The betting jobs from the lobby: game home, picking, bet slips, quick pick, group buys, football, paying. */
public class BettingTest extends AppTestBase {

	/** Starts the app (consent and guide already given) and returns the lobby, built as the shell's first tab. */
	static ActivityController<GameLobby> lobby() throws Exception {
		// Both skip flags are committed before the welcome screen is launched, so the first screen
		// it starts is the tab shell that the next lines cast to MainTabActivity.
		RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE).edit()
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true)
				.commit();
		Activity welcome = launch(new Intent(RuntimeEnvironment.getApplication(),
				com.tornerix.caipiao.android.activity.WelcomeActivity.class)).get();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(waitForStarted(welcome)).get();
		// The lobby is built from the shell's current tab intent instead of through the TabHost,
		// and its parent is set before setup(), so during creation the lobby already sees the
		// shell as its parent.
		ActivityController<GameLobby> lobby = Robolectric.buildActivity(GameLobby.class,
				shadowOf(shadowOf(shell.tab_host).getCurrentTabSpec()).getContentAsIntent());
		shadowOf(lobby.get()).setParent(shell);
		return lobby.setup();
	}

	/** Taps a lobby row (or its quick-pick button) and returns the screen it starts. */
	static Intent tapRow(GameLobby lobby, String game, boolean quick) throws Exception {
		// Rows without a game_lobby_item_name view are skipped; a name that matches no row ends in
		// the AssertionError below.
		ViewGroup rows = (ViewGroup) lobby.findViewById(R.id.linearLayout1);
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			TextView name = (TextView) row.findViewById(R.id.game_lobby_item_name);
			if (name != null && game.equals(name.getText().toString())) {
				(quick ? row.findViewById(R.id.game_lobby_item_btn) : row).performClick();
				// The click may start the next screen from a worker thread or a posted message, so
				// this waits for the start instead of reading the queue at once.
				return waitForStarted(lobby);
			}
		}
		throw new AssertionError("no lobby row " + game);
	}

	/** A list's row as the list shows it. */
	private static View row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row on every call, so the row
		// reflects the adapter's data at that moment even when it is not on screen.
		return list.getAdapter().getView(position, null, list);
	}

	private static int percent(View row) {
		// "45%" becomes 45; any text other than digits and a percent sign throws
		// NumberFormatException.
		return Integer.parseInt(text(row, R.id.textView7).replace("%", ""));
	}

	/** The match rows an expandable list shows, laid out on a tall screen. */
	private static List<View> matchRows(ListView list) {
		// ListView only has children for the rows that fit, so an exact 480 by 4000 layout makes
		// every expanded match a child; it is measured again on each call, so ticks made in
		// between are seen.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Group headers have no checkBox1 and are left out, so list index 0 is the first
			// match, not the first day header.
			if (list.getChildAt(i).findViewById(R.id.checkBox1) != null) {
				rows.add(list.getChildAt(i));
			}
		}
		return rows;
	}

	/** Taps a point of a view, as a finger does. */
	private static void tap(View view, float x, float y) {
		// Both events share downTime t, so the view gets them as one gesture; the up comes 50 ms
		// after the down at the same point.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps the balls of a pick place. */
	private static void tapBalls(GameInvestBallView place, int... balls) {
		CaiPiaoApplication cp = (CaiPiaoApplication) place.getContext().getApplicationContext();
		for (int ball : balls) {
			// Balls are numbered from the place's minNum, so a red ball 7 with minNum 1 is index
			// 6, and a digit 0 with minNum 0 is index 0.
			int i = ball - place.place.minNum;
			// The tap lands at the ball's centre as laid out by the application's shared arrays: x
			// is ballPlaces_x[i] + ballSpaceWidth + ballDiameter / 2, and y is ballPlaces_y[i] +
			// ballDiameter / 2.
			tap(place, cp.ballPlaces_x[i] + cp.ballSpaceWidth + cp.ballDiameter / 2, cp.ballPlaces_y[i] + cp.ballDiameter / 2);
		}
	}

	/** The pick places of a pick screen, in order. */
	private static List<GameInvestBallView> places(Activity screen) {
		ViewGroup scroll = (ViewGroup) screen.findViewById(R.id.gameInvest_scroll);
		List<GameInvestBallView> places = new ArrayList<GameInvestBallView>();
		for (int i = 0; i < scroll.getChildCount(); i++) {
			// Every child of gameInvest_scroll is cast to a place; any other kind of child would
			// throw ClassCastException here.
			places.add((GameInvestBallView) scroll.getChildAt(i));
		}
		return places;
	}

	/** Shakes the phone. */
	private static void shake(Activity screen) {
		SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
		// The event goes straight to the listeners already registered, so it only reaches a screen
		// that was created after accelerometer() gave the device a sensor.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 20, 3, 9 })
				.setTimestamp(SystemClock.uptimeMillis()).build());
	}

	/** Gives the phone its accelerometer (before a pick screen registers for it). */
	private static void accelerometer() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The check keeps a repeated call from adding a second accelerometer.
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
	}

	/** Hands a finished screen's result back to the screen that started it. */
	private static void returnTo(Activity parent, Intent started, Activity child) {
		// receiveResult finds the request through the intent the parent started, so started must
		// be that same intent; the child's result code and data are passed on to the parent as
		// they are.
		shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** Logs in on the login screen the asking screen has just opened, and hands the result back. */
	private static void loginFor(Activity asker, Intent started) throws Exception {
		// Precondition: the intent just taken from the queue must be the login screen; any other
		// screen means the flow went another way.
		assertEquals(MoreLogin.class.getName(), started.getComponent().getClassName());
		MoreLogin screen = AppTestBase.<MoreLogin>launch(started).get();
		((EditText) screen.findViewById(R.id.editText1)).setText("testuser");
		((EditText) screen.findViewById(R.id.editText2)).setText("PASSWORD");
		screen.findViewById(R.id.button1).performClick();
		// The login runs over the network, so this waits for the screen to finish before its
		// result is handed back.
		waitFor("the login", screen::isFinishing);
		returnTo(asker, started, screen);
	}

	/** Opens the wallet payment the screen started, pays, and returns what the success dialog says. */
	private static String pay(Activity asker, Intent started) throws Exception {
		assertEquals(MoneyPay1.class.getName(), started.getComponent().getClassName());
		MoneyPay1 pay = AppTestBase.<MoneyPay1>launch(started).get();
		// The pay button stays disabled until the balance has been loaded and covers the bet, so
		// clicking before this would do nothing.
		waitFor("the balance", () -> pay.findViewById(R.id.button2).isEnabled());
		pay.findViewById(R.id.button2).performClick();
		String said = alert(true);
		assertTrue(pay.isFinishing());
		returnTo(asker, started, pay);
		return said;
	}

	/** Waits for the screen's alert (not its progress dialog), reads it and, when asked, presses OK. */
	private static String alert(boolean ok) throws InterruptedException {
		// Reset first, so a dialog left over from an earlier step is not read; ProgressDialog is
		// an AlertDialog subclass and is skipped until the real alert is showing.
		ShadowAlertDialog.reset();
		android.app.AlertDialog[] shown = new android.app.AlertDialog[1];
		waitFor("an alert", () -> (shown[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
				&& !(shown[0] instanceof android.app.ProgressDialog) && shown[0].isShowing());
		String said = ((TextView) shown[0].getWindow().findViewById(R.id.textView2)).getText().toString();
		if (ok) {
			click(shown[0], R.id.button1);
		}
		return said;
	}

	@Test
	public void gameHomeShowsTheIssueAndLastDrawAndOpensEachFunction() throws Exception {
		ActivityController<GameIndex> controller = launch(tapRow(lobby().get(), "双色球", false));
		GameIndex home = controller.get();
		GameForCodes ssq = (GameForCodes) ((CaiPiaoApplication) home.getApplication()).mapGames.get("102");
		String last = server.games.last(server.games.game("102")).issue;
		// The title must hold the game name, the current issue from the server and a deadline of
		// eight digits and a time, with one or more spaces between the parts.
		assertTrue(text(home, R.id.title_text_view), text(home, R.id.title_text_view).matches(
				"双色球 +第" + server.games.current(server.games.game("102")).issue + "期 +截止：\\d{8} \\d\\d:\\d\\d"));
		assertEquals(last, text(home, R.id.textView2));
		// The last draw as the ball view paints it: the red balls, then the blue one.
		GameCodeBallView balls = (GameCodeBallView) home.findViewById(R.id.gameCodeBallView);
		// Painting onto a bitmap canvas lets the shadow canvas record every text the view draws,
		// one event per ball.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 60, Bitmap.Config.ARGB_8888));
		balls.draw(canvas);
		List<String> painted = new ArrayList<String>();
		for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
			painted.add(shadowOf(canvas).getDrawnTextEvent(i).text);
		}
		// The server writes a draw as red balls, "|", then blue; swapping the bar for a comma
		// makes it match the painted texts joined by commas.
		assertEquals(server.games.draw(server.games.game("102"), last).replace('|', ','), String.join(",", painted));
		// Given more balls later (seven red, one blue), the same view paints them all.
		balls.setCodes("01,02,03,04,05,06,07", "08", ",");
		canvas = new Canvas(Bitmap.createBitmap(480, 60, Bitmap.Config.ARGB_8888));
		balls.draw(canvas);
		assertEquals(8, shadowOf(canvas).getTextHistoryCount());

		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.linearLayout1);
		String[] opens = { "GameNumberList", "GameHMNumberList", "GameTuanList", "ShowList", "MoreHelp" };
		assertEquals(opens.length, buttons.getChildCount());
		for (int i = 0; i < opens.length; i++) {
			Button button = (Button) buttons.getChildAt(i);
			// Button labels come from R.array.functions in the same order as the screens they
			// open.
			assertEquals(home.getResources().getStringArray(R.array.functions)[i], button.getText().toString());
			button.performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			// Removing everything up to the last dot leaves the bare class name, whatever package
			// the screen is in.
			assertEquals(opens[i], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
			// Only the fifth button (MoreHelp, index 4) carries a URL extra, and it is the game's
			// helpURL; the others carry none.
			assertEquals(i == 4 ? ssq.helpURL : null, started.getStringExtra("URL"));
			// The home screen is paused and resumed between clicks so each button is pressed on a
			// foreground screen, as after coming back from the screen it opened.
			controller.pause().resume();
		}
	}

	@Test
	public void aTapOnTheAdLineBeforeItsFirstAdOpensNothing() throws Exception {
		GameLobby lobby = lobby().get();
		// Tapped before any ad has been loaded, the line must start no screen at all.
		lobby.findViewById(R.id.zoumadeng).performClick();
		assertEquals(null, shadowOf(lobby).getNextStartedActivity());
	}

	@Test
	public void quickPickShakesOneEntryLogsInAndPaysTheBet() throws Exception {
		// The sensor has to exist before the quick-pick screen is created, or the shake below
		// reaches no listener.
		accelerometer();
		ActivityController<GameLobby> lobby = lobby();
		GameQuickInvest quick = AppTestBase.<GameQuickInvest>launch(tapRow(lobby.get(), "双色球", true)).get();
		// A shake fills exactly one random entry: 6 red and 1 blue, which is 1 bet costing 2.00.
		shake(quick);
		List<GameInvestBallView> places = places(quick);
		assertEquals(6, places.get(0).betCodes.size());
		assertEquals(1, places.get(1).betCodes.size());
		assertEquals("1", text(quick, R.id.textView3));
		assertEquals("2.00", text(quick, R.id.textView5));

		long before = server.accounts.find("testuser").investBalance;
		quick.findViewById(R.id.btnSubmit).performClick();
		// The bet was submitted while logged out, so the first screen started is the login; only
		// after its result comes back is the payment screen started.
		loginFor(quick, shadowOf(quick).getNextStartedActivity());
		Intent payment = shadowOf(quick).getNextStartedActivity();
		// The payment screen is opened here only to read its amounts; pay() below launches another
		// one from the same intent to do the paying.
		MoneyPay1 shown = AppTestBase.<MoneyPay1>launch(payment).get();
		waitFor("the balance", () -> shown.findViewById(R.id.button2).isEnabled());
		assertEquals("2.00", text(shown, R.id.textView2));
		assertEquals(NumberFormat.money(before), text(shown, R.id.textView5));
		assertEquals("直投订单提交成功", pay(quick, payment));
		// 2.00 on screen is 200 on the server's balance.
		assertEquals(before - 200, server.accounts.find("testuser").investBalance);
		assertTrue(quick.isFinishing());

		Account user = server.accounts.find("testuser");
		Orders.Order order = server.orders.ordersOf(user.userId).get(0);
		// The order code is the sorted red balls, "|", then the blue ball, each written with two
		// digits, which is the format code() builds.
		assertEquals(code(places.get(0).betCodes) + "|" + code(places.get(1).betCodes), order.codes.get(0).code);
		assertEquals(server.games.current(server.games.game("102")).issue, order.issue);

		// "Other" leaves the quick pick for the game's home.
		GameQuickInvest again = AppTestBase.<GameQuickInvest>launch(tapRow(lobby.pause().resume().get(), "双色球", true)).get();
		again.findViewById(R.id.btnOther).performClick();
		// "Other" starts the game's home and finishes the quick-pick screen.
		assertEquals(GameIndex.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void pickingFollowsTheTicketCheckerByTapRandomDialogAndShake() throws Exception {
		accelerometer();
		ActivityController<GameLobby> lobby = lobby();
		ActivityController<Activity> slip = fromHome(lobby, "双色球", 0);
		GameInvest invest = pick(slip, "标准投注");
		List<GameInvestBallView> places = places(invest);
		tapBalls(places.get(0), 1, 2, 3, 4, 5, 6, 7);
		tapBalls(places.get(1), 3, 9);
		// Seven reds and two blues: C(7,6) × 2 = 14 bets, at 2.00 each 28.00.
		assertEquals("14", text(invest, R.id.textView3));
		assertEquals("28.00", text(invest, R.id.textView5));
		// The red place's random button, then "8 balls" in its dialog: C(8,6) x 2 blue.
		CaiPiaoApplication cp = invest.cp;
		// The point ballRandomBtnLeft + 5, 5 lies on the place's random button, in the place's top
		// row.
		tap(places.get(0), cp.ballRandomBtnLeft + 5, 5);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView counts = find(dialog.getWindow().getDecorView(), ListView.class);
		// Position 2 of the dialog's list is the "8 balls" choice; C(8,6) = 28 combinations times
		// the 2 blues already picked gives 56.
		counts.performItemClick(null, 2, 2);
		assertEquals(8, places.get(0).betCodes.size());
		assertEquals("56", text(invest, R.id.textView3));
		shake(invest);
		// A shake replaces the hand-picked balls with one random entry, so the count drops from 56
		// to 1.
		assertEquals(6, places.get(0).betCodes.size());
		assertEquals(1, places.get(1).betCodes.size());
		assertEquals("1", text(invest, R.id.textView3));
		invest.findViewById(R.id.btnClear).performClick();
		assertEquals("0", text(invest, R.id.textView3));

		// Banker and drag places exclude each other's balls: 02 moves from the bankers to the drag.
		GameInvest danTuo = pick(slip, "胆拖投注");
		places = places(danTuo);
		tapBalls(places.get(0), 1, 2);
		tapBalls(places.get(1), 2, 3, 4, 5, 6, 7);
		tapBalls(places.get(2), 5);
		// Tapping 02 in the drag place took it out of the bankers, so only 01 is left there.
		assertEquals(List.of(1), places.get(0).betCodes);
		// One banker and six drags need 5 more reds: C(6,5) = 6, times one blue is 6 bets, 12.00.
		assertEquals("6", text(danTuo, R.id.textView3));
		assertEquals("12.00", text(danTuo, R.id.textView5));
		danTuo.findViewById(R.id.btnSubmit).performClick();
		// "Done" leaves the finished entry as the serialised InvestInfo extra of the pick screen's
		// result.
		InvestInfo entry = (InvestInfo) shadowOf(danTuo).getResultIntent().getSerializableExtra("InvestInfo");
		assertEquals("01*02,03,04,05,06,07|05", entry.getBetCodeByString());
		assertEquals(6, entry.betCount);

		// Three-digit game: straight 2 x 1 x 2, and group-three over 1, 2, 3 (112, 113, 221, 223, 331, 332).
		ActivityController<Activity> pl3 = fromHome(lobby, "排列三", 0);
		GameInvest straight = pick(pl3, "直选标准");
		places = places(straight);
		tapBalls(places.get(0), 2, 3);
		tapBalls(places.get(1), 5);
		tapBalls(places.get(2), 0, 9);
		// Straight: 2 × 1 × 2 digits = 4 bets.
		assertEquals("4", text(straight, R.id.textView3));
		GameInvest group = pick(pl3, "组三复式");
		tapBalls(places(group).get(0), 1, 2, 3);
		// Three digits give C(3,2) = 3 pairs, and each pair makes two group-three numbers, so 6
		// bets.
		assertEquals("6", text(group, R.id.textView3));

		// Eleven-choose-five, any eight with bankers: seven bankers and two drags are two bets.
		GameInvest ren8 = pick(fromHome(lobby, "十一运夺金", 0), "任八胆拖");
		tapBalls(places(ren8).get(0), 1, 2, 3, 4, 5, 6, 7);
		tapBalls(places(ren8).get(1), 8, 9);
		// Any-eight with seven bankers needs one more number from the two drags: C(2,1) = 2.
		assertEquals("2", text(ren8, R.id.textView3));
	}

	@Test
	public void betSlipAddsEditsDeletesAndPaysAChasePlan() throws Exception {
		ActivityController<Activity> slip = fromHome(lobby(), "双色球", 0);
		GameInvest invest = pick(slip, "标准投注");
		tapBalls(places(invest).get(0), 1, 2, 3, 4, 5, 6);
		tapBalls(places(invest).get(1), 1);
		done(slip, invest);
		invest = pick(slip, "胆拖投注");
		tapBalls(places(invest).get(0), 1);
		tapBalls(places(invest).get(1), 2, 3, 4, 5, 6, 7);
		tapBalls(places(invest).get(2), 16);
		done(slip, invest);
		// Newest first: the banker entry with its C(6,5) = 6 bets, then the plain 6+1 entry with 1
		// bet; 7 in all.
		assertEquals(List.of("01*02,03,04,05,06,07|16", "01,02,03,04,05,06|01"), entries(slip.get()));
		assertEquals("7", text(slip.get(), R.id.textView3));

		// Edit the first entry (one more red), then delete the second.
		ViewGroup list = (ViewGroup) slip.get().findViewById(R.id.gameNumberList_numberList);
		// Child 0 of the list is not an entry, as entries() shows by starting at 1, so child 2 is
		// the second entry listed: the plain one.
		list.getChildAt(2).findViewById(R.id.gameNumberList_itme1).performClick();
		invest = AppTestBase.<GameInvest>launch(shadowOf(slip.get()).getNextStartedActivity()).get();
		assertEquals(6, places(invest).get(0).betCodes.size());
		tapBalls(places(invest).get(0), 7);
		done(slip, invest);
		// With a seventh red the edited entry has C(7,6) = 7 bets and moves to the top: 7 + 6 =
		// 13.
		assertEquals(List.of("01,02,03,04,05,06,07|01", "01*02,03,04,05,06,07|16"), entries(slip.get()));
		assertEquals("13", text(slip.get(), R.id.textView3));
		// Child 2 is now the banker entry, and its delete button removes it.
		list.getChildAt(2).findViewById(R.id.gameNumberList_itme2).performClick();
		assertEquals(List.of("01,02,03,04,05,06,07|01"), entries(slip.get()));

		type(slip.get(), R.id.editText1, "3");
		// Seven bets at multiple 3 are 21 bets, 42.00.
		assertEquals("21", text(slip.get(), R.id.textView3));
		assertEquals("42.00", text(slip.get(), R.id.textView5));
		// One issue is a plain bet; login first.
		slip.get().findViewById(R.id.btnSubmit).performClick();
		loginFor(slip.get(), shadowOf(slip.get()).getNextStartedActivity());
		Intent single = shadowOf(slip.get()).getNextStartedActivity();
		// With one issue the payment screen is opened with EXTRA_PAY_SOURCE_APP set to 1.
		assertEquals(1, single.getIntExtra("EXTRA_PAY_SOURCE_APP", 0));
		slip.pause().resume();

		// Two issues, not stopping on a win: a chase plan.
		type(slip.get(), R.id.editText2, "2");
		((android.widget.CheckBox) slip.get().findViewById(R.id.checkBox2)).setChecked(false);
		// Unticking checkBox2 makes the plan go on after a win; 21 bets × 2.00 × 2 issues = 84.00,
		// which is 8400 on the server.
		assertEquals("84.00", text(slip.get(), R.id.textView5));
		long before = server.accounts.find("testuser").investBalance;
		slip.get().findViewById(R.id.btnSubmit).performClick();
		assertEquals("追号投注方案创建成功", pay(slip.get(), shadowOf(slip.get()).getNextStartedActivity()));
		assertTrue(slip.get().isFinishing());
		assertEquals(before - 8400, server.accounts.find("testuser").investBalance);
		Orders.ChasePlan plan = server.orders.chasePlansOf(server.accounts.find("testuser").userId).get(0);
		assertEquals("0", plan.isWinStop);
		assertEquals("01,02,03,04,05,06,07|01", plan.codes.get(0).code);
		assertEquals(2, plan.issues.size());
		// Each issue of the plan keeps the slip's multiple, 3, as its times.
		assertEquals(3, plan.issues.get(1).times);
		assertEquals(server.games.current(server.games.game("102")).issue, plan.issues.get(0).issue);
	}

	@Test
	public void startingAGroupBuySplitsThePlanIntoSharesAndPaysTheOwnShares() throws Exception {
		ActivityController<Activity> slip = fromHome(lobby(), "双色球", 1);
		GameInvest invest = pick(slip, "标准投注");
		tapBalls(places(invest).get(0), 1, 2, 3, 4, 5, 6, 7);
		tapBalls(places(invest).get(1), 1);
		done(slip, invest);
		// Open the entry to edit it but leave with Back, then add another: both stay listed.
		((ViewGroup) slip.get().findViewById(R.id.gameNumberList_numberList)).getChildAt(1)
				.findViewById(R.id.gameNumberList_itme1).performClick();
		invest = AppTestBase.<GameInvest>launch(shadowOf(slip.get()).getNextStartedActivity()).get();
		invest.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
		click(ShadowAlertDialog.getLatestAlertDialog(), R.id.button1);
		assertTrue(invest.isFinishing());
		slip.pause().resume();
		// The pick screen was started from the slip, so its own intent is the one handed back with
		// its result.
		returnTo(slip.get(), invest.getIntent(), invest);
		invest = pick(slip, "标准投注");
		tapBalls(places(invest).get(0), 11, 12, 13, 14, 15, 16);
		tapBalls(places(invest).get(1), 2);
		done(slip, invest);
		assertEquals(List.of("11,12,13,14,15,16|02", "01,02,03,04,05,06,07|01"), entries(slip.get()));
		type(slip.get(), R.id.editText1, "2");
		// (7 + 1) bets at multiple 2 are 16 bets, 32.00 split into the 32 shares shown next.
		assertEquals("16", text(slip.get(), R.id.textView3));
		slip.get().findViewById(R.id.btnSubmit).performClick();

		Intent started = shadowOf(slip.get()).getNextStartedActivity();
		Activity info = AppTestBase.<Activity>launch(started).get();
		assertEquals("32.00", text(info, R.id.textView7));
		assertEquals("32", text(info, R.id.textView10));
		// With a title and all numbers zero, the validator returns an empty message, which means
		// it accepts them.
		assertEquals("", new GameHMInfoValidate(info).validateAll("一起中大奖", 0, 0, 0, 0));
		((android.widget.Spinner) info.findViewById(R.id.spinner1)).setSelection(8);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("发起人至少认购3份（不少于提成比例）", text(info, R.id.textView12));
		type(info, R.id.editText1, "一起中大奖");
		type(info, R.id.editText2, "10");
		// Buying 2 shares is below that minimum, so the submit below only raises the same message
		// as a toast.
		type(info, R.id.editText3, "2");
		info.findViewById(R.id.button1).performClick();
		assertEquals("发起人至少认购3份（不少于提成比例）", toast());
		type(info, R.id.editText3, "4");
		((android.widget.RadioButton) info.findViewById(R.id.radio1)).setChecked(true);
		info.findViewById(R.id.button1).performClick();
		loginFor(info, shadowOf(info).getNextStartedActivity());
		Intent payment = shadowOf(info).getNextStartedActivity();
		long before = server.accounts.find("testuser").investBalance;
		assertEquals("创建合买订单提交成功", pay(info, payment));
		assertTrue(info.isFinishing());
		returnTo(slip.get(), started, info);
		assertTrue(slip.get().isFinishing());
		// The creator pays only the 4 shares bought, 400, out of the 32.00 plan; the 10 guaranteed
		// shares are not charged here.
		assertEquals(before - 400, server.accounts.find("testuser").investBalance);

		Orders.GroupBuy plan = server.orders.groupBuysCreatedBy(server.accounts.find("testuser").userId).get(0);
		assertEquals("一起中大奖", plan.title);
		assertEquals(32, plan.sumCount);
		// 32 shares less the creator's 4 leaves 28 for others.
		assertEquals(28, plan.lastCount);
		assertEquals(10, plan.guarantee);
		assertEquals(8, plan.rakeOff);
		assertEquals("1", plan.publicPlan);
		assertEquals(2, plan.codes.size());
		assertEquals("01,02,03,04,05,06,07|01", plan.codes.get(0).code);
	}

	@Test
	public void joiningAGroupBuyBrowsesSortsPagesAndBuysShares() throws Exception {
		ActivityController<android.app.ListActivity> list = fromHome(lobby(), "双色球", 2);
		ListView rows = list.get().getListView();
		String issue = server.games.current(server.games.game("102")).issue;
		int open = 0;
		long most = 0;
		for (Orders.GroupBuy plan : new ArrayList<Orders.GroupBuy>(server.orders.groupBuys)) {
			// The expected numbers are taken from the server's own plans: this game, the current
			// issue and status "60".
			if (plan.lotteryId.equals("102") && plan.issue.equals(issue) && plan.status.equals("60")) {
				open++;
				most = Math.max(most, plan.amount);
			}
		}
		// The first page shows 20 plans plus a "more" row, 21 rows in all, so this waits for the
		// server's first page to arrive.
		waitFor("the first page", () -> rows.getAdapter().getCount() == 21);
		assertEquals("点击查看更多…", ((TextView) row(rows, 20).findViewById(android.R.id.text1)).getText().toString());
		// Sorted by progress, the most sold first; then by amount.
		assertTrue(percent(row(rows, 0)) >= percent(row(rows, 19)));
		list.get().findViewById(R.id.button2).performClick();
		waitFor("the plans by amount", () -> rows.getAdapter().getCount() == 21);
		assertEquals("￥" + NumberFormat.money(most), text(row(rows, 0), R.id.textView8));
		// Row 20 is the "more" row; after the next page the list holds every counted plan plus
		// that row again.
		rows.performItemClick(null, 20, 20);
		int all = open;
		waitFor("the next page", () -> rows.getAdapter().getCount() == all + 1);
		// Index all is the "more" row again, and with no further page it only raises the "last
		// page" toast.
		rows.performItemClick(null, all, all);
		assertEquals("已经是最后一页了", toast());

		rows.performItemClick(null, 0, 0);
		Intent started = shadowOf(list.get()).getNextStartedActivity();
		// The list row passes the plan's id in EXTRA_ORDER_ID; the server's plan object is looked
		// up by it and read live below.
		Orders.GroupBuy plan = server.orders.groupBuy(started.getStringExtra("EXTRA_ORDER_ID"));
		Activity detail = AppTestBase.<Activity>launch(started).get();
		waitFor("the plan", () -> !text(detail, R.id.textView29).isEmpty());
		assertEquals(plan.creator, text(detail, R.id.textView22));
		assertEquals(String.valueOf(plan.lastCount), text(detail, R.id.textView29));
		ViewGroup codes = (ViewGroup) detail.findViewById(R.id.tableLayout1);
		assertEquals("标准投注 : " + plan.codes.get(0).code, ((TextView) codes.getChildAt(0)).getText().toString());

		detail.findViewById(R.id.button1).performClick();
		android.app.ListActivity joiners = AppTestBase.<android.app.ListActivity>launch(
				shadowOf(detail).getNextStartedActivity()).get();
		// The joiners list shows the creator in row 0 and then one row per join.
		waitFor("the joiners", () -> joiners.getListView().getAdapter().getCount() == plan.joins.size() + 1);
		View creator = row(joiners.getListView(), 0);
		assertEquals(plan.creator, text(creator, R.id.textView1));
		assertEquals(String.valueOf(plan.creatorBuy), text(creator, R.id.textView7));
		assertEquals("未撤销", text(creator, R.id.textView10));

		int left = plan.lastCount;
		// One share more than are left is refused by a toast before anything is sent.
		type(detail, R.id.editText1, String.valueOf(left + 1));
		detail.findViewById(R.id.btnSubmit).performClick();
		assertEquals("认购份数不能超过剩余份数", toast());
		type(detail, R.id.editText1, "2");
		// The cost shown is the shares times the plan's unitPrice.
		assertEquals(NumberFormat.money(2 * plan.unitPrice), text(detail, R.id.textView5));
		long before = server.accounts.find("testuser").investBalance;
		detail.findViewById(R.id.btnSubmit).performClick();
		loginFor(detail, shadowOf(detail).getNextStartedActivity());
		assertEquals("参与合买订单提交成功", pay(detail, shadowOf(detail).getNextStartedActivity()));
		assertTrue(detail.isFinishing());
		returnTo(list.get(), started, detail);
		assertTrue(list.get().isFinishing());
		assertEquals(before - 2 * plan.unitPrice, server.accounts.find("testuser").investBalance);
		// The plan object is the server's own, so after the join it shows the two shares taken.
		assertEquals(left - 2, plan.lastCount);
		Orders.Join join = plan.joins.get(plan.joins.size() - 1);
		assertEquals("testuser", join.buyer);
		assertEquals(2, join.buyCount);
	}

	@Test
	public void footballTicksMatchesBankersAndPassesDeletesOneAndPaysTheBet() throws Exception {
		ActivityController<GameLobby> lobby = lobby();
		ActivityController<Activity> confirm = launch(tapRow(lobby.get(), "竞彩足球", false));
		// The confirm screen starts the match selection on its own, so the test waits for that
		// start.
		Intent started = waitForStarted(confirm.get());
		Activity select = AppTestBase.<Activity>launch(started).get();
		android.widget.ExpandableListView matches = (android.widget.ExpandableListView) select
				.findViewById(R.id.expandableListView1);
		// Groups are expanded first so that their match rows exist for matchRows.
		for (int g = 0; g < matches.getExpandableListAdapter().getGroupCount(); g++) {
			matches.expandGroup(g);
		}
		// Home win on the first match, win or draw on the second, away win on the third.
		int[][] ticks = { { R.id.checkBox1 }, { R.id.checkBox1, R.id.checkBox2 }, { R.id.checkBox3 } };
		for (int m = 0; m < ticks.length; m++) {
			for (int box : ticks[m]) {
				matchRows(matches).get(m).findViewById(box).performClick();
			}
		}
		assertEquals("曼城", text(matchRows(matches).get(0), R.id.textView3));
		assertEquals("胜1.85", ((TextView) matchRows(matches).get(0).findViewById(R.id.checkBox1)).getText().toString());
		// The flat match list shows the draw odds on the draw box and the away-win odds on the away box.
		FootballListQueryRecord first = ((List<FootballListQueryRecord>) started.getSerializableExtra("list")).get(0);
		View flat = new GameSportsSelectAdapter1((GameSportsSelect) select, List.of(first)).getView(0, null, null);
		// The flat row shows odds1 on checkBox2 and odds0 on checkBox3.
		assertEquals(first.getOdds1() + " " + first.getOdds0(), text(flat, R.id.checkBox2) + " " + text(flat, R.id.checkBox3));
		select.findViewById(R.id.btnSubmit).performClick();
		returnTo(confirm.get(), started, select);

		// Back out of adding more matches: the chosen ones stay.
		confirm.get().findViewById(R.id.button2).performClick();
		started = shadowOf(confirm.get()).getNextStartedActivity();
		select = AppTestBase.<Activity>launch(started).get();
		// Backing out of the extra selection sends a result that leaves the confirm screen open
		// with all three matches.
		select.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
		returnTo(confirm.get(), started, select);
		assertFalse(confirm.get().isFinishing());
		ListView chosen = (ListView) confirm.get().findViewById(R.id.listView);
		assertEquals(3, chosen.getAdapter().getCount());
		// checkBox4 of row 0 makes the first match a banker, as the next comments count it.
		row(chosen, 0).findViewById(R.id.checkBox4).performClick();

		confirm.get().findViewById(R.id.button1).performClick();
		started = shadowOf(confirm.get()).getNextStartedActivity();
		ActivityController<Activity> passScreen = launch(started);
		Activity passes = passScreen.get();
		// With three matches chosen, checkBox3 is shown and checkBox4 is hidden.
		assertEquals(View.VISIBLE, passes.findViewById(R.id.checkBox3).getVisibility());
		assertEquals(View.GONE, passes.findViewById(R.id.checkBox4).getVisibility());
		// With the first match as banker: 2*1 is 1 x (2 + 1), 3*1 is 1 x 2 x 1.
		passes.findViewById(R.id.checkBox2).performClick();
		// 2*1 with the banker: the banker (1 tick) with the second match (2 ticks) or the third (1
		// tick) gives 1 × (2 + 1) = 3.
		assertEquals("3", text(passes, R.id.textView2));
		// Leaving the app and coming back keeps the tick and its count.
		passScreen.pause().stop().restart().resume();
		assertTrue(((android.widget.CheckBox) passes.findViewById(R.id.checkBox2)).isChecked());
		assertEquals("3", text(passes, R.id.textView2));
		passes.findViewById(R.id.checkBox3).performClick();
		// Adding 3*1 gives 1 × 2 × 1 = 2 more: 3 + 2 = 5.
		assertEquals("5", text(passes, R.id.textView2));
		passes.findViewById(R.id.button1).performClick();
		returnTo(confirm.get(), started, passes);
		type(confirm.get(), R.id.editText1, "2");
		View totals = (View) confirm.get().findViewById(R.id.editText1).getParent();
		// 5 bets at multiple 2 are 10, 20.00.
		assertEquals("10", text(totals, R.id.textView3));
		assertEquals("20.00", text(totals, R.id.textView5));
		// Taking the second match off leaves 2*1 only: 1 x 1 at multiple 2.
		String third = text(row(chosen, 2), R.id.textView3);
		row(chosen, 1).findViewById(R.id.button1).performClick();
		assertEquals(2, chosen.getAdapter().getCount());
		// Two matches leave only 2*1: 1 × 1 = 1 bet, at multiple 2 that is 2 bets and 4.00.
		assertEquals("2", text(totals, R.id.textView3));
		assertEquals("4.00", text(totals, R.id.textView5));

		long before = server.accounts.find("testuser").investBalance;
		confirm.get().findViewById(R.id.btnSubmit).performClick();
		loginFor(confirm.get(), shadowOf(confirm.get()).getNextStartedActivity());
		assertEquals("创建竞彩足球订单提交成功", pay(confirm.get(), shadowOf(confirm.get()).getNextStartedActivity()));
		assertTrue(confirm.get().isFinishing());
		assertEquals(before - 400, server.accounts.find("testuser").investBalance);
		Orders.FootballOrder order = server.orders.footballOrdersOf(server.accounts.find("testuser").userId).get(0);
		assertEquals("2*1", order.passList);
		assertEquals(2, order.investCount);
		assertEquals(2, order.matches.size());
		assertEquals("曼城", order.matches.get(0).home);
		assertEquals("1", order.matches.get(0).d);
		assertEquals(third, order.matches.get(1).home);
		// The three result flags of the kept match join to "001", so only the last is set, which
		// matches the single checkBox3 tick.
		assertEquals("001", order.matches.get(1).i3 + order.matches.get(1).i1 + order.matches.get(1).i0);
	}

	@Test
	public void payingWaitsForTheBalanceToCoverTheBetAndReadsItAgainAfterATopUp() throws Exception {
		ActivityController<GameLobby> lobby = lobby();
		// Logging in first means submitting goes straight to payment with no login screen.
		login("lisi", "123456");
		ActivityController<Activity> slip = fromHome(lobby, "双色球", 0);
		GameInvest invest = pick(slip, "标准投注");
		tapBalls(places(invest).get(0), 1, 2, 3, 4, 5, 6);
		tapBalls(places(invest).get(1), 1);
		done(slip, invest);
		// One 6+1 bet at multiple 30 costs 60.00, which is 6000 on the server; the asserts below
		// expect the pay button to stay disabled and textView7 to show.
		type(slip.get(), R.id.editText1, "30");
		slip.get().findViewById(R.id.btnSubmit).performClick();
		Intent started = shadowOf(slip.get()).getNextStartedActivity();
		ActivityController<MoneyPay1> pay = launch(started);
		Account lisi = server.accounts.find("lisi");
		waitFor("the balance", () -> text(pay.get(), R.id.textView5).equals(NumberFormat.money(lisi.investBalance)));
		assertEquals("60.00", text(pay.get(), R.id.textView2));
		assertFalse(pay.get().findViewById(R.id.button2).isEnabled());
		assertEquals(View.VISIBLE, pay.get().findViewById(R.id.textView7).getVisibility());

		pay.get().findViewById(R.id.button1).performClick();
		assertEquals("com.tornerix.caipiao.android.activity.MoneyList",
				shadowOf(pay.get()).getNextStartedActivity().getComponent().getClassName());
		// The top-up sets the balance to 6000 + 1000 = 7000, whatever it was before.
		lisi.move(6000 - lisi.investBalance + 1000, "充值");
		// Going through stop and restart makes the payment screen read the balance again; the pay
		// button is only enabled after that read.
		pay.pause().stop().restart().start().resume();
		waitFor("the new balance", () -> pay.get().findViewById(R.id.button2).isEnabled());
		assertEquals("70.00", text(pay.get(), R.id.textView5));
		assertEquals(View.INVISIBLE, pay.get().findViewById(R.id.textView7).getVisibility());
		pay.get().findViewById(R.id.button2).performClick();
		assertEquals("直投订单提交成功", alert(true));
		// 7000 less the 6000 bet leaves 1000.
		assertEquals(1000, lisi.investBalance);
	}

	@Test
	public void theStandInRefusesABetOffSaleOrShortOfMoneyAndThePaymentSaysWhy() throws Exception {
		accelerometer();
		ActivityController<GameLobby> lobby = lobby();
		CaiPiaoApplication cp = login("testuser", "PASSWORD");
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		String onSale = ssq.issue.issue;
		String last = server.games.last(server.games.game("102")).issue;
		Account user = server.accounts.find("testuser");
		long before = user.investBalance;
		int placed = server.orders.ordersOf(user.userId).size();
		for (String issue : new String[] { last, onSale }) {
			// The app's own issue for the game is overwritten, first with the last drawn issue and
			// then with the issue on sale; that order leaves the app on the issue on sale
			// afterwards.
			ssq.issue.issue = issue;
			GameQuickInvest quick = AppTestBase.<GameQuickInvest>launch(tapRow(lobby.pause().resume().get(), "双色球", true)).get();
			shake(quick);
			quick.findViewById(R.id.btnSubmit).performClick();
			MoneyPay1 pay = AppTestBase.<MoneyPay1>launch(shadowOf(quick).getNextStartedActivity()).get();
			waitFor("the balance", () -> pay.findViewById(R.id.button2).isEnabled());
			if (issue.equals(onSale)) {
				// The balance falls short after the screen read it.
				user.move(100 - before, "取出");
			}
			pay.findViewById(R.id.button2).performClick();
			assertEquals(issue.equals(last) ? "第" + last + "期不在销售中" : "投注金余额不足", alert(true));
			// After a refusal the payment screen stays open.
			assertFalse(pay.isFinishing());
		}
		assertEquals(100, user.investBalance);
		// Putting back before − 100 returns the account to its starting balance for later tests.
		user.move(before - 100, "存回");
		// Neither refused bet was stored as an order.
		assertEquals(placed, server.orders.ordersOf(user.userId).size());
	}

	@Test
	public void pickAndSlipRulesRefuseShortPlacesAndKeepMultiplesAndIssuesInRange() throws Exception {
		ActivityController<Activity> slip = fromHome(lobby(), "双色球", 0);
		slip.get().findViewById(R.id.btnSubmit).performClick();
		assertEquals("请至少选择一注号码", toast());
		GameInvest invest = pick(slip, "标准投注");
		tapBalls(places(invest).get(0), 1, 2, 3, 4, 5);
		tapBalls(places(invest).get(1), 1);
		invest.findViewById(R.id.btnSubmit).performClick();
		assertEquals("选择的号码个数不足", toast());
		assertFalse(invest.isFinishing());
		// At most 15 reds: a 16th is refused.
		tapBalls(places(invest).get(0), 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
		assertEquals("已达到本区可选号码的上限", ShadowToast.getTextOfLatestToast());
		assertEquals(15, places(invest).get(0).betCodes.size());
		done(slip, invest);
		// Fifteen reds and one blue: C(15,6) = 5005 bets.
		assertEquals("5005", text(slip.get(), R.id.textView3));

		type(slip.get(), R.id.editText1, "150");
		assertEquals("倍数最多为99倍", toast());
		// A multiple over 99 is refused with a toast and the field is reset to 99.
		assertEquals("99", text(slip.get(), R.id.editText1));
		type(slip.get(), R.id.editText2, "80");
		assertEquals("追号期数最多为50期", toast());
		assertEquals("50", text(slip.get(), R.id.editText2));
		type(slip.get(), R.id.editText2, "0");
		// Zero issues is raised to 1 without a toast check.
		assertEquals("1", text(slip.get(), R.id.editText2));
		((android.widget.CheckBox) slip.get().findViewById(R.id.checkBox1)).setChecked(false);
		slip.get().findViewById(R.id.btnSubmit).performClick();
		assertEquals("请先阅读并同意代购协议", toast());
		// With the agreement unticked, submit starts no screen.
		assertEquals(null, shadowOf(slip.get()).getNextStartedActivity());

		// A random pick can draw every ball of its pool.
		java.util.Set<Integer> drawn = new java.util.TreeSet<Integer>();
		RandomNumber random = new RandomNumber();
		// Three hundred calls of random(1, 1, 3) together have to produce exactly 1, 2 and 3.
		for (int i = 0; i < 300; i++) {
			drawn.add(random.random(1, 1, 3)[0]);
		}
		assertEquals(java.util.Set.of(1, 2, 3), drawn);
	}

	/** From the lobby to a game's home, then its function button (0 own bet, 1 start a group buy, 2 join one...). */
	private static <T extends Activity> ActivityController<T> fromHome(ActivityController<GameLobby> lobby, String game,
			int function) throws Exception {
		// The lobby is brought back to the foreground first, as after returning from an earlier
		// screen.
		lobby.pause().resume();
		GameIndex home = AppTestBase.<GameIndex>launch(tapRow(lobby.get(), game, false)).get();
		((ViewGroup) home.findViewById(R.id.linearLayout1)).getChildAt(function).performClick();
		return launch(shadowOf(home).getNextStartedActivity());
	}

	/** A bet slip's button for a bet type, and the pick screen it opens. */
	private static GameInvest pick(ActivityController<? extends Activity> slip, String type) throws Exception {
		// Each pick starts from a resumed slip, so results handed back earlier have been taken in.
		slip.pause().resume();
		ViewGroup types = (ViewGroup) slip.get().findViewById(R.id.gameNumberList_investType);
		for (int i = 0; i < types.getChildCount(); i++) {
			if (type.equals(((Button) types.getChildAt(i)).getText().toString())) {
				types.getChildAt(i).performClick();
				return AppTestBase.<GameInvest>launch(shadowOf(slip.get()).getNextStartedActivity()).get();
			}
		}
		throw new AssertionError("no bet type " + type);
	}

	/** Presses "done" on a pick screen and hands the entry back to the slip. */
	private static void done(ActivityController<? extends Activity> slip, GameInvest invest) {
		invest.findViewById(R.id.btnSubmit).performClick();
		assertTrue(invest.isFinishing());
		slip.pause().resume();
		// The slip is resumed before the result arrives; returnTo matches the request through the
		// pick screen's own intent.
		returnTo(slip.get(), invest.getIntent(), invest);
	}

	/** The entries of a bet slip as shown, newest first. */
	private static List<String> entries(Activity slip) {
		ViewGroup list = (ViewGroup) slip.findViewById(R.id.gameNumberList_numberList);
		List<String> entries = new ArrayList<String>();
		// Child 0 is not an entry and is skipped; each later child is read through its edit
		// button's text.
		for (int i = 1; i < list.getChildCount(); i++) {
			entries.add(((Button) list.getChildAt(i).findViewById(R.id.gameNumberList_itme1)).getText().toString());
		}
		return entries;
	}

	private static String toast() {
		// Idling the main looper lets a toast posted by the last action show before it is read
		// from its custom layout.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText());
	}

	/** The first view of the given class under root. */
	private static <T extends View> T find(View root, Class<T> type) {
		// The search is depth first and returns the first match in layout order, or null if there
		// is none.
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Balls as a code writes them: sorted, two digits, comma-separated. */
	private static String code(List<Integer> balls) {
		StringBuilder code = new StringBuilder();
		// The TreeSet sorts the balls and drops duplicates: [7, 1, 1] becomes "01,07".
		for (int ball : new java.util.TreeSet<Integer>(balls)) {
			code.append(code.length() == 0 ? "" : ",").append(String.format("%02d", ball));
		}
		return code.toString();
	}

	/** Money as the screens show it. */
	private static class NumberFormat {
		static String money(long fen) {
			// Hundredths to text: 8400 becomes "84.00" and 5 becomes "0.05".
			return fen / 100 + "." + String.format("%02d", fen % 100);
		}
	}
}
