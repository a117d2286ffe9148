package com.tornerix.caipiao.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.tornerix.caipiao.android.activity.MoreLogin;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.LotteryServer;

/**
 * The app in Robolectric with the stand-in server as the device's proxy, and what a user's hands do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static LotteryServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new LotteryServer(Paths.get("stubs/server/data")).start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("caipiao.itf.addr1", "127.0.0.1");
		System.setProperty("caipiao.itf.addr2", "127.0.0.1");
	}

	/** Points the device's proxy at a port where nothing answers: the network is down until networkBack. */
	protected static void networkDown() throws IOException {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
	}

	protected static void networkBack() {
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@AfterClass
	public static void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	/** The screens a test created, closed after it so that their timers and workers stop with it. */
	private final List<Activity> screens = new ArrayList<Activity>();

	@Before
	public void watchScreens() {
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycle() {
			@Override
			public void onActivityCreated(Activity activity, android.os.Bundle state) {
				screens.add(activity);
			}
		});
	}

	@After
	public void closeScreens() {
		for (int i = screens.size() - 1; i >= 0; i--) {
			Activity screen = screens.get(i);
			for (Runnable step : new Runnable[] { () -> ReflectionHelpers.callInstanceMethod(screen, "performPause"),
					() -> ReflectionHelpers.callInstanceMethod(screen, "performStop",
							ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test end")),
					() -> ReflectionHelpers.callInstanceMethod(screen, "performDestroy") }) {
				try {
					step.run();
				} catch (RuntimeException | Error alreadyThere) {
					// a screen already paused, stopped or destroyed skips that step
				}
			}
		}
	}

	/** Lifecycle callbacks with nothing to do but what a test overrides. */
	private static class ActivityLifecycle implements android.app.Application.ActivityLifecycleCallbacks {
		public void onActivityCreated(Activity activity, android.os.Bundle state) {
		}

		public void onActivityStarted(Activity activity) {
		}

		public void onActivityResumed(Activity activity) {
		}

		public void onActivityPaused(Activity activity) {
		}

		public void onActivityStopped(Activity activity) {
		}

		public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
		}

		public void onActivityDestroyed(Activity activity) {
		}
	}

	/** Runs the main looper until the condition holds, while the app's worker threads go on. */
	protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
	}

	/** Waits for the worker threads that a screen started, then runs what they posted to the main looper. */
	protected static void joinWorkers(Class<? extends Activity> screen) throws InterruptedException {
		for (Thread worker : Thread.getAllStackTraces().keySet()) {
			if (worker.getClass().getName().startsWith(screen.getName() + "$")) {
				worker.join();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the activity to start another one, and returns its intent. */
	protected static Intent waitForStarted(Activity activity) throws InterruptedException {
		Intent[] started = new Intent[1];
		waitFor("an activity started from " + activity.getClass().getSimpleName(),
				() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Waits for a new dialog (one shown after the given one) and returns it. */
	protected static AlertDialog waitForDialog(AlertDialog after) throws InterruptedException {
		waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog() != after);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Clicks a view of a dialog's window. */
	protected static void click(AlertDialog dialog, int id) {
		View view = dialog.getWindow().findViewById(id);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Logs in through the login screen, as a user does, and returns the application's state. */
	protected static CaiPiaoApplication login(String name, String password) throws Exception {
		((CaiPiaoApplication) RuntimeEnvironment.getApplication()).setClientConfigDefault(); // as the start does
		MoreLogin screen = Robolectric.buildActivity(MoreLogin.class).setup().get();
		((EditText) screen.findViewById(R.id.editText1)).setText(name);
		((EditText) screen.findViewById(R.id.editText2)).setText(password);
		screen.findViewById(R.id.button1).performClick();
		CaiPiaoApplication cp = (CaiPiaoApplication) screen.getApplication();
		waitFor("the login", () -> screen.isFinishing() && cp.us_isLogin);
		return cp;
	}

	/** Types into a screen's text field. */
	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The text a view shows. */
	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The text a screen's view shows. */
	protected static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Starts the screen the intent names, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Builds the current tab's screen with the shell as its parent, doing the host's part. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T tabScreen(Activity mainTab, TabHost tabs) throws Exception {
		Intent intent = shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent();
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		shadowOf(controller.get()).setParent(mainTab);
		return controller.setup().get();
	}
}
