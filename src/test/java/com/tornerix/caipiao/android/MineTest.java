/*
 * Drives the account tab and the screens its rows open under Robolectric, against accounts added
 * to the `server` list that AppTestBase holds. newUser registers and logs in a fresh account
 * before each scenario. open then reaches a screen by clicking a row of a newly built MineIndex.
 * Each test types into fields, clicks, and polls with waitFor until a toast, an alert or list rows
 * appear. It then checks both what the screen shows and the Account fields the server changed. The
 * static counter is shared by every test, so each test gets its own username and phone.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MineChangePassword;
import com.tornerix.caipiao.android.activity.MineChangePhone;
import com.tornerix.caipiao.android.activity.MineIndex;
import com.tornerix.caipiao.android.activity.MineInfo;
import com.tornerix.caipiao.android.activity.MineListCreate;
import com.tornerix.caipiao.android.activity.MineListDetail;
import com.tornerix.caipiao.android.activity.MineListDuoqi;
import com.tornerix.caipiao.android.activity.MineListJoin;
import com.tornerix.caipiao.android.activity.MineListOrder;
import com.tornerix.caipiao.android.activity.MineListScore;
import com.tornerix.caipiao.android.activity.MineListTrans;
import com.tornerix.caipiao.android.activity.MineListWin;
import com.tornerix.caipiao.android.activity.MinePhoneAuthorize;
import com.tornerix.caipiao.android.activity.MineScore;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.activity.sports.MineListFootball;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.ResultsCommands;

/** My account: the tab, ledger (30002), points (70001-70003), security info, password and phone. */
public class MineTest extends AppTestBase {
	/**
	 * Counts accounts made by newUser across the whole class and is never reset, so usernames and
	 * phones stay distinct whatever order the tests run in.
	 */
	private static int accounts;

	/** A new account of the stand-in (password 123456, no real name or ID number yet), logged in. */
	private static Account newUser(String phoneState) throws Exception {
		Account account = new Account();
		// The pre-increment makes the first account mine1, the second mine2, and so on.
		account.username = "mine" + ++accounts;
		// The account keeps the MD5 hex of the password. The refusals test copies this string
		// before a wrong attempt and compares it afterwards.
		account.password = MD5Util.MD5EncodeToHex("123456");
		// Zero padding to four digits keeps the phone at eleven digits: account 2 gets
		// 13900000002.
		account.phone = String.format("1390000%04d", accounts);
		// The state decides what row button12 opens: "0" opens MinePhoneAuthorize, and "1" opens
		// MineChangePhone, as the phone and tab tests show.
		account.phoneState = phoneState;
		account.email = account.username + "@example.com";
		// An empty real name and ID number leave MineInfo's name field editable on the first
		// visit, which the security-info test needs.
		account.realName = "";
		account.cardId = "";
		server.accounts.add(account);
		// The client's settings as the start leaves them (WelcomeActivity), then the login.
		((CaiPiaoApplication) RuntimeEnvironment.getApplication()).setClientConfigDefault();
		login(account.username, "123456");
		return account;
	}

	/** Taps a row of the account tab and opens the screen it starts. */
	private static <T extends Activity> T open(int row) throws Exception {
		// Builds a new MineIndex for each call instead of reusing a tab, so every open starts from
		// a freshly set-up screen.
		MineIndex mine = Robolectric.buildActivity(MineIndex.class).setup().get();
		mine.findViewById(row).performClick();
		// Takes the intent the click started from the shadow and launches it through the base
		// class, typed to whatever the caller assigns it to.
		return AppTestBase.<T>launch(shadowOf(mine).getNextStartedActivity()).get();
	}

	private static void waitForToast(String text) throws InterruptedException {
		// Matches on the toast's textView1, so a toast with other text keeps the poll going
		// instead of counting as the answer.
		waitFor("the toast " + text, () -> {
			Toast toast = ShadowToast.getLatestToast();
			return toast != null && text.equals(text(toast.getView(), R.id.textView1));
		});
	}

