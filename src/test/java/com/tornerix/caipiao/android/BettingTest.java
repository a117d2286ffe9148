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

import com.tornerix.caipiao.android.activity.GameIndex;
import com.tornerix.caipiao.android.activity.GameInvest;
import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.GameQuickInvest;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MoneyPay1;
import com.tornerix.caipiao.android.activity.MoreLogin;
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
	private static ActivityController<GameLobby> lobby() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE).edit()
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true)
				.commit();
		Activity welcome = launch(new Intent(RuntimeEnvironment.getApplication(),
				com.tornerix.caipiao.android.activity.WelcomeActivity.class)).get();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(waitForStarted(welcome)).get();
		ActivityController<GameLobby> lobby = Robolectric.buildActivity(GameLobby.class,
				shadowOf(shadowOf(shell.tab_host).getCurrentTabSpec()).getContentAsIntent());
		shadowOf(lobby.get()).setParent(shell);
		return lobby.setup();
	}

	/** Taps a lobby row (or its quick-pick button) and returns the screen it starts. */
	private static Intent tapRow(GameLobby lobby, String game, boolean quick) throws Exception {
		ViewGroup rows = (ViewGroup) lobby.findViewById(R.id.linearLayout1);
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			TextView name = (TextView) row.findViewById(R.id.game_lobby_item_name);
			if (name != null && game.equals(name.getText().toString())) {
				(quick ? row.findViewById(R.id.game_lobby_item_btn) : row).performClick();
				return waitForStarted(lobby);
			}
		}
		throw new AssertionError("no lobby row " + game);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps a point of a view, as a finger does. */
	private static void tap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps the balls of a pick place. */
	private static void tapBalls(GameInvestBallView place, int... balls) {
		CaiPiaoApplication cp = (CaiPiaoApplication) place.getContext().getApplicationContext();
		for (int ball : balls) {
			int i = ball - place.place.minNum;
			tap(place, cp.ballPlaces_x[i] + cp.ballSpaceWidth + cp.ballDiameter / 2, cp.ballPlaces_y[i] + cp.ballDiameter / 2);
		}
	}

	/** The pick places of a pick screen, in order. */
	private static List<GameInvestBallView> places(Activity screen) {
		ViewGroup scroll = (ViewGroup) screen.findViewById(R.id.gameInvest_scroll);
		List<GameInvestBallView> places = new ArrayList<GameInvestBallView>();
		for (int i = 0; i < scroll.getChildCount(); i++) {
			places.add((GameInvestBallView) scroll.getChildAt(i));
		}
		return places;
	}

	/** Shakes the phone. */
	private static void shake(Activity screen) {
		SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 20, 3, 9 })
				.setTimestamp(SystemClock.uptimeMillis()).build());
	}

	/** Gives the phone its accelerometer (before a pick screen registers for it). */
	private static void accelerometer() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
	}

	/** Hands a finished screen's result back to the screen that started it. */
	private static void returnTo(Activity parent, Intent started, Activity child) {
		shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** Logs in on the login screen the asking screen has just opened, and hands the result back. */
	private static void loginFor(Activity asker, Intent started) throws Exception {
		assertEquals(MoreLogin.class.getName(), started.getComponent().getClassName());
		MoreLogin screen = AppTestBase.<MoreLogin>launch(started).get();
		((EditText) screen.findViewById(R.id.editText1)).setText("testuser");
		((EditText) screen.findViewById(R.id.editText2)).setText("PASSWORD");
		screen.findViewById(R.id.button1).performClick();
		waitFor("the login", screen::isFinishing);
		returnTo(asker, started, screen);
	}

	/** Opens the wallet payment the screen started, pays, and returns what the success dialog says. */
	private static String pay(Activity asker, Intent started) throws Exception {
		assertEquals(MoneyPay1.class.getName(), started.getComponent().getClassName());
		MoneyPay1 pay = AppTestBase.<MoneyPay1>launch(started).get();
		waitFor("the balance", () -> pay.findViewById(R.id.button2).isEnabled());
		pay.findViewById(R.id.button2).performClick();
		String said = alert(true);
		assertTrue(pay.isFinishing());
		returnTo(asker, started, pay);
		return said;
	}

	/** Waits for the screen's alert (not its progress dialog), reads it and, when asked, presses OK. */
	private static String alert(boolean ok) throws InterruptedException {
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
		assertTrue(text(home, R.id.title_text_view), text(home, R.id.title_text_view).matches(
				"双色球 +第" + server.games.current(server.games.game("102")).issue + "期 +截止：\\d{8} \\d\\d:\\d\\d"));
		assertEquals(last, text(home, R.id.textView2));
		// The last draw as the ball view paints it: the red balls, then the blue one.
		GameCodeBallView balls = (GameCodeBallView) home.findViewById(R.id.gameCodeBallView);
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 60, Bitmap.Config.ARGB_8888));
		balls.draw(canvas);
		String painted = shadowOf(canvas).getDescription();
		for (String ball : server.games.draw(server.games.game("102"), last).split("[,|]")) {
			assertTrue(painted, painted.contains(ball));
		}

		ViewGroup buttons = (ViewGroup) home.findViewById(R.id.linearLayout1);
		String[] opens = { "GameNumberList", "GameHMNumberList", "GameTuanList", "ShowList", "MoreHelp" };
		assertEquals(opens.length, buttons.getChildCount());
		for (int i = 0; i < opens.length; i++) {
			Button button = (Button) buttons.getChildAt(i);
			assertEquals(home.getResources().getStringArray(R.array.functions)[i], button.getText().toString());
			button.performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(opens[i], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
			assertEquals(i == 4 ? ssq.helpURL : null, started.getStringExtra("URL"));
			controller.pause().resume();
		}
	}

	@Test
	public void quickPickShakesOneEntryLogsInAndPaysTheBet() throws Exception {
		accelerometer();
		ActivityController<GameLobby> lobby = lobby();
		GameQuickInvest quick = AppTestBase.<GameQuickInvest>launch(tapRow(lobby.get(), "双色球", true)).get();
		shake(quick);
		List<GameInvestBallView> places = places(quick);
		assertEquals(6, places.get(0).betCodes.size());
		assertEquals(1, places.get(1).betCodes.size());
		assertEquals("1", text(quick, R.id.textView3));
		assertEquals("2.00", text(quick, R.id.textView5));

		long before = server.accounts.find("testuser").investBalance;
		quick.findViewById(R.id.btnSubmit).performClick();
		loginFor(quick, shadowOf(quick).getNextStartedActivity());
		Intent payment = shadowOf(quick).getNextStartedActivity();
		MoneyPay1 shown = AppTestBase.<MoneyPay1>launch(payment).get();
		waitFor("the balance", () -> shown.findViewById(R.id.button2).isEnabled());
		assertEquals("2.00", text(shown, R.id.textView2));
		assertEquals(NumberFormat.money(before), text(shown, R.id.textView5));
		assertEquals("直投订单提交成功", pay(quick, payment));
		assertEquals(before - 200, server.accounts.find("testuser").investBalance);
		assertTrue(quick.isFinishing());

		Account user = server.accounts.find("testuser");
		Orders.Order order = server.orders.ordersOf(user.userId).get(0);
		assertEquals(code(places.get(0).betCodes) + "|" + code(places.get(1).betCodes), order.codes.get(0).code);
		assertEquals(server.games.current(server.games.game("102")).issue, order.issue);

		// "Other" leaves the quick pick for the game's home.
		GameQuickInvest again = AppTestBase.<GameQuickInvest>launch(tapRow(lobby.pause().resume().get(), "双色球", true)).get();
		again.findViewById(R.id.btnOther).performClick();
		assertEquals(GameIndex.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	/** Balls as a code writes them: sorted, two digits, comma-separated. */
	private static String code(List<Integer> balls) {
		StringBuilder code = new StringBuilder();
		for (int ball : new java.util.TreeSet<Integer>(balls)) {
			code.append(code.length() == 0 ? "" : ",").append(String.format("%02d", ball));
		}
		return code.toString();
	}

	/** Money as the screens show it. */
	private static class NumberFormat {
		static String money(long fen) {
			return fen / 100 + "." + String.format("%02d", fen % 100);
		}
	}
}
