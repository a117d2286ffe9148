/*
 * Drives the money tab and its top-up, withdrawal and binding screens under Robolectric, against
 * accounts added to the base class's `server`. user seeds an account with 10000 cents to invest
 * and 2000 in bonus, shown as 100.00 and 20.00. It then redoes the start's set-up and logs in.
 * Most tests open the tab through the MainTabActivity shell and reach each screen with open, which
 * clicks a button and launches the intent that click started. answer and toast turn the reply to a
 * click into its text, so tests compare user-facing messages. comeBack replays the pause and
 * resume of a return, which makes a screen reload, for example the tab's balances.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.MainTabActivity;
import com.tornerix.caipiao.android.activity.MoneyAlipayBind;
import com.tornerix.caipiao.android.activity.MoneyBankcardBind;
import com.tornerix.caipiao.android.activity.MoneyInAlipay;
import com.tornerix.caipiao.android.activity.MoneyInAllinpay;
import com.tornerix.caipiao.android.activity.MoneyInDnapay1;
import com.tornerix.caipiao.android.activity.MoneyInDnapay2;
import com.tornerix.caipiao.android.activity.MoneyInTelpay;
import com.tornerix.caipiao.android.activity.MoneyIndex;
import com.tornerix.caipiao.android.activity.MoneyList;
import com.tornerix.caipiao.android.activity.MoneyPay1;
import com.tornerix.caipiao.android.activity.MoneyPayment1;
import com.tornerix.caipiao.android.activity.MoneyTrans1;
import com.tornerix.caipiao.android.activity.MoneyTrans2;
import com.tornerix.caipiao.android.activity.MoreHelp;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.Account;

/** The money tab: balances, top-ups (the card moves money, payment providers leave orders unpaid), withdrawals and binding. */
public class MoneyTest extends AppTestBase {

	/** A new account at the stand-in (100.00 to invest, 20.00 bonus), logged in after the start's set-up. */
	private static Account user(String name) throws Exception {
		Account account = new Account();
		account.username = name;
		// Stores the MD5 hex of PASSWORD, while the screens type the plain word.
		account.password = MD5Util.MD5EncodeToHex("PASSWORD");
		account.phone = "13900000000";
		account.phoneState = "1";
		account.realName = "王五";
		account.cardId = "110101199001011234";
		// Balances are in cents: 10000 shows as 100.00 and 2000 as 20.00.
		account.investBalance = 10000;
		account.bonusBalance = 2000;
		server.accounts.add(account);
		// what the start does before a login
		CaiPiaoApplication cp = (CaiPiaoApplication) RuntimeEnvironment.getApplication();
		cp.setClientConfigDefault();
		// Fills the application's city list from WelcomeActivity.initCities too, so screens that
		// read cp.cities find it set.
		cp.cities = WelcomeActivity.initCities();
		login(name, "PASSWORD");
		return account;
	}

	private static void clickMoneyTab(MainTabActivity shell) {
		// TAB_4 is the money tab. Clicking its indicator's icon selects it the way a user's tap
		// would.
		shadowOf(shadowOf(shell.tab_host).getSpecByTag("TAB_4")).getIndicatorAsView().findViewById(R.id.icon1).performClick();
	}

	/** The money tab of the shell, opened as a user does (logged in). */
	private static MoneyIndex moneyTab() throws Exception {
		MainTabActivity shell = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		clickMoneyTab(shell);
		// tabScreen hands back the MoneyIndex hosted in the selected tab.
		return tabScreen(shell, shell.tab_host);
	}

	/** Clicks the button and starts the screen it opens. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T open(Activity from, int button) throws Exception {
		from.findViewById(button).performClick();
		// waitForStarted polls because the intent may be started only after background work. The
		// unchecked cast lets the caller's variable choose the screen type.
		return (T) launch(waitForStarted(from)).get();
	}

	/** Leaves the screen for another and comes back to it. */
	private static void comeBack(Activity screen) {
		// Calls Activity's performPause and performResume by reflection, so the live instance runs
		// its pause and resume without a controller. The boolean and the reason string fit
		// performResume's parameter list.
		ReflectionHelpers.callInstanceMethod(screen, "performPause");
		ReflectionHelpers.callInstanceMethod(screen, "performResume", ClassParameter.from(boolean.class, false),
				ClassParameter.from(String.class, "back"));
	}

