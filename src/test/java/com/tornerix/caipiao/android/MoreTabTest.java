/*
 * Drives the More tab's jobs end to end with Robolectric. Each test starts the shell with the
 * first-run screens skipped and opens a screen by clicking its real view. It then builds the
 * activity Android would start from the intent that click recorded. Server answers come on other
 * threads, so each step waits with waitFor on a toast, a finishing flag or an adapter count before
 * asserting. Activity results are handed back by hand with receiveResult, and returns to a screen
 * are replayed through its controller. Server state such as accounts, verification codes and
 * served files is set or read directly on the base class's server.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MoneyIndex;
import com.tornerix.caipiao.android.activity.MoreAbout;
import com.tornerix.caipiao.android.activity.MoreForgetPassword;
import com.tornerix.caipiao.android.activity.MoreHelp;
import com.tornerix.caipiao.android.activity.MoreIndex;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.activity.MoreMessageDetial;
import com.tornerix.caipiao.android.activity.MoreMessageList;
import com.tornerix.caipiao.android.activity.MoreRegister;
import com.tornerix.caipiao.android.activity.MoreShare;
import com.tornerix.caipiao.android.activity.VersionUpdate;
import com.tornerix.caipiao.android.net.GetVersion;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.MoreCommands;

/** The More tab's jobs, from the screens a user starts them on, against the stand-in server. */
public class MoreTabTest extends AppTestBase {