	/** Waits for the alert (after the progress dialog) and returns its text. */
	private static String waitForAlert(AlertDialog after) throws InterruptedException {
		// A one-element array lets the lambda hand out the text it read, since a lambda may only
		// capture effectively final locals.
		String[] shown = new String[1];
		waitFor("an alert", () -> {
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			// A dialog counts only if it is not `after` and has button1, so a dialog without that
			// button is passed over. The assignment in the condition records the text at the same
			// moment it is found non-null.
			return alert != after && alert.findViewById(R.id.button1) != null
					&& (shown[0] = text(alert.getWindow().getDecorView(), R.id.textView2)) != null;
		});
		return shown[0];
	}

	/** The rows of a list screen as shown: its text views 1, 7 and 10. */
	private static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		// Stops one short of the adapter's count, so its last item is left out: a ledger count of
		// 3 gives two rows.
		for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Each row becomes "textView1 textView7" plus a newline, for example "账户充值 100.00".
			rows.append(text(row, R.id.textView1)).append(' ').append(text(row, R.id.textView7)).append('\n');
		}
		return rows.toString();
	}

	/** Changes the password 123456 to abc12345 on the password screen, which it returns. */
	private static MineChangePassword changePasswordFrom123456ToAbc12345() throws Exception {
		// button11 is the password row, as the tab test's row-to-screen table shows.
		MineChangePassword screen = open(R.id.button11);
		type(screen, R.id.editText1, "123456");
		type(screen, R.id.editText2, "abc12345");
		// The new password goes into both editText2 and editText3.
		type(screen, R.id.editText3, "abc12345");
		screen.findViewById(R.id.button1).performClick();
		// Returns only after the success toast, so a caller can log in with abc12345 straight
		// away.
		waitForToast("修改密码成功");
		return screen;
	}

	@Test
	public void accountTabAsksForLoginFirstAndItsRowsOpenEachScreen() throws Exception {
		MainTabActivity shell = AppTestBase.<MainTabActivity>launch(
				new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)).get();
		// Shown logged out (the session ended on it): it asks for the login, and a cancelled login leaves the tab.
		shell.tab_host.setCurrentTab(2);
		MineIndex mine = tabScreen(shell, shell.tab_host);
		Intent login = shadowOf(mine).getNextStartedActivity();
		assertEquals(MoreLogin.class.getName(), login.getComponent().getClassName());
		shadowOf(mine).receiveResult(login, Activity.RESULT_CANCELED, null);
		assertEquals(0, shell.tab_host.getCurrentTab());

		// Once a logged-in user exists, the tab is chosen by clicking the TAB_3 indicator, which
		// selects index 2.
		newUser("1");
		shadowOf(shadowOf(shell.tab_host).getSpecByTag("TAB_3")).getIndicatorAsView().findViewById(R.id.icon1).performClick();
		assertEquals(2, shell.tab_host.getCurrentTab());
		Intent tab = shadowOf(shadowOf(shell.tab_host).getCurrentTabSpec()).getContentAsIntent();
		// Builds MineIndex from the tab spec's own intent with the shell as parent, so it runs as
		// the hosted tab. Being logged in, it starts no login.
		ActivityController<MineIndex> controller = Robolectric.buildActivity(MineIndex.class, tab);
		shadowOf(controller.get()).setParent(shell);
		mine = controller.setup().get();
		assertNull(shadowOf(mine).getNextStartedActivity());
		// screens and rows are parallel: clicking rows[i] must start screens[i]. A new row needs
		// an entry at the same index in both arrays.
		Class<?>[] screens = { MineListOrder.class, MineListDuoqi.class, MineListCreate.class, MineListJoin.class,
				MineListWin.class, MineListFootball.class, MineListDetail.class, MineListTrans.class, MineScore.class,
				MineInfo.class, MineChangePassword.class, MineChangePhone.class };
		int[] rows = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7,
				R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12 };
		for (int i = 0; i < rows.length; i++) {
			mine.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
			// Pausing and resuming between clicks brings the tab back to the front, as returning
			// from each opened screen would.
			controller.pause().resume();
		}
	}

	@Test
	public void ledgerListsTheAccountsMoneyMovementsNewestFirst() throws Exception {
		Account account = newUser("1");
		// Amounts are in cents: 10000 shows as 100.00 and -400 as -4.00. The later move is listed
		// first.
		account.move(10000, "账户充值");
		account.move(-400, "投注 双色球");
		MineListDetail ledger = open(R.id.button7);
		// A count of 3 means the two movements plus the extra adapter item that rows leaves out.
		waitFor("the ledger", () -> ledger.getListView().getCount() == 3);
		assertEquals("投注 双色球 -4.00\n账户充值 100.00\n", rows(ledger.getListView()));
	}

	@Test
	public void pointsAreExchangedIntoTheBalanceAndListedInTheirHistory() throws Exception {
		Account account = newUser("1");
		// Gives the account 1500 points directly, so the screen has a known balance to exchange
		// from.
		ResultsCommands.earn(account, 1500, "投注赠送积分");
		MineScore points = open(R.id.button9);
		waitFor("the points", () -> "1500".equals(text(points, R.id.textView2)));
		type(points, R.id.editText1, "500");
		points.findViewById(R.id.button1).performClick();
		// Exchanging asks for confirmation first, and clicking its button1 sends the request.
		AlertDialog confirm = waitForDialog(null);
		assertEquals("确定要用500积分兑换彩金吗？", text(confirm.getWindow().getDecorView(), R.id.textView2));
		click(confirm, R.id.button1);
		// 500 points become 500 cents of investment balance, shown as ￥5.00, and the points fall
		// from 1500 to 1000.
		assertEquals("积分转投注金成功，投注金余额：\n￥5.00", waitForAlert(confirm));
		assertEquals("1000", text(points, R.id.textView2));
		assertEquals(500, account.investBalance);
		assertEquals("积分兑换彩金", account.ledger.get(account.ledger.size() - 1)[0]);

		// button2 on the points screen opens the points history.
		points.findViewById(R.id.button2).performClick();
		MineListScore history = AppTestBase.<MineListScore>launch(shadowOf(points).getNextStartedActivity()).get();
		waitFor("the points history", () -> history.getListView().getCount() == 3);
		// The exchange is newest, so it comes before the earning.
		assertEquals("积分兑换彩金 -500\n投注赠送积分 1500\n", rows(history.getListView()));
	}

	@Test
	public void securityInfoFillsTheMissingDetailsOnceAndThenLocksThem() throws Exception {
		Account account = newUser("1");
		MineInfo info = open(R.id.button10);
		// The phone appearing in editText4 shows the details have loaded. That field is read-only,
		// while the empty name stays editable.
		waitFor("the details", () -> account.phone.equals(text(info, R.id.editText4)));
		assertTrue(info.findViewById(R.id.editText1).isEnabled());
		assertFalse(info.findViewById(R.id.editText4).isEnabled());
		type(info, R.id.editText1, "王五");
		// The ID number is typed twice, in editText2 and editText3.
		type(info, R.id.editText2, "110101199303033456");
		type(info, R.id.editText3, "110101199303033456");
		info.findViewById(R.id.button1).performClick();
		waitForToast("安全资料完善成功");
		assertTrue(info.isFinishing());
		assertEquals("王五 110101199303033456", account.realName + " " + account.cardId);

		// On the second visit the details are set: the name is locked, the confirmation field is
		// gone and the submit button is disabled.
		MineInfo again = open(R.id.button10);
		waitFor("the details", () -> "王五".equals(text(again, R.id.editText1)));
		assertFalse(again.findViewById(R.id.editText1).isEnabled());
		assertEquals(View.GONE, again.findViewById(R.id.editText3).getVisibility());
		assertFalse(again.findViewById(R.id.button1).isEnabled());
	}

	@Test
	public void passwordChangeTakesTheNewPasswordForTheNextLogin() throws Exception {
		Account account = newUser("1");
		assertTrue(changePasswordFrom123456ToAbc12345().isFinishing());
		login(account.username, "abc12345");
	}

	@Test
	public void aPasswordChangeForgetsTheSavedOldPassword() throws Exception {
		newUser("1");
		// Logs in through the login screen with checkBox1 ticked, so the password 123456 is saved
		// on the device.
		MoreLogin saving = Robolectric.buildActivity(MoreLogin.class).setup().get();
		type(saving, R.id.editText2, "123456");
		saving.findViewById(R.id.checkBox1).performClick(); // save the password
		saving.findViewById(R.id.button1).performClick();
		waitFor("the login", saving::isFinishing);
		changePasswordFrom123456ToAbc12345();
		// The login screen no longer offers the old password, which the server now refuses.
		assertEquals("", text(Robolectric.buildActivity(MoreLogin.class).setup().get(), R.id.editText2));
	}

	@Test
	public void anUnverifiedPhoneIsVerifiedByItsCodeAndAVerifiedOneChanged() throws Exception {
		// Phone state "0" makes the phone row open MinePhoneAuthorize.
		Account account = newUser("0");
		String phone = account.phone;
		MinePhoneAuthorize verify = open(R.id.button12);
		waitFor("the phone", () -> phone.equals(text(verify, R.id.editText1)));
		verify.findViewById(R.id.button2).performClick();
		waitForToast("提交发送请求，请注意查收验证码");
		// sentCode reads back the code the server recorded for this phone, standing in for reading
		// the text message.
		type(verify, R.id.editText4, ResultsCommands.sentCode(phone));
		verify.findViewById(R.id.button1).performClick();
		waitForToast("手机认证成功");
		assertTrue(verify.isFinishing());
		assertEquals("1", account.phoneState);

		// Now verified, the same row opens MineChangePhone. The change needs the login password
		// 123456 in editText2.
		MineChangePhone change = open(R.id.button12);
		type(change, R.id.editText1, "13700001234");
		type(change, R.id.editText2, "123456");
		change.findViewById(R.id.button2).performClick();
		waitForToast("提交发送请求，请注意查收验证码");
		type(change, R.id.editText4, ResultsCommands.sentCode("13700001234"));
		change.findViewById(R.id.button1).performClick();
		waitForToast("变更手机号成功");
		assertTrue(change.isFinishing());
		assertEquals("13700001234", account.phone);
	}

	@Test
	public void refusalsAreShownAndLeaveTheAccountAsItWas() throws Exception {
		// One account serves three refusals, and each one checks that the server state did not
		// change.
		Account account = newUser("0");
		String password = account.password;
		MineChangePassword screen = open(R.id.button11);
		type(screen, R.id.editText1, "654321");
		type(screen, R.id.editText2, "abc12345");
		type(screen, R.id.editText3, "abc12345");
		screen.findViewById(R.id.button1).performClick();
		waitForToast("原密码错误");
		assertFalse(screen.isFinishing());
		assertEquals(password, account.password);

		ResultsCommands.earn(account, 100, "投注赠送积分");
		MineScore points = open(R.id.button9);
		waitFor("the points", () -> "100".equals(text(points, R.id.textView2)));
		// 101 is one more than the 100 points held, so the exchange is refused and neither balance
		// moves.
		type(points, R.id.editText1, "101");
		points.findViewById(R.id.button1).performClick();
		AlertDialog confirm = waitForDialog(null);
		click(confirm, R.id.button1);
		assertEquals("积分余额不足", waitForAlert(confirm));
		assertEquals(100, account.score);
		assertEquals(0, account.investBalance);

		MinePhoneAuthorize verify = open(R.id.button12);
		waitFor("the phone", () -> account.phone.equals(text(verify, R.id.editText1)));
		verify.findViewById(R.id.button2).performClick();
		waitForToast("提交发送请求，请注意查收验证码");
		// Chooses a code that is sure to differ from the one sent: 111111 if the sent code is
		// 000000, otherwise 000000.
		type(verify, R.id.editText4, ResultsCommands.sentCode(account.phone).equals("000000") ? "111111" : "000000");
		verify.findViewById(R.id.button1).performClick();
		waitForToast("验证码错误");
		assertFalse(verify.isFinishing());
		assertEquals("0", account.phoneState);
	}
}