	/** Clicks the button and returns the text of the dialog, or else the toast, that answers. */
	private static String answer(Activity screen, int button) throws Exception {
		// Clears earlier toasts and remembers the current dialog, so only a reply to this click is
		// taken.
		ShadowToast.reset();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(button).performClick();
		// A progress dialog is not a reply, so it is skipped. If a toast appears, it is preferred
		// over any dialog.
		waitFor("an answer", () -> ShadowToast.getLatestToast() != null || (ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
		if (ShadowToast.getLatestToast() != null) {
			return toast();
		}
		// The reply dialog's message sits in textView2.
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.textView2)).getText()
				.toString();
	}

	/** Waits for a toast and returns its text. */
	private static String toast() throws Exception {
		waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
		Toast toast = ShadowToast.getLatestToast();
		// Resetting after reading makes the next toast() call wait for a new toast.
		ShadowToast.reset();
		return ((TextView) toast.getView().findViewById(R.id.textView1)).getText().toString();
	}

	/** Picks a spinner's row once it has loaded. */
	private static void pick(Activity screen, int spinner, int row) throws Exception {
		AdapterView<?> view = (AdapterView<?>) screen.findViewById(spinner);
		// Waits until the adapter holds more than `row` items: row 5 needs at least six.
		waitFor("the list", () -> view.getAdapter() != null && view.getAdapter().getCount() > row);
		view.setSelection(row);
		// Waits again until the selection takes effect, since the screen may still be applying it.
		waitFor("the choice", () -> view.getSelectedItemPosition() == row);
	}

	private static void waitForBalances(MoneyIndex tab, String invest, String bonus) throws Exception {
		// Both balances must match at the same time: textView1 for investment and textView4 for
		// bonus.
		waitFor("the balances " + invest + " and " + bonus,
				() -> text(tab, R.id.textView1).equals(invest) && text(tab, R.id.textView4).equals(bonus));
	}

	@Test
	public void moneyTabAsksForLoginThenShowsBothBalancesReadAgainOnReturn() throws Exception {
		MainTabActivity shell = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		clickMoneyTab(shell);
		// Logged out, the money tab starts MoreLogin. The account is created afterwards and the
		// login result is delivered as RESULT_OK.
		Intent login = waitForStarted(shell);
		assertEquals(MoreLogin.class.getName(), login.getComponent().getClassName());
		Account account = user("tab");
		shadowOf(shell).receiveResult(login, Activity.RESULT_OK, null);
		MoneyIndex tab = tabScreen(shell, shell.tab_host);
		waitForBalances(tab, "100.00", "20.00");

		// A move of -2550 cents takes 100.00 down to 74.50. The tab shows it only after comeBack
		// makes it read again.
		account.move(-2550, "bet");
		comeBack(tab);
		waitForBalances(tab, "74.50", "20.00");
	}

	@Test
	public void balancesThatCannotBeReadSayTheNetworkFailed() throws Exception {
		user("tabdown");
		MoneyIndex tab = moneyTab();
		waitForBalances(tab, "100.00", "20.00");
		// The finally block restores the network, so later tests are not left offline.
		networkDown();
		try {
			ShadowToast.reset();
			// Toasts are reset just before the resume, so the toast checked is the one from this
			// reload.
			comeBack(tab);
			assertEquals("网络连接失败，请稍后再试", toast());
		} finally {
			networkBack();
		}
	}