	/** The main tab after a start that skips the consent and the guide. */
	private static ActivityController<MainTabActivity> shell() throws Exception {
		// Both flags are written before the launch so the start goes straight to the main tab;
		// commit() writes them synchronously, so the start-up code already sees them.
		prefs().edit().putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true)
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).commit();
		// The shell is built from the intent StartUpTest.start(false) returns.
		return launch(StartUpTest.start(false));
	}

	private static SharedPreferences prefs() {
		// This is the preferences file the app itself reads, so tests use it both to seed the
		// start flags and to check what login and logout saved.
		return RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE);
	}

	/** Taps the tab's icon (0-4) in the shell. */
	private static void tapTab(MainTabActivity shell, int tab) {
		// The host's shadow keeps each tab's indicator (the tab bar's icon) with its spec.
		shadowOf(shadowOf(shell.tab_host).getSpecByTag("TAB_" + (tab + 1))).getIndicatorAsView()
				.findViewById(R.id.icon1).performClick();
	}

	/** Taps the More tab and builds its screen with the shell as its parent, as the tab host does. */
	private static ActivityController<MoreIndex> moreTab(MainTabActivity shell) {
		// Tab index 4 is the fifth tab, tagged "TAB_5" by tapTab's +1.
		tapTab(shell, 4);
		// The shadow keeps the content intent of the spec the tap made current, so the screen is
		// built with the same extras the real tab would pass.
		Intent intent = shadowOf(shadowOf(shell.tab_host).getCurrentTabSpec()).getContentAsIntent();
		ActivityController<MoreIndex> controller = Robolectric.buildActivity(MoreIndex.class, intent);
		// The parent is set before setup() so MoreIndex's creation already sees the shell as its
		// parent, as it would inside the tab host.
		shadowOf(controller.get()).setParent(shell);
		return controller.setup();
	}

	/** Clicks the view and returns the screen it starts, built as Android would. */
	private static <T extends Activity> T open(Activity from, int id) throws Exception {
		// The click only records the start; waitForStarted hands back that intent. T is taken from
		// the caller's assignment, so opening the wrong screen fails there with a
		// ClassCastException.
		from.findViewById(id).performClick();
		return AppTestBase.<T>launch(waitForStarted(from)).get();
	}

	/** The texts a view shows, one after the other. */
	private static String shown(View view) {
		// Leaves come first, and Button is a TextView too. Each text is followed by one space, so
		// a row with "a" and "b" gives "a b ", which is why the expected strings end in a space.
		if (view instanceof TextView) {
			return ((TextView) view).getText() + " ";
		}
		StringBuilder text = new StringBuilder();
		// The instanceof test runs on each pass, so a plain View adds nothing and gives "".
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			text.append(shown(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}

	private static String lastToast() {
		// The text is read from textView1 of the toast's own view, so only toasts built with that
		// layout are seen; before any toast this returns null.
		return ShadowToast.getLatestToast() == null ? null
				: ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
	}

	private static void waitForToast(String text) throws InterruptedException {
		// The expected text is on the left of equals, so a null lastToast simply reads as not yet.
		waitFor("the toast " + text, () -> text.equals(lastToast()));
	}

	/** Taps a list row as a user does. */
	private static void tapRow(ListView list, int position) {
		// A row view freshly built by the adapter is passed as the clicked view, with the position
		// also used as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void loginFromTheMoreTabIsSavedForTheNextStartAndLogoutClearsIt() throws Exception {
		ActivityController<MainTabActivity> main = shell();
		// Logged out, the shell's header shows the login prompt.
		assertEquals("登录", text(main.get(), R.id.textView2));
		MoreLogin login = open(moreTab(main.get()).get(), R.id.button1);
		type(login, R.id.editText1, "testuser");
		type(login, R.id.editText2, "PASSWORD");
		// checkBox2 is ticked before the submit; the later checks of the saved password and of
		// auto-login depend on it.
		login.findViewById(R.id.checkBox2).performClick();
		login.findViewById(R.id.button1).performClick();
		waitFor("the login", login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		waitForToast("用户登录成功");
		// Pausing and resuming the shell makes it redraw its header from the new login state.
		main.pause().resume();
		assertEquals("testuser", text(main.get(), R.id.textView2));
		assertEquals(View.GONE, main.get().findViewById(R.id.textView3).getVisibility());

		// The next start (a new process: nothing held) logs in with what was saved.
		((CaiPiaoApplication) login.getApplication()).setClientConfigDefault();
		// What is saved is the MD5 hex of the typed password, not the plain text.
		assertEquals(MD5Util.MD5EncodeToHex("PASSWORD"), prefs().getString(CaiPiao.PREFERENCES_KEY_PASSWORD, null));
		main = shell();
		assertEquals("testuser", text(main.get(), R.id.textView2));

		MainTabActivity shell = main.get();
		// While logged in, button1 on the More tab logs out; when logged out it opened the login
		// screen.
		moreTab(shell).get().findViewById(R.id.button1).performClick();
		waitFor("the logout", () -> text(shell, R.id.textView2).equals("登录"));
		waitForToast("您已安全退出");
		assertEquals("注册", text(shell, R.id.textView3));
		assertFalse(((CaiPiaoApplication) login.getApplication()).us_isLogin);
		// Logout removes the saved password and turns auto-login off, so the next start stays
		// logged out.
		assertNull(prefs().getString(CaiPiao.PREFERENCES_KEY_PASSWORD, null));
		assertFalse(prefs().getBoolean(CaiPiao.PREFERENCES_KEY_AUTOLOGIN, false));
	}

	@Test
	public void registerFromTheMoneyTabsLoginOpensTheMoneyTab() throws Exception {
		MainTabActivity shell = shell().get();
		// Tab 3 while logged out starts the login screen instead of showing the money screen.
		tapTab(shell, 3);
		Intent loginIntent = waitForStarted(shell);
		MoreLogin login = AppTestBase.<MoreLogin>launch(loginIntent).get();
		login.findViewById(R.id.button3).performClick();
		Intent registerIntent = waitForStarted(login);
		MoreRegister register = AppTestBase.<MoreRegister>launch(registerIntent).get();

		// open() leaves the register screen underneath, so its form can still be filled after the
		// terms are shown.
		MoreHelp terms = open(register, R.id.textView10);
		assertEquals("http://wap.lottery.example/android/help/order_role.html",
				shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView1)).getLastLoadedUrl());

		type(register, R.id.editText1, "wangwu");
		type(register, R.id.editText2, "abc123");
		type(register, R.id.editText3, "abc123");
		type(register, R.id.editText4, "13900000001");
		// The agreement box must be ticked; the refusals test shows the message given without it.
		register.findViewById(R.id.checkBox1).performClick();
		register.findViewById(R.id.button1).performClick();
		waitFor("the register", register::isFinishing);
		waitForToast("注册成功");

		// Back on the login screen, then on the shell: the money tab opens for the new user.
		shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), null);
		// Passing the register result to login is enough to finish it.
		assertTrue(login.isFinishing());
		// The login result passed to the shell is what switches it to tab 3.
		shadowOf(shell).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
		assertEquals(3, shell.tab_host.getCurrentTab());
		MoneyIndex money = tabScreen(shell, shell.tab_host);
		// No second login screen is started, because the new user is already logged in.
		assertNull(shadowOf(money).getNextStartedActivity());
		assertEquals(server.accounts.find("wangwu").userId, ((CaiPiaoApplication) money.getApplication()).us_userid);
	}

	@Test
	public void forgottenPasswordSetsTheOneTheNextLoginTakes() throws Exception {
		// The account's password is stored as MD5 hex, the same form the app saves in its
		// preferences.
		Account account = new Account();
		account.username = "zhangsan";
		account.password = MD5Util.MD5EncodeToHex("secret1");
		account.phone = "13900000002";
		server.accounts.add(account);
		MainTabActivity shell = shell().get();
		// While logged out, tapping the shell's header (textView2) opens the login screen.
		MoreLogin login = open(shell, R.id.textView2);
		MoreForgetPassword forget = open(login, R.id.button4);

		type(forget, R.id.editText1, "13900000002");
		forget.findViewById(R.id.button2).performClick();
		waitForToast("提交发送请求，请注意查收验证码");
		// The code is read from the map the server filled when button2 asked for it, keyed by the
		// phone number.
		type(forget, R.id.editText4, MoreCommands.codes.get("13900000002"));
		type(forget, R.id.editText2, "secret2");
		type(forget, R.id.editText3, "secret2");
		forget.findViewById(R.id.button1).performClick();
		waitForToast("修改密码成功");
		assertTrue(forget.isFinishing());

		// The new password now logs in to the same account.
		assertEquals(account.userId, login("zhangsan", "secret2").us_userid);
	}

	@Test
	public void messagesPageByTwentyAndAReadOneShowsAsRead() throws Exception {
		MainTabActivity shell = shell().get();
		MoreIndex more = moreTab(shell).get();
		// Logged out, the message button asks for the login first.
		more.findViewById(R.id.button2).performClick();
		Intent loginIntent = waitForStarted(more);
		MoreLogin login = AppTestBase.<MoreLogin>launch(loginIntent).get();
		type(login, R.id.editText1, "lisi");
		type(login, R.id.editText2, "123456");
		login.findViewById(R.id.button1).performClick();
		waitFor("the login", login::isFinishing);
		// Handing the login result to MoreIndex makes it go on to the message list it was asked
		// for.
		shadowOf(more).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
		ActivityController<MoreMessageList> screen = launch(waitForStarted(more));

		ListView list = screen.get().getListView();
		ListAdapter rows = list.getAdapter();
		// 21 rows are the first page's 20 messages plus the "more" row at position 20.
		waitFor("the first page", () -> rows.getCount() == 21);
		assertEquals("点击查看更多… ", shown(rows.getView(20, null, list)));
		// Tapping the "more" row fetches the next page; 23 rows means it held 2 messages, with the
		// "more" row now at 22.
		tapRow(list, 20);
		waitFor("the second page", () -> rows.getCount() == 23);
		// Tapping the "more" row when there is no further page gives the last-page toast.
		tapRow(list, 22);
		waitForToast("已经是最后一页了");

		// The newest message, unread; opened, it shows its content and reads as read.
		assertEquals("欢迎使用快乐彩票 未读 20261201 09:00 ", shown(rows.getView(0, null, list)));
		tapRow(list, 0);
		// The detail screen is built from the intent the list screen recorded for row 0.
		MoreMessageDetial detail = AppTestBase.<MoreMessageDetial>launch(waitForStarted(screen.get())).get();
		waitFor("the message", () -> text(detail, R.id.textView4).equals("欢迎使用快乐彩票手机客户端，祝您好运！"));
		assertEquals("系统", text(detail, R.id.textView2));
		// Back from the message (restart() runs onStart too).
		screen.pause().stop().restart().resume();
		// The list loads again from the first page, back to 21 rows, and row 0 now shows as read.
		waitFor("the list again", () -> rows.getCount() == 21 && shown(rows.getView(0, null, list)).contains("已读"));
	}

	@Test
	public void helpShowsTheDefaultHelpPage() throws Exception {
		MoreHelp help = open(moreTab(shell().get()).get(), R.id.button3);
		// The help screen opened from More loads CaiPiao.URL_HELP.
		assertEquals(CaiPiao.URL_HELP, shadowOf((android.webkit.WebView) help.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		MoreAbout about = open(moreTab(shell().get()).get(), R.id.button7);
		assertEquals("1.8", text(about, R.id.textView1));
	}

	@Test
	public void updateCheckOffersANewerVersionElseSaysThereIsNone() throws Exception {
		ActivityController<MoreIndex> more = moreTab(shell().get());
		// The file is read from the same data directory the server serves. Only "ver=18" becomes
		// "ver=19", so the server now offers a newer version.
		byte[] current = Files.readAllBytes(Paths.get("stubs/server/data/www/android/version/version.xml"));
		server.setFile("/android/version/version.xml", new String(current, StandardCharsets.UTF_8)
				.replace("ver=18", "ver=19").getBytes(StandardCharsets.UTF_8));
		// try/finally puts the original bytes back even when an assertion fails, so the second
		// check and later tests see the old version.
		try {
			more.get().findViewById(R.id.button5).performClick();
			Intent update = waitForStarted(more.get());
			assertEquals(VersionUpdate.class.getName(), update.getComponent().getClassName());
			// The extra "GAME" carries the parsed GetVersion.Version, whose version is 19.
			assertEquals(19, ((GetVersion.Version) update.getSerializableExtra("GAME")).version);
		} finally {
			server.setFile("/android/version/version.xml", current);
		}
		// Pause and resume stand for coming back from the update screen before asking again.
		more.pause().resume();
		more.get().findViewById(R.id.button5).performClick();
		waitForToast("当前已是最新版本");
		// Without a newer version only the toast comes and no screen is started.
		assertNull(shadowOf(more.get()).getNextStartedActivity());
	}

	@Test
	public void shareToEachPlatformReportsItWasNotPosted() throws Exception {
		MoreShare share = open(moreTab(shell().get()).get(), R.id.button8);
		int[] platforms = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		for (int i = 0; i < platforms.length; i++) {
			share.findViewById(platforms[i]).performClick();
			// shown is a fresh final copy for the lambda, since i changes. It requires each
			// platform's click to add exactly one toast: 1, 2, 3, 4.
			int shown = i + 1;
			waitFor("the share's answer", () -> ShadowToast.shownToastCount() == shown);
			assertEquals("分享失败", lastToast());
		}
	}

	@Test
	public void refusalsAndWrongInputAreShownOnTheScreen() throws Exception {
		MainTabActivity shell = shell().get();
		MoreLogin login = open(shell, R.id.textView2);
		type(login, R.id.editText1, "testuser");
		type(login, R.id.editText2, "password");
		login.findViewById(R.id.button1).performClick();
		// Only the case of the password differs, and it is refused; the login screen stays open.
		waitForToast("登录密码错误");
		assertFalse(login.isFinishing());

		MoreRegister register = open(login, R.id.button3);
		type(register, R.id.editText1, "ab");
		type(register, R.id.editText2, "abc123");
		type(register, R.id.editText3, "abc124");
		type(register, R.id.editText4, "1390000");
		register.findViewById(R.id.button1).performClick();
		// All four faults are reported at once in one toast, one per line in this order, because
		// the agreement box is still unticked.
		waitForToast("用户名须为4-10位字母、数字或汉字\n两次输入的密码不一致\n请输入正确的手机号码\n请先阅读并同意用户协议");
		// Only the name, the second password and the phone are fixed and the box ticked;
		// "testuser" already exists, so the server refuses the name.
		type(register, R.id.editText1, "testuser");
		type(register, R.id.editText3, "abc123");
		type(register, R.id.editText4, "13900000003");
		register.findViewById(R.id.checkBox1).performClick();
		register.findViewById(R.id.button1).performClick();
		waitForToast("用户昵称已注册");
		assertFalse(register.isFinishing());

		// The forget screen is opened from login, which is still open under the register screen.
		MoreForgetPassword forget = open(login, R.id.button4);
		type(forget, R.id.editText1, "13900000009");
		forget.findViewById(R.id.button2).performClick();
		// An unregistered phone is refused before any code is sent.
		waitForToast("该手机号码未注册");
		type(forget, R.id.editText1, "13800000001");
		forget.findViewById(R.id.button2).performClick();
		waitForToast("提交发送请求，请注意查收验证码");
		// A code that was not the one sent is refused, and the screen stays open.
		type(forget, R.id.editText4, "0000000");
		type(forget, R.id.editText2, "secret2");
		type(forget, R.id.editText3, "secret2");
		forget.findViewById(R.id.button1).performClick();
		waitForToast("验证码错误");
		assertFalse(forget.isFinishing());

		// The login screen takes the right password after the wrong one.
		type(login, R.id.editText2, "PASSWORD");
		login.findViewById(R.id.button1).performClick();
		waitForToast("用户登录成功");
		assertTrue(login.isFinishing());
	}
}
