/*
 * Runs the app's background services under Robolectric against the test server: the issue watch,
 * the push-message service and its timer, the boot and connectivity receiver, and the update
 * download. Each test commits shared preferences first, because they decide whether the start
 * skips its prompts and whether push runs at all. It then builds a service with a
 * ServiceController and uses waitFor until the effect shows up in game state, notifications or
 * started intents. InfoService's timer is driven by hand through reflection (timerFires,
 * anHourPasses), and localHour moves the default time zone so the hourly window can be checked.
 * nextPush asks the server directly which message a serial gets next, which shows whether a
 * receipt arrived.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.service.sys.QueryPushInfo;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.CaiPiaoActivity;
import com.tornerix.caipiao.android.activity.GameLobby;
import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MoreMessageList;
import com.tornerix.caipiao.android.activity.PushWindowForPic;
import com.tornerix.caipiao.android.activity.PushWindowForText;
import com.tornerix.caipiao.android.activity.PushWindowForWeb;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.serivce.BootBroadcastReveiver;
import com.tornerix.caipiao.android.serivce.ComputeIssueService;
import com.tornerix.caipiao.android.serivce.InfoService;
import com.tornerix.caipiao.android.serivce.UpdateSerivce;
import com.tornerix.caipiao.android.utils.NetworkControl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The background services: issue watch and message count, push messages, boot start, update download. */
public class ServicesTest extends AppTestBase {

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * The preferences file the app reads its start flags, login and push flag from, so values
	 * committed here are what the code under test sees.
	 */
	private static SharedPreferences preferences() {
		return app().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE);
	}

	private static NotificationManager notifications() {
		return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * A later run's start with the saved auto-login of testuser, up to the shell's intent; the
	 * welcome screen then stops as Android stops a finished screen.
	 */
	private static Intent startLoggedIn() throws Exception {
		// commit() writes synchronously, so the flags are in place before the welcome screen's
		// setup reads them; the two skip flags keep the start from stopping at its prompts, and
		// the password is saved as MD5 hex.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true)
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).putBoolean(CaiPiao.PREFERENCES_KEY_AUTOLOGIN, true)
				.putString(CaiPiao.PREFERENCES_KEY_LOGINNAME, "testuser")
				.putString(CaiPiao.PREFERENCES_KEY_PASSWORD, MD5Util.MD5EncodeToHex("PASSWORD")).commit();
		// setup() takes the screen through create, start and resume; waitForStarted then waits for
		// the activity it starts next, and that intent is handed back for the caller to launch.
		ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		Intent main = waitForStarted(welcome.get());
		welcome.pause().stop().destroy();
		return main;
	}

	@Test
	public void whenASaleEndsTheIssueServiceAsksTheNextIssueAndTellsOfNewMessages() throws Exception {
		Intent main = startLoggedIn();
		// The logged-in start also started the issue service; its intent is taken from the
		// started-services queue so the service below is built with the same action.
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals("com.tornerix.caipiao.android.serivce.computeIssue", service.getAction());
		// Launching the shell is what makes is_foreground_run positive, and the next test shows
		// that the service only asks for a new issue when the app is in the foreground.
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(main).get();
		GameLobby lobby = tabScreen(shell, shell.tab_host);
		CaiPiaoApplication cp = (CaiPiaoApplication) lobby.getApplication();
		assertTrue(cp.us_isLogin && cp.is_foreground_run > 0);
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		// The sale ends: it ended at the server time the issue was loaded at.
		ssq.issue.endSaleTime = ssq.issue.systemTime;

		// create() alone starts the watch; this test never calls startCommand.
		ServiceController<ComputeIssueService> watch = Robolectric.buildService(ComputeIssueService.class, service).create();
		// Done when the issue has an end time again and its loading flag is cleared; isKQ is then
		// true.
		waitFor("the next issue (40001)", () -> ssq.issue.getEndTime() > 0 && !ssq.isLoading);
		assertTrue(ssq.isKQ);
		assertEquals(server.games.current(server.games.game("102")).issue, ssq.issue.issue);
		// The notification is keyed by the service's NOTIFICATION_ID; its count of 3 is the unread
		// count the server gives testuser, and tapping it opens MoreMessageList.
		waitFor("the new-message notification", () -> shadowOf(notifications()).getNotification(ComputeIssueService.NOTIFICATION_ID) != null);
		Notification told = shadowOf(notifications()).getNotification(ComputeIssueService.NOTIFICATION_ID);
		assertEquals("您有3条未读信息", told.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(MoreMessageList.class.getName(), shadowOf(told.contentIntent).getSavedIntent().getComponent().getClassName());
		watch.destroy();
	}

	@Test
	public void withTheAppInTheBackgroundAnEndedSaleIsNotAskedButWatchedAgainInAMinute() throws Exception {
		// The shell is never launched here, so is_foreground_run stays 0.
		Intent main = startLoggedIn();
		CaiPiaoApplication cp = (CaiPiaoApplication) app();
		assertEquals(0, cp.is_foreground_run);
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		ssq.issue.endSaleTime = ssq.issue.systemTime;
		ServiceController<ComputeIssueService> watch = Robolectric
				.buildService(ComputeIssueService.class, shadowOf(app()).getNextStartedService()).create();
		// Instead of a query, the service resets the issue to a one-minute wait (end time 60000
		// ms) and leaves isKQ false.
		waitFor("the watch again", () -> ssq.issue.getEndTime() == 60000);
		assertFalse(ssq.isKQ);
		watch.destroy();
	}

	@Test
	public void pushMessagesAreNotifiedHourlyAndOpenTheirWindowWhichSendsTheReceipt() throws Exception {
		// The skip flags let StartUpTest.start run through without prompts; the push flag must be
		// on or InfoService stops itself.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true)
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).commit();
		// The app runs: it went through its start, and its issue service is among the running services.
		StartUpTest.start(false);
		// Reporting ComputeIssueService as running tells InfoService that the app is open, so the
		// notification opens the push window itself; the next test leaves this out and gets
		// WelcomeActivity.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app(), ComputeIssueService.class);
		shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		// startCommand(0, 1) passes flags 0 and start id 1.
		ServiceController<InfoService> push = Robolectric.buildService(InfoService.class).create().startCommand(0, 1);
		// The zone is saved because localHour changes the default for the whole JVM; the finally
		// block puts it back for later tests.
		TimeZone zone = TimeZone.getDefault();
		try {
			// 12 h is inside the window in which the timer asks for messages.
			localHour(12);
			// The server hands out P1 to P3 in this order, one for each window kind: text, picture
			// and web.
			String[] ids = { "P1", "P2", "P3" };
			Class<?>[] windows = { PushWindowForText.class, PushWindowForPic.class, PushWindowForWeb.class };
			for (int i = 0; i < ids.length; i++) {
				// Clearing earlier notifications makes the waitFor below see only this round's
				// notification.
				notifications().cancelAll();
				assertTrue(timerFires(push.get()));
				waitFor("the push notification", () -> shadowOf(notifications()).getNotification(InfoService.NOTIFICATION_ID) != null);
				Intent open = shadowOf(shadowOf(notifications()).getNotification(InfoService.NOTIFICATION_ID).contentIntent).getSavedIntent();
				assertEquals(ids[i], open.getStringExtra("msgid"));
				assertEquals(windows[i].getName(), open.getComponent().getClassName());
				// Opening the window is what sends the receipt for its message.
				CaiPiaoActivity window = AppTestBase.<CaiPiaoActivity>launch(open).get();
				if (window instanceof PushWindowForText) {
					assertEquals("双色球新年加奖活动火热进行中，单注最高加奖500万元！",
							((TextView) window.findViewById(R.id.textView2)).getText().toString());
				} else if (window instanceof PushWindowForPic) {
					assertTrue(((ImageView) window.findViewById(R.id.imageView1)).getDrawable() instanceof BitmapDrawable);
				} else {
					assertEquals("http://wap.lottery.example/android/help/order_role.html",
							shadowOf((WebView) window.findViewById(R.id.webView1)).getLastLoadedUrl());
				}
				// The window's receipt (90004): the stand-in gives the serial its next message.
				String serial = preferences().getString(CaiPiao.PREFERENCES_KEY_CLIENT_ID, "");
				// After the third receipt, the serial's next answer is expected to be TRADB901.
				String next = i + 1 < ids.length ? ids[i + 1] : "TRADB901";
				// nextPush is polled until the receipt has moved the serial on to its next
				// message.
				waitFor("the receipt of " + ids[i], () -> next.equals(nextPush(serial)));
				// Within the hour the timer asks nothing; an hour later it asks again.
				assertFalse(timerFires(push.get()));
				// Rewinding the last query by an hour lets the next round's timer ask again.
				anHourPasses(push.get());
			}
			// Outside 8 to 20 h it asks nothing.
			localHour(22);
			assertFalse(timerFires(push.get()));
		} finally {
			TimeZone.setDefault(zone);
		}
		// With the push flag off, the timer stops and so does the service.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, false).commit();
		// The return value is ignored; with the flag off, this run stops the service instead of
		// asking.
		timerFires(push.get());
		assertTrue(shadowOf(push.get()).isStoppedBySelf());
	}

	@Test
	public void withTheAppClosedAPushOpensTheStartWhichShowsItsWindow() throws Exception {
		// Only the push flag is set and no running service is reported, so the app counts as
		// closed and the notification opens WelcomeActivity.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, true).commit();
		ServiceController<InfoService> push = Robolectric.buildService(InfoService.class).create();
		TimeZone zone = TimeZone.getDefault();
		try {
			localHour(12);
			assertTrue(timerFires(push.get()));
			waitFor("the push notification", () -> shadowOf(notifications()).getNotification(InfoService.NOTIFICATION_ID) != null);
		} finally {
			TimeZone.setDefault(zone);
		}
		Intent open = shadowOf(shadowOf(notifications()).getNotification(InfoService.NOTIFICATION_ID).contentIntent).getSavedIntent();
		assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
		// The skip flags are set only now, so the start opened from the notification goes straight
		// through to the shell.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).commit();
		WelcomeActivity welcome = AppTestBase.<WelcomeActivity>launch(open).get();
		// The shell, started from that welcome screen, opens the push window itself, passing the
		// message's title as an extra.
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(waitForStarted(welcome)).get();
		Intent window = shadowOf(shell).getNextStartedActivity();
		assertEquals(PushWindowForText.class.getName(), window.getComponent().getClassName());
		assertEquals("新年加奖活动", window.getStringExtra("title"));
		// The window sends the receipt; the next message, an hour later, opens the start with its own id.
		AppTestBase.launch(window);
		String serial = preferences().getString(CaiPiao.PREFERENCES_KEY_CLIENT_ID, "");
		waitFor("the receipt of P1", () -> "P2".equals(nextPush(serial)));
		// With the last query an hour back and the hour again 12, the next timer run asks for P2.
		anHourPasses(push.get());
		try {
			localHour(12);
			assertTrue(timerFires(push.get()));
			waitFor("the notification of P2", () -> "P2".equals(shadowOf(shadowOf(notifications())
					.getNotification(InfoService.NOTIFICATION_ID).contentIntent).getSavedIntent().getStringExtra("msgid")));
		} finally {
			TimeZone.setDefault(zone);
		}
		// With the flag off the service does not run at all.
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, false).commit();
		timerFires(push.get());
		// A new instance with the flag off stops itself as soon as it is created.
		assertTrue(shadowOf(Robolectric.buildService(InfoService.class).create().get()).isStoppedBySelf());
	}

	@Test
	public void afterBootThePushServiceStartsWhenItsFlagIsOn() throws Exception {
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper delivers the broadcast to the receiver before the
		// started-services queue is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app()).getNextStartedService());
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, true).commit();
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(InfoService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void offMobileDataTheReceiverStartsThePushServiceAlsoOnADeviceWithoutAMobileRadio() throws Exception {
		preferences().edit().putBoolean(CaiPiao.PREFERENCES_KEY_PUSH_FLAG, true).commit();
		// Wi-Fi is reported as connected, so the device is off mobile data.
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
		network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// onReceive is called directly with the connectivity action, not sent as a broadcast.
		new BootBroadcastReveiver().onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals(InfoService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
		// A device without a mobile radio has no mobile network info.
		network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With the mobile info null, the boot path must still start the service and must not fail
		// on the missing entry.
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(InfoService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void anIssueQueryThatCannotResolveTheHostIsAskedAgainInAMinute() throws Exception {
		Intent main = startLoggedIn();
		Intent service = shadowOf(app()).getNextStartedService();
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(main).get();
		CaiPiaoApplication cp = (CaiPiaoApplication) tabScreen(shell, shell.tab_host).getApplication();
		GameForCodes ssq = (GameForCodes) cp.mapGames.get("102");
		ssq.issue.endSaleTime = ssq.issue.systemTime;
		// A proxy name that no resolver answers (a bracketed name is refused without asking DNS).
		System.setProperty("http.proxyHost", "[unresolved]");
		try {
			ServiceController<ComputeIssueService> watch = Robolectric.buildService(ComputeIssueService.class, service).create();
			// A failed lookup falls back to the same one-minute wait (end time 60000) and clears
			// the loading flag.
			waitFor("the watch again", () -> ssq.issue.getEndTime() == 60000 && !ssq.isLoading);
			watch.destroy();
		} finally {
			System.setProperty("http.proxyHost", "127.0.0.1");
		}
	}

	@Test
	public void theUpdateServiceDownloadsThroughTheProxyShowsItsProgressAndHandsTheFileToTheInstaller() throws Exception {
		// The extras give the download URL, the file name and extension, and a size of 31, which
		// matches the file the server serves.
		Intent intent = new Intent(app(), UpdateSerivce.class)
				.putExtra("download", "http://wap.lottery.example/android/version/caipiao.apk")
				.putExtra("fileName", "caipiao").putExtra("fileEx", ".apk").putExtra("fileSize", 31);
		ServiceController<UpdateSerivce> update = Robolectric.buildService(UpdateSerivce.class, intent).create();
		// The progress notification is posted during create, before any startCommand.
		Notification progress = shadowOf(notifications()).getNotification(UpdateSerivce.NOTIFICATION_ID);
		assertEquals(R.layout.update_notification, progress.contentView.getLayoutId());
		assertEquals(app().getString(R.string.download_notifition_t1), progress.tickerText.toString());
		// startCommand is what begins the download.
		update.startCommand(0, 1);
		// A one-element array lets the lambda store the intent it finds, since a lambda cannot
		// assign a local variable.
		Intent[] install = new Intent[1];
		waitFor("the installer", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// The installer's data URI points at the downloaded file; it is checked byte for byte
		// against the server's copy and deleted afterwards.
		File apk = new File(install[0].getData().getPath());
		try {
			assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/www/android/version/caipiao.apk")),
					Files.readAllBytes(apk.toPath()));
		} finally {
			apk.delete();
		}
		waitFor("the service's end", () -> shadowOf(update.get()).isStoppedBySelf());
	}

	/** Sets the default time zone so that the local time is now at the given hour. */
	private static void localHour(int hour) {
		// Example: at 03 UTC, hour 12 gives (12 - 3 + 36) % 24 - 12 = 9, that is GMT+9 and local
		// 12 h; at 20 UTC it gives -8. The + 36 keeps the dividend non-negative, and offsets stay
		// within -12 to +11.
		int utc = Instant.now().atZone(ZoneOffset.UTC).getHour();
		int offset = (hour - utc + 36) % 24 - 12;
		TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "GMT" + offset));
	}

	/**
	 * What InfoService's timer does every 55 seconds: runs its task. True when the task had the
	 * service's handler ask for a push message.
	 */
	private static boolean timerFires(InfoService service) throws Exception {
		((TimerTask) field("delayCloseController").get(service)).run();
		// The looper is not idled between the run and this check, so a message with code 0 that
		// the run posted is still queued; true means the task asked for a push.
		return ((Handler) field("mHandler").get(service)).hasMessages(0);
	}

	/** Moves the service's last query an hour back. */
	private static void anHourPasses(InfoService service) throws Exception {
		// longTimeSecd holds milliseconds, so subtracting 3600000 moves the last query one hour
		// back.
		field("longTimeSecd").setLong(service, field("longTimeSecd").getLong(service) - 3600000);
	}

	private static Field field(String name) throws Exception {
		// The fields are private to InfoService, so setAccessible is needed before reading or
		// writing them.
		Field field = InfoService.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** The push message the stand-in gives the serial next (90003, as InfoService asks it), or the refusal. */
	private static String nextPush(String serial) {
		// Only the serial comes from the app; the other config values are fixed, so the request
		// asks exactly as the service does for that serial.
		ConfigParam config = new ConfigParam();
		config.setClientId("MCT");
		config.setVersion("1.8");
		config.setUserId("0");
		config.setSessionId("");
		config.setSessionKey("SESSION_KEY_0000");
		config.setSerialNo(serial);
		config.setHostURL("http://itf.lottery.example:13010/ZTELotteryAccount2/NormalService");
		QueryPushInfo query = new QueryPushInfo();
		query.setSerialNo(serial);
		query.setConfigParam(config);
		try {
			// The request goes through the app's proxy setting; on failure the exception text is
			// returned, which matches no message id, so a waitFor keeps polling.
			query.doRequest(NetworkControl.getProxy(app()));
		} catch (Exception e) {
			return e.toString();
		}
		// Error code "0" means success and gives the next message id; any other code is returned
		// as it is.
		return "0".equals(query.getErrorCode()) ? query.getResult().getMsgId() : query.getErrorCode();
	}
}