	@Test
	public void investmentCardAddsItsValue() throws Exception {
		user("card");
		MoneyIndex tab = moneyTab();
		waitForBalances(tab, "100.00", "20.00");
		MoneyPayment1 card = open(tab, R.id.button1);
		// This card number and password are accepted by the server as a 50.00 card.
		type(card, R.id.editText1, "8800000001");
		type(card, R.id.editText2, "135790");
		assertEquals("充值成功，充值金额：￥50.00", answer(card, R.id.button1));
		// After a successful top-up the card screen sets RESULT_OK for the screen that opened it.
		assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
		comeBack(tab);
		waitForBalances(tab, "150.00", "20.00");
	}

	@Test
	public void alipayTopUpMakesAnOrderThatStaysUnpaid() throws Exception {
		user("alipay");
		MoneyIndex tab = moneyTab();
		waitForBalances(tab, "100.00", "20.00");
		MoneyInAlipay alipay = open(tab, R.id.button4);
		// An empty amount is refused before any order is made.
		assertEquals("充值金额最少0.01元", answer(alipay, R.id.button1));
		type(alipay, R.id.editText1, "12.5");
		// The order is made but reported unpaid, so the balance after comeBack is still 100.00.
		assertEquals("支付未完成，订单未支付", answer(alipay, R.id.button1));
		comeBack(tab);
		waitForBalances(tab, "100.00", "20.00");
	}

	@Test
	public void allinpayWebBankHandsTheSignedOrderToTheBrowser() throws Exception {
		user("allinpay");
		MoneyInAllinpay web = open(moneyTab(), R.id.button3);
		pick(web, R.id.spinner1, 1);
		type(web, R.id.editText2, "12.5");
		web.findViewById(R.id.button1).performClick();
		Intent browser = waitForStarted(web);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		Uri gateway = browser.getData();
		// 12.5 is sent as 1250 cents in orderAmount. The full URI is the assertion's message, so a
		// failure shows what was sent.
		assertEquals(gateway.toString(), "1250", gateway.getQueryParameter("orderAmount"));
		assertEquals("ceb", gateway.getQueryParameter("issuerId"));
		assertNotNull(gateway.getQueryParameter("signMsg"));
	}

	@Test
	public void telpayAppliesForTheCallAndRemembersTheCard() throws Exception {
		user("telpay");
		MoneyIndex tab = moneyTab();
		MoneyInTelpay telpay = open(tab, R.id.button5);
		// With no earlier telpay card, the card-history spinner is hidden.
		waitFor("no card history", () -> telpay.findViewById(R.id.spinner1).getVisibility() == View.GONE);
		type(telpay, R.id.editText2, "6222021234567890");
		type(telpay, R.id.editText3, "110101199001011234");
		type(telpay, R.id.editText6, "110101199001011234");
		type(telpay, R.id.editText4, "13900000000");
		type(telpay, R.id.editText5, "20");
		assertEquals("充值申请已提交，请留意来电，按语音提示完成支付", answer(telpay, R.id.button1));

		// textView7 opens MoreHelp with the help page's address in the URL extra.
		telpay.findViewById(R.id.textView7).performClick();
		Intent help = shadowOf(telpay).getNextStartedActivity();
		assertEquals(MoreHelp.class.getName(), help.getComponent().getClassName());
		assertEquals("http://wap.lottery.example/android/help/pay/telpaylist.html", help.getStringExtra("URL"));

		comeBack(tab);
		MoneyInTelpay again = open(tab, R.id.button5);
		// Clears the card field so that only choosing the remembered card from the history spinner
		// can fill it again.
		type(again, R.id.editText2, "");
		pick(again, R.id.spinner1, 1);
		// The history row masks the card's middle digits, but choosing it fills editText2 with the
		// full number.
		assertEquals("622202****7890", ((DicObj) ((AdapterView<?>) again.findViewById(R.id.spinner1)).getSelectedItem()).getDescription());
		waitFor("the card filled in", () -> text(again, R.id.editText2).equals("6222021234567890"));
	}

	@Test
	public void dnapayBindsTheCardOnTheFirstTopUpAndThenAsksOnlyTheAmount() throws Exception {
		user("dnapay");
		MoneyIndex tab = moneyTab();
		MoneyInDnapay2 bound = open(tab, R.id.button7);
		// With no bound card, MoneyInDnapay2 starts the full form MoneyInDnapay1 on its own.
		MoneyInDnapay1 form = (MoneyInDnapay1) launch(waitForStarted(bound)).get();
		// The three spinners are set before typing. The bound screen later shows the choices as
		// the bank in textView6 and the place in textView0 and textView1.
		pick(form, R.id.spinner3, 5);
		pick(form, R.id.spinner1, 1);
		pick(form, R.id.spinner2, 0);
		type(form, R.id.editText2, "6222021234567890");
		type(form, R.id.editText3, "110101199001011234");
		type(form, R.id.editText6, "王五");
		type(form, R.id.editText4, "13900000000");
		type(form, R.id.editText5, "20");
		assertEquals("充值申请已提交，请留意来电，按语音提示完成支付", answer(form, R.id.button1));

		comeBack(tab);
		MoneyInDnapay2 again = open(tab, R.id.button7);
		waitFor("the bound card", () -> text(again, R.id.textView6).equals("招商银行"));
		// The bound screen shows the full card number and the name. The next top-up needs only the
		// amount in editText5.
		assertEquals("北京市 北京市 6222021234567890 王五", text(again, R.id.textView0) + " " + text(again, R.id.textView1)
				+ " " + text(again, R.id.textView2) + " " + text(again, R.id.textView4));
		type(again, R.id.editText5, "30");
		assertEquals("充值申请已提交，请留意来电，按语音提示完成支付", answer(again, R.id.button1));
	}

	@Test
	public void dnapayFormKeepsWhatWasTypedAndChosenWhenTheUserComesBack() throws Exception {
		user("dnapayback");
		MoneyInDnapay2 bound = open(moneyTab(), R.id.button7);
		ActivityController<MoneyInDnapay1> form = launch(waitForStarted(bound));
		pick(form.get(), R.id.spinner3, 5);
		type(form.get(), R.id.editText2, "6222021234567890");
		// another app in front, then this screen again
		form.pause().stop().restart().resume();
		assertEquals("6222021234567890", text(form.get(), R.id.editText2));
		// The bank spinner is checked only after the progress dialog closes, so a reload of the
		// list cannot hide a lost selection.
		waitFor("the bank list", () -> !form.get().progressDialog.isShowing());
		assertEquals(5, ((AdapterView<?>) form.get().findViewById(R.id.spinner3)).getSelectedItemPosition());
	}

	@Test
	public void topUpChooserFromTheWalletPaymentOpensEachTopUp() throws Exception {
		user("chooser");
		// Builds MoneyPay1 on its own rather than through the tab. Its button1 opens the MoneyList
		// chooser.
		MoneyPay1 pay = Robolectric.buildActivity(MoneyPay1.class).setup().get();
		pay.findViewById(R.id.button1).performClick();
		MoneyList list = (MoneyList) launch(waitForStarted(pay)).get();
		// buttons and screens are parallel: clicking buttons[i] must start screens[i]. comeBack
		// brings the chooser to the front between clicks.
		int[] buttons = { R.id.button1, R.id.button3, R.id.button4, R.id.button5, R.id.button7 };
		Class<?>[] screens = { MoneyPayment1.class, MoneyInAllinpay.class, MoneyInAlipay.class, MoneyInTelpay.class,
				MoneyInDnapay2.class };
		for (int i = 0; i < buttons.length; i++) {
			list.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), waitForStarted(list).getComponent().getClassName());
			comeBack(list);
		}
	}

	@Test
	public void withdrawalToABankCardBindsTheCardFirst() throws Exception {
		Account account = user("bankcard");
		MoneyIndex tab = moneyTab();
		MoneyTrans1 trans = open(tab, R.id.button2);
		// Without a bound card, MoneyTrans1 starts the binding screen at once.
		Intent bindIntent = waitForStarted(trans);
		MoneyBankcardBind bind = (MoneyBankcardBind) launch(bindIntent).get();
		pick(bind, R.id.spinner3, 1);
		pick(bind, R.id.spinner1, 1);
		pick(bind, R.id.spinner2, 0);
		type(bind, R.id.editText4, "西单支行");
		type(bind, R.id.editText5, "6222020000001111");
		type(bind, R.id.editText6, "王五");
		type(bind, R.id.editText7, "PASSWORD");
		assertEquals("绑定银行卡成功", answer(bind, R.id.button1));
		waitFor("the bind screen to close", bind::isFinishing);
		// Robolectric does not pass a finished activity's result to another built activity, so the
		// bind screen's result code is delivered to the withdrawal screen by hand.
		shadowOf(trans).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
		waitFor("the bound card", () -> text(trans, R.id.textView2).equals("6222020000001111"));
		assertEquals("王五", text(trans, R.id.textView3));

		type(trans, R.id.editText1, "12.5");
		type(trans, R.id.editText2, "PASSWORD");
		assertEquals("提现订单已经提交，等待处理", answer(trans, R.id.button1));
		// The withdrawal takes its 12.5 out at once: 10000 - 1250 cents, shown as 87.50.
		assertEquals(10000 - 1250, account.investBalance);
		comeBack(tab);
		waitForBalances(tab, "87.50", "20.00");
	}

	@Test
	public void withdrawalToAlipayBindsTheAccountFirst() throws Exception {
		Account account = user("alipaytrans");
		MoneyTrans2 trans = open(moneyTab(), R.id.button6);
		Intent bindIntent = waitForStarted(trans);
		MoneyAlipayBind bind = (MoneyAlipayBind) launch(bindIntent).get();
		type(bind, R.id.editText5, "wangwu@example.com");
		type(bind, R.id.editText6, "王五");
		type(bind, R.id.editText7, "PASSWORD");
		assertEquals("绑定支付宝成功", answer(bind, R.id.button1));
		waitFor("the bind screen to close", bind::isFinishing);
		shadowOf(trans).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
		waitFor("the bound account", () -> text(trans, R.id.textView1).equals("wangwu@example.com"));

		type(trans, R.id.editText1, "30.5");
		type(trans, R.id.editText2, "PASSWORD");
		assertEquals("提现订单已经提交，等待处理", answer(trans, R.id.button1));
		// 30.5 is 3050 cents, taken from the investment balance straight away.
		assertEquals(10000 - 3050, account.investBalance);
	}

	@Test
	public void investmentCardRefusesBlankFieldsAWrongPasswordAndAUsedCard() throws Exception {
		user("cardrefused");
		MoneyPayment1 card = open(moneyTab(), R.id.button1);
		// With both fields blank, the two messages come back together, joined by a newline.
		assertEquals("请输入充值卡卡号\n请输入充值卡密码", answer(card, R.id.button1));
		type(card, R.id.editText1, "8800000002");
		type(card, R.id.editText2, "000000");
		assertEquals("充值卡卡号或密码错误", answer(card, R.id.button1));
		type(card, R.id.editText2, "246800");
		// The same card with the right password gives 100.00. Submitting it again is refused as
		// already used.
		assertEquals("充值成功，充值金额：￥100.00", answer(card, R.id.button1));
		assertEquals("充值卡已使用", answer(card, R.id.button1));
	}

	@Test
	public void withdrawalNeedsABindingTheLoginPasswordAndEnoughMoney() throws Exception {
		Account account = user("transrefused");
		MoneyIndex tab = moneyTab();
		MoneyTrans1 unbound = open(tab, R.id.button2);
		Intent bindCard = waitForStarted(unbound);
		// Cancelling the binding leaves the withdrawal screen with a toast and its amount field
		// and button disabled.
		shadowOf(unbound).receiveResult(bindCard, Activity.RESULT_CANCELED, null);
		assertEquals("您还没有绑定银行卡，请先绑定", toast());
		assertTrue(!unbound.findViewById(R.id.button1).isEnabled() && !unbound.findViewById(R.id.editText1).isEnabled());

		comeBack(tab);
		MoneyTrans2 trans = open(tab, R.id.button6);
		Intent bindIntent = waitForStarted(trans);
		MoneyAlipayBind bind = (MoneyAlipayBind) launch(bindIntent).get();
		type(bind, R.id.editText5, "wangwu@example.com");
		type(bind, R.id.editText6, "王五");
		type(bind, R.id.editText7, "WRONG");
		// Binding also checks the login password, and a wrong one is refused before a retry
		// succeeds.
		assertEquals("登录密码错误", answer(bind, R.id.button1));
		type(bind, R.id.editText7, "PASSWORD");
		assertEquals("绑定支付宝成功", answer(bind, R.id.button1));
		shadowOf(trans).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
		waitFor("the bound account", () -> text(trans, R.id.textView1).equals("wangwu@example.com"));

		type(trans, R.id.editText1, "20");
		type(trans, R.id.editText2, "WRONG");
		assertEquals("登录密码错误", answer(trans, R.id.button1));
		type(trans, R.id.editText2, "PASSWORD");
		type(trans, R.id.editText1, "5");
		// An amount of 5 is too small, and 100.01 is one cent more than the 100.00 held. The
		// balance stays at 10000 after every refusal.
		assertEquals("提现金额过小", answer(trans, R.id.button1));
		type(trans, R.id.editText1, "100.01");
		assertEquals("余额不足", answer(trans, R.id.button1));
		assertEquals(10000, account.investBalance);
	}

	@Test
	public void telpayChecksTheFormAndShowsTheApplyError() throws Exception {
		user("telpayrefused");
		MoneyInTelpay telpay = open(moneyTab(), R.id.button5);
		type(telpay, R.id.editText2, "62220212");
		type(telpay, R.id.editText3, "110101199001011234");
		type(telpay, R.id.editText6, "110101199001011235");
		type(telpay, R.id.editText4, "13900000000");
		type(telpay, R.id.editText5, "10");
		// Three checks fail together: the card number is too short, the confirming ID number
		// differs, and the amount 10 is refused where 20 passes.
		assertEquals("请输入正确的银行卡号\n请输入正确的身份证号\n请输入正确的充值金额", answer(telpay, R.id.button1));
		// an ID number the payment service can't take: it answers no code at all
		type(telpay, R.id.editText2, "6222021234567890");
		type(telpay, R.id.editText3, "1101011990");
		type(telpay, R.id.editText6, "1101011990");
		type(telpay, R.id.editText5, "20");
		// The ten-character ID passes the form's checks, but the application fails, so the generic
		// failure message is shown.
		assertEquals("充值申请失败，请稍后再试", answer(telpay, R.id.button1));
	}

	@Test
	public void dnapayChecksTheFormAndSendsANameWithASpace() throws Exception {
		user("dnapayname");
		MoneyInDnapay2 bound = open(moneyTab(), R.id.button7);
		MoneyInDnapay1 form = (MoneyInDnapay1) launch(waitForStarted(bound)).get();
		type(form, R.id.editText5, "20");
		// With only the amount filled in, the form reports the missing details, the card number
		// and the phone number together.
		assertEquals("请填写完整的充值信息\n请输入正确的银行卡号\n请输入正确的手机号码", answer(form, R.id.button1));
		pick(form, R.id.spinner3, 1);
		pick(form, R.id.spinner1, 1);
		pick(form, R.id.spinner2, 0);
		type(form, R.id.editText2, "6222021234567890");
		type(form, R.id.editText3, "110101199001011234");
		// A name containing a space is accepted, and the top-up is submitted.
		type(form, R.id.editText6, "Wang Wu");
		type(form, R.id.editText4, "13900000000");
		assertEquals("充值申请已提交，请留意来电，按语音提示完成支付", answer(form, R.id.button1));
	}
}
