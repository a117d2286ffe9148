/*
 * Drives the account tab's record screens against the in-process server. Each test logs in a fresh
 * account, places orders directly through the app's service classes and its logged-in proxy, and
 * optionally sets draws and settles. It then opens a screen from MineIndex and reads rows and
 * detail views by id. Screens load on background work, so every read first waits on a condition: a
 * row count, a filled-in view or a toast. The list counts include the trailing "more" row.
 * Asserted money is in hundredths of a yuan, matching the server's account and ledger fields.
 */
package com.tornerix.caipiao.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.service.hemai.CreateHemaiPlan;
import cn.com.talletia.caipiao.net.service.hemai.JoinHemaiPlan;
import cn.com.talletia.caipiao.net.service.lottery.LotteryInvest;
import cn.com.talletia.caipiao.net.service.money.AlipayBind;
import cn.com.talletia.caipiao.net.service.money.TransMoney;
import cn.com.talletia.caipiao.net.service.sports.FootballInvest;
import cn.com.talletia.caipiao.net.service.zhuihao.CreateZhuiHaoPlan;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.activity.CaiPiaoListActivity;
import com.tornerix.caipiao.android.activity.MineIndex;
import com.tornerix.caipiao.android.activity.MineListCreate;
import com.tornerix.caipiao.android.activity.MineListTrans;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.utils.NetworkControl;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.Games;
import standin.Orders;
import standin.ResultsCommands;

/** My account's records: bets, group buys started and joined, chase plans, wins, football bets, withdrawals, settlement. */
public class MineRecordsTest extends AppTestBase {
	/**
	 * Static, so it keeps growing across the tests in one run; this keeps each new username and
	 * phone distinct, e.g. the first account is "records1" with phone "13700000001".
	 */
	private static int accounts;

	/** Starts the app (consent and guide given), then logs a new account of the stand-in in: 200 yuan, password 123456. */
	private static Account newUser() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(CaiPiao.PREFERENCES_KEY, Context.MODE_PRIVATE).edit()
				.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_LAN, true).putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true).commit();
		waitForStarted(launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).get());
		Account account = new Account();
		account.username = "records" + ++accounts;
		account.password = MD5Util.MD5EncodeToHex("123456");
		account.phone = String.format("1370000%04d", accounts);
		account.phoneState = "1";
		account.realName = "王五";
		account.investBalance = 20000;
		server.accounts.add(account);
		login(account.username, "123456");
		return account;
	}

	/** Sends a request as the app does, with the logged-in session, and checks it was taken. */
	private static <T extends LotteryService<?, ?>> T send(T service) throws Exception {
		// Goes through the same proxy as the app, so the request carries the session that login
		// set up.
		service.doRequest(NetworkControl.getProxy(RuntimeEnvironment.getApplication()));
		// The error description is the failure message; any code other than "0" fails the test
		// here instead of later on a missing order.
		assertEquals(service.getErrorDesc(), "0", service.getErrorCode());
		return service;
	}

	private static ArrayList<InvestRecord> codes(String saleId, String... codes) {
		ArrayList<InvestRecord> records = new ArrayList<InvestRecord>();
		for (String code : codes) {
			InvestRecord record = new InvestRecord();
			// Ids are 1-based by position: the first code gets "1", the second "2".
			record.setId(String.valueOf(records.size() + 1));
			record.setLotterySaleId(saleId);
			record.setCode(code);
			records.add(record);
		}
		return records;
	}

	private static Games.Issue onSale(String lotteryId) {
		// Issues set up or settled in a test must use this issue, because bets and plans are
		// placed on it.
		return server.games.current(server.games.game(lotteryId));
	}

	/** Bets one multiple of the codes (count bets in all) on the issue on sale. */
	private static void bet(String lotteryId, int count, ArrayList<InvestRecord> codes) throws Exception {
		LotteryInvest bet = new LotteryInvest();
		bet.setLotteryId(lotteryId);
		bet.setIssue(onSale(lotteryId).issue);
		bet.setTimesCount(1);
		bet.setInvestCount(count);
		// Two yuan a bet at one multiple: count 5 gives 1000, i.e. 10 yuan.
		bet.setMoney(count * 200L);
		bet.setInvestType("0");
		bet.setInvestCodes(codes);
		send(bet);
	}

	/** A group buy of one bet at five multiples (10 yuan in 10 shares, 5% rake-off) on 102, the creator buying some. */
	private static Orders.GroupBuy groupBuy(String title, int buy, int guarantee) throws Exception {
		CreateHemaiPlan plan = new CreateHemaiPlan();
		plan.setLotteryId("102");
		plan.setIssue(onSale("102").issue);
		plan.setTimesCount(5);
		plan.setInvestCount(5);
		plan.setInvestType("0");
		// One bet at five multiples costs 5 × 2 = 10 yuan, which matches the amount of 1000 spread
		// over 10 shares at a unit price of 100.
		plan.setInvestCodes(codes("01", "01,02,03,04,05,06|07"));
		plan.setTitle(title);
		plan.setDeclaration(title);
		plan.setPublicPlan("0");
		plan.setAmount(1000);
		plan.setSumCount(10);
		plan.setUnitPrice(100);
		plan.setRakeOff(5);
		plan.setGuarantee(guarantee);
		plan.setBuy(buy);
		send(plan);
		// Relies on the server appending new group buys at the end of its list.
		return server.orders.groupBuys.get(server.orders.groupBuys.size() - 1);
	}

	/** A chase plan of one 2-yuan bet over a number of issues from the one on sale. */
	private static Orders.ChasePlan chasePlan(String lotteryId, String code, int issues) throws Exception {
		CreateZhuiHaoPlan plan = new CreateZhuiHaoPlan();
		plan.setLotteryId(lotteryId);
		plan.setOrderCaption(onSale(lotteryId).issue);
		plan.setIssue(onSale(lotteryId).issue);
		// Each issue costs one 2-yuan bet, so three issues come to 600.
		plan.setMoney(200L * issues);
		plan.setInvestType("0");
		plan.setInvestCodes(codes("01", code));
		plan.setIsWinStop("1");
		plan.setIsSimple("0");
		plan.setSimpleTypeIssueCount(issues);
		plan.setSimpleTypeTimes(1);
		send(plan);
		return server.orders.chasePlans.get(server.orders.chasePlans.size() - 1);
	}

	/** Taps a row of the account tab and opens the screen it starts. */
	private static <T extends Activity> ActivityController<T> open(int row) throws Exception {
		// A fresh account tab is built for each call, so the started screen read next is the one
		// this click starts.
		MineIndex mine = Robolectric.buildActivity(MineIndex.class).setup().get();
		mine.findViewById(row).performClick();
		return launch(shadowOf(mine).getNextStartedActivity());
	}

	/** Taps a list screen's row once it is shown (before the "more" row) and opens the screen it starts. */
	private static Activity tap(Activity list, int position) throws Exception {
		ListView rows = ((ListActivity) list).getListView();
		// Waits for more than position + 1 rows, since the last row is "more" and does not open a
		// detail.
		waitFor("row " + position, () -> rows.getCount() > position + 1);
		rows.performItemClick(null, position, position);
		return launch(shadowOf(list).getNextStartedActivity()).get();
	}

	/** Waits for a list screen's rows (with its "more" row) and returns them. */
	private static ListView rows(Activity list, int count) throws InterruptedException {
		ListView rows = ((ListActivity) list).getListView();
		// The count includes the "more" row: rows(list, 3) means two records.
		waitFor(count + " rows", () -> rows.getCount() == count);
		return rows;
	}

	private static String row(ListView list, int position, int... ids) {
		// A null convert view makes the adapter build a new row view, which is read directly and
		// never attached to the list.
		return texts(list.getAdapter().getView(position, null, list), ids);
	}

	/** The texts of the views, space-separated. */
	private static String texts(View root, int... ids) {
		StringBuilder texts = new StringBuilder();
		for (int id : ids) {
			// The space goes only between texts. Every id must name a TextView under root, or the
			// cast or the null lookup throws.
			texts.append(texts.length() == 0 ? "" : " ").append(((TextView) root.findViewById(id)).getText());
		}
		return texts.toString();
	}

	/** Waits for a detail screen's answer (its last view filled in), then reads the views. */
	private static String details(Activity screen, int... ids) throws InterruptedException {
		View root = screen.getWindow().getDecorView();
		// ids must not be empty. The last view is the one the screen fills in when its answer
		// arrives, so the earlier ones are read only after that.
		waitFor("the details", () -> !texts(root, ids[ids.length - 1]).isEmpty());
		return texts(root, ids);
	}

	/** The lines a detail screen added to a layout. */
	private static String lines(Activity screen, int id) {
		ViewGroup layout = (ViewGroup) screen.findViewById(id);
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < layout.getChildCount(); i++) {
			View line = layout.getChildAt(i);
			// Children that are not TextViews are read as the text of their textView1 and
			// textView2 run together with no space. Each such child must contain both views.
			lines.append(line instanceof TextView ? ((TextView) line).getText() : texts(line, R.id.textView1) + texts(line, R.id.textView2))
					.append('\n');
		}
		return lines.toString();
	}

	private static void waitForToast(String text) throws InterruptedException {
		waitFor("the toast " + text, () -> {
			Toast toast = ShadowToast.getLatestToast();
			// The toast's text is read from textView1 in its custom view, not from a plain toast
			// message.
			return toast != null && text.equals(texts(toast.getView(), R.id.textView1));
		});
	}

	/** Presses the screen's button, then OK in the confirmation it asks. */
	private static void confirm(Activity screen, int button) throws InterruptedException {
		// The dialog shown before the click is captured so that the wait ends only on a new one,
		// not on a dialog left from an earlier step.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(button).performClick();
		click(waitForDialog(before), R.id.button1);
	}

	/** Comes back to a list screen from the screen it opened, and waits for it to load again. */
	private static void back(ActivityController<Activity> list) throws InterruptedException {
		// Pauses, stops, restarts and resumes the screen, as happens when the user returns to it.
		// The wait also ends at once if no dialog is showing.
		list.pause().stop().restart().resume();
		waitFor("the list again", () -> !((CaiPiaoListActivity) list.get()).progressDialog.isShowing());
	}

	private static String lastLedgerRow(Account account) {
		// Throws if the ledger is empty. row[0] is the entry's text and row[1] its amount, e.g.
		// "发起人撤单退款 我的合买 200".
		String[] row = account.ledger.get(account.ledger.size() - 1);
		return row[0] + " " + row[1];
	}

	/** Buys shares of a group buy as the logged-in account. */
	private static void join(Orders.GroupBuy plan, int shares) throws Exception {
		JoinHemaiPlan join = new JoinHemaiPlan();
		join.setOrderId(plan.orderId);
		join.setBuy(shares);
		// Shares times the plan's unit price: 3 shares at 100 pay 300.
		join.setAmount(shares * plan.unitPrice);
		send(join);
	}

	@Test
	public void betsAreListedWithTheirDrawAndTheDetailShowsEachCodeByPlayType() throws Exception {
		Account account = newUser();
		String issue = onSale("201").issue;
		server.games.setDraw("201", issue, "01,02,03,04,05|01,02");
		// Standard: 4 + 1 matched (fifth prize, 300 yuan); banker 01 with four of five drags, blue 03 and 04: 5 bets, no win.
		bet("201", 1, codes("01", "01,02,03,04,11|02,12"));
		bet("201", 5, codes("02", "01*12,13,14,15,16|03,04"));
		ResultsCommands.settle(server, onSale("201").end.getTime());

		Activity list = open(R.id.button1).get();
		// Two bets plus the "more" row. The list shows the newest first, so the 10.00 bet is row
		// 0.
		ListView rows = rows(list, 3);
		int[] shown = { R.id.textView1, R.id.textView3, R.id.textView5, R.id.textView7, R.id.textView10 };
		assertEquals("大乐透 " + issue + " 未中奖 10.00 0.00", row(rows, 0, shown));
		assertEquals("大乐透 " + issue + " 中奖已派奖 2.00 300.00", row(rows, 1, shown));
		Activity detail = tap(list, 1);
		assertEquals("01,02,03,04,05|01,02 300.00", details(detail, R.id.textView10, R.id.textView11));
		assertEquals("标准投注 : 01,02,03,04,11|02,12\n", lines(detail, R.id.linearLayout1));
		assertEquals(20000 - 1200 + 30000, account.investBalance);
		assertEquals("中奖派奖 201 第" + issue + "期 30000", lastLedgerRow(account));
		assertEquals(12, account.score);
	}

	@Test
	public void aGroupBuyIStartedIsSharedListsItsJoinersAndIsCancelledWithTheSharesPaidBack() throws Exception {
		Account account = newUser();
		Orders.GroupBuy plan = groupBuy("我的合买", 2, 0);
		ActivityController<Activity> list = open(R.id.button3);
		ListView rows = rows(list.get(), 2);
		// 10.00 is the plan's amount and 1.00 its unit price.
		assertEquals("双色球 未满员 可以取消 10.00 1.00",
				row(rows, 0, R.id.textView1, R.id.textView13, R.id.textView10, R.id.textView7, R.id.textView16));
		Activity detail = tap(list.get(), 0);
		// The creator bought 2 of 10 shares, which shows as 20%, with 8 left.
		assertEquals("我的合买 20% 2 8", details(detail, R.id.title_text_view, R.id.textView20, R.id.textView28, R.id.textView29));
		assertEquals("标准投注 : 01,02,03,04,05,06|07\n", lines(detail, R.id.tableLayout1));

		detail.findViewById(R.id.btnShare).performClick();
		launch(shadowOf(detail).getNextStartedActivity()).get().findViewById(R.id.button1).performClick();
		waitForToast("分享失败");
		detail.findViewById(R.id.button1).performClick();
		// The joiners screen lists the creator alone, plus the "more" row.
		ListView joiners = rows(launch(shadowOf(detail).getNextStartedActivity()).get(), 2);
		assertEquals(account.username + " 2 未撤销 2.00", row(joiners, 0, R.id.textView1, R.id.textView7, R.id.textView10, R.id.textView13));

		confirm(detail, R.id.btnSubmit);
		waitForToast("取消方案成功");
		assertTrue(detail.isFinishing());
		assertEquals("64", plan.status);
		// Cancelling returns the creator's 2 shares (200), so the balance is back to its start.
		assertEquals(20000, account.investBalance);
		assertEquals("发起人撤单退款 我的合买 200", lastLedgerRow(account));
		back(list);
		// rows is the same ListView read before leaving the screen; after the reload, its first
		// row shows the cancelled state.
		assertEquals("发起人撤单 无法取消", row(rows, 0, R.id.textView13, R.id.textView10));
	}

	@Test
	public void aListLeftAndShownAgainWhileItsPageLoadsShowsThatPageOnce() throws Exception {
		newUser();
		groupBuy("我的合买", 2, 0);
		ActivityController<Activity> list;
		// The stand-in answers lists under its orders' lock: held, the page stays on its way while Back closes
		// its progress dialog, the more row is tapped and the screen goes and comes back.
		synchronized (server.orders) {
			list = open(R.id.button3);
			((CaiPiaoListActivity) list.get()).progressDialog.onBackPressed();
			((ListActivity) list.get()).getListView().performItemClick(null, 0, 0);
			list.pause().stop().restart().resume();
		}
		// Waits for the list screen's background requests to finish, so the count below sees every
		// page that arrived.
		joinWorkers(MineListCreate.class);
		// One plan plus the "more" row: the page was added once even though it was asked for more
		// than once.
		assertEquals(2, ((ListActivity) list.get()).getListView().getCount());
	}

	@Test
	public void aGroupBuyIJoinedIsListedAndQuitWithTheSharesPaidBack() throws Exception {
		login("lisi", "123456");
		// lisi starts a plan buying 1 of its 10 shares; the new account then buys 3, paying 300.
		Orders.GroupBuy plan = groupBuy("李四的合买", 1, 0);
		Account account = newUser();
		join(plan, 3);
		ActivityController<Activity> list = open(R.id.button4);
		ListView rows = rows(list.get(), 2);
		assertEquals("双色球 lisi 3 未满员", row(rows, 0, R.id.textView1, R.id.textView18, R.id.textView10, R.id.textView13));
		Activity detail = tap(list.get(), 0);
		assertEquals("李四的合买 lisi 6", details(detail, R.id.title_text_view, R.id.textView22, R.id.textView29));
		confirm(detail, R.id.btnSubmit);
		waitForToast("取消认购成功");
		assertTrue(detail.isFinishing());
		// Quitting gives the new account's 3 shares back, leaving 10 - 1 = 9. joins.get(1) is the
		// second join, the new account's.
		assertEquals("9 0", plan.lastCount + " " + plan.joins.get(1).joinStatus);
		assertEquals(20000, account.investBalance);
		assertEquals("退出合买退款 李四的合买 300", lastLedgerRow(account));
		back(list);
		assertEquals("双色球 lisi 3 未满员", row(rows, 0, R.id.textView1, R.id.textView18, R.id.textView10, R.id.textView13));
	}

	@Test
	public void aChasePlanShowsItsIssuesAndIsCancelledWhileRunning() throws Exception {
		Account account = newUser();
		Orders.ChasePlan plan = chasePlan("103", "1|2|3", 3);
		ActivityController<Activity> list = open(R.id.button2);
		ListView plans = rows(list.get(), 2);
		// Three issues at 2 yuan each give 6.00.
		assertEquals("福彩3D 追号中 3 3 6.00", row(plans, 0, R.id.textView1, R.id.textView10, R.id.textView4, R.id.textView2, R.id.textView7));
		Activity detail = tap(list.get(), 0);
		assertEquals("2.00 中奖终止 3 未中奖", details(detail, R.id.textView5, R.id.textView7, R.id.textView9, R.id.textView10));
		assertEquals("直选标准 : 1|2|3\n", lines(detail, R.id.linearLayout1));

		detail.findViewById(R.id.button1).performClick();
		ActivityController<Activity> issues = launch(shadowOf(detail).getNextStartedActivity());
		// Three rows, one for each issue of the plan; row 0 is the issue already bet and row 2 one
		// still waiting.
		ListView rows = rows(issues.get(), 3);
		assertEquals(plan.issues.get(0).issue + " 投注成功 待开奖 2.00", row(rows, 0, R.id.textView3, R.id.textView2, R.id.textView10, R.id.textView7));
		assertEquals(plan.issues.get(2).issue + " 待出票", row(rows, 2, R.id.textView3, R.id.textView2));
		// Back to the issues from another screen: they are still there.
		issues.pause().stop().restart().resume();
		assertEquals(3, rows.getCount());

		confirm(detail, R.id.btnSubmit);
		waitForToast("取消追号投注方案成功");
		assertTrue(detail.isFinishing());
		// Only the first issue had been bet, so it keeps its status while the two later issues
		// change. Only their 400 is refunded, so 200 stays spent.
		assertEquals("51 1 2 2", plan.orderStatus + " " + plan.issues.get(0).status + " " + plan.issues.get(1).status + " "
				+ plan.issues.get(2).status);
		assertEquals(20000 - 200, account.investBalance);
		assertEquals("撤销追号退款 103 400", lastLedgerRow(account));
		back(list);
		assertEquals("追号终止 1", row(plans, 0, R.id.textView10, R.id.textView4));
	}

	@Test
	public void winsListOnlyWhatWon() throws Exception {
		Account account = newUser();
		server.games.setDraw("101", onSale("101").issue, "01,02,03,04,05,06,07|08");
		// Six of the seven numbers plus the special ball 08; the second bet matches nothing, so
		// the list has one win plus the "more" row.
		bet("101", 1, codes("01", "01,02,03,04,05,06,08"));
		bet("101", 1, codes("01", "11,12,13,14,15,16,17"));
		ResultsCommands.settle(server, onSale("101").end.getTime());
		ListView rows = rows(open(R.id.button5).get(), 2);
		// Six and the special ball: second prize.
		assertEquals("七乐彩 直投 2.00 10000.00", row(rows, 0, R.id.textView1, R.id.textView13, R.id.textView7, R.id.textView16));
		// Both bets cost 400 together; the 10000-yuan prize adds 1000000.
		assertEquals(20000 - 400 + 1000000, account.investBalance);
	}

	@Test
	public void footballBetsAreListedAndTheDetailShowsTheirMatches() throws Exception {
		newUser();
		FootballInvest bet = new FootballInvest();
		bet.setLotteryId("301");
		bet.setSaleId("01");
		bet.setTimesCount(1);
		bet.setInvestCount(2);
		// Two bets in the 2*1 pass cost 400, shown as 4.00.
		bet.setMoney(400);
		bet.setPassList("2*1");
		ArrayList<FootballInvestRecord> matches = new ArrayList<FootballInvestRecord>();
		// Each string holds the record id, the match id and then the i3, i1, i0 and d flags. The
		// detail renders the first as 胜 with 胆 and the second as 平 and 负.
		for (String match : new String[] { "001 9001 1 0 0 1", "002 9002 0 1 1 0" }) {
			String[] ticks = match.split(" ");
			FootballInvestRecord record = new FootballInvestRecord();
			record.setId(ticks[0]);
			record.setMatchId(ticks[1]);
			record.setI3(ticks[2]);
			record.setI1(ticks[3]);
			record.setI0(ticks[4]);
			record.setD(ticks[5]);
			matches.add(record);
		}
		bet.setMatches(matches);
		send(bet);
		Activity list = open(R.id.button6).get();
		assertEquals("待开奖 4.00 0.00", row(rows(list, 2), 0, R.id.textView5, R.id.textView7, R.id.textView10));
		Activity detail = tap(list, 0);
		assertEquals("2 4.00 2*1", details(detail, R.id.textView4, R.id.textView5, R.id.textView6));
		assertEquals("    曼城 vs 利物浦  胜  胆\n    皇马 vs 巴萨  平  负\n", lines(detail, R.id.linearLayout1));
	}

	/** Binds an Alipay account and withdraws 20 yuan to it. */
	private static void withdraw(Account account) throws Exception {
		AlipayBind bind = new AlipayBind();
		bind.setAliPayAccount("wangwu@example.com");
		bind.setAliPayName("王五");
		bind.setPassword(account.password);
		send(bind);
		TransMoney withdraw = new TransMoney();
		withdraw.setDrawCashType("602");
		// 2000 is 20 yuan, shown as 20.00 in the list.
		withdraw.setMoney("2000");
		withdraw.setPassword(account.password);
		send(withdraw);
	}

	@Test
	public void withdrawalsAreListed() throws Exception {
		withdraw(newUser());
		ListView rows = rows(open(R.id.button8).get(), 2);
		assertEquals("待确认 支付宝 20.00", row(rows, 0, R.id.textView4, R.id.textView11, R.id.textView7));
	}

	@Test
	public void aWithdrawalsPageThatFailedIsAskedForAgainFromTheMoreRow() throws Exception {
		withdraw(newUser());
		MineIndex mine = Robolectric.buildActivity(MineIndex.class).setup().get();
		mine.findViewById(R.id.button8).performClick();
		// The network is cut after the click but before the screen starts, so its first page
		// request fails with the toast. It is restored in finally so that a failed wait does not
		// leave later tests offline.
		networkDown();
		Activity list;
		try {
			list = launch(shadowOf(mine).getNextStartedActivity()).get();
			waitForToast("网络连接失败，请稍后再试");
		} finally {
			networkBack();
		}
		joinWorkers(MineListTrans.class);
		((ListActivity) list).getListView().performItemClick(null, 0, 0);
		assertEquals("待确认 支付宝 20.00", row(rows(list, 2), 0, R.id.textView4, R.id.textView11, R.id.textView7));
	}

	@Test
	public void settlementStopsAWinningChasePlanSharesFullGroupBuysWinningsAndPaysBackAShortOne() throws Exception {
		Account account = newUser();
		server.games.setDraw("202", onSale("202").issue, "123");
		server.games.setDraw("102", onSale("102").issue, "01,02,03,10,11,12|07");
		Orders.ChasePlan chase = chasePlan("202", "1|2|3", 3);
		// The creator buys 4 shares of the first plan, and lisi buys the other 6; the second plan
		// has 2 bought plus a guarantee of 8; the third plan has 2 bought and no guarantee, so it
		// stays short.
		Orders.GroupBuy shared = groupBuy("合买甲", 4, 0), guaranteed = groupBuy("合买乙", 2, 8), shortOne = groupBuy("合买丙", 2, 0);
		Account lisi = server.accounts.find("lisi");
		long lisiBefore = lisi.investBalance;
		login("lisi", "123456");
		join(shared, 6);
		login(account.username, "123456");
		// Settling at the 102 sale's end settles the 202 chase issue and the three group buys
		// together.
		ResultsCommands.settle(server, onSale("102").end.getTime());

		// The chase plan's first issue wins the straight prize (1040 yuan): it stops, and its two other issues are paid back.
		ListView rows = rows(open(R.id.button2).get(), 2);
		assertEquals("追号终止 0 1040.00", row(rows, 0, R.id.textView10, R.id.textView4, R.id.textView16));
		assertEquals("3 2 2", chase.issues.get(0).winStatus + " " + chase.issues.get(1).status + " " + chase.issues.get(2).status);
		// 4 + 1 matched: fifth prize, 10 yuan a bet, five multiples; 5% to the creator, the rest by the shares.
		assertEquals("62 5000 1900 2850", shared.status + " " + shared.winAmount + " " + shared.joins.get(0).winAmount + " "
				+ shared.joins.get(1).winAmount);
		// lisi paid 600 for 6 shares and got 2850.
		assertEquals(lisiBefore - 600 + 2850, lisi.investBalance);
		// The creator's guarantee fills the second plan; the third stays short and is paid back.
		assertEquals("62 3 10", guaranteed.status + " " + guaranteed.winStatus + " " + (guaranteed.sumCount - guaranteed.lastCount));
		assertEquals("63 0", shortOne.status + " " + shortOne.joins.get(0).joinStatus);
		long moved = 0;
		for (String[] row : account.ledger) {
			moved += Long.parseLong(row[1]);
		}
		// The terms read as follows: the 600 chase and its 104000 win; the 400 refund for the two
		// stopped issues; the 400 for the first plan's shares, its 1900 share and 250 rake-off;
		// 200 bought and 800 guaranteed in the second plan, which wins 5000 alone; and the third
		// plan's 200, paid back.
		assertEquals(-600 + 104000 + 400 - 400 + 1900 + 250 - 200 - 800 + 5000 - 200 + 200, moved);
		assertEquals(20000 + moved, account.investBalance);
		assertEquals(14, account.score);
	}

	@Test
	public void refusalsAreShownAndLeaveThePlansAsTheyWere() throws Exception {
		login("lisi", "123456");
		Orders.GroupBuy plan = groupBuy("李四的小合买", 1, 0);
		Account account = newUser();
		server.games.setDraw("204", onSale("204").issue, "0000000");
		// A one-issue plan: once that issue is bet, nothing is left to cancel, so the refusal
		// below keeps the plan's status at "50".
		Orders.ChasePlan chase = chasePlan("204", "1|2|3|4|5|6|7", 1);
		Activity detail = tap(open(R.id.button2).get(), 0);
		// Only waits for the detail to load before pressing its button.
		details(detail, R.id.textView7);
		confirm(detail, R.id.btnSubmit);
		waitForToast("该追号方案没有可撤销的期次");
		assertFalse(detail.isFinishing());
		assertEquals("50", chase.orderStatus);

		join(plan, 2);
		Activity joined = tap(open(R.id.button4).get(), 0);
		details(joined, R.id.textView29);
		// The sale ends while the screen is open: the plan, short of shares, is withdrawn and paid back.
		ResultsCommands.settle(server, onSale("102").end.getTime());
		confirm(joined, R.id.btnSubmit);
		waitForToast("该认购不能退出");
		assertFalse(joined.isFinishing());
		assertEquals("63", plan.status);
		// The chase's 200 stays spent; the 200 for the two joined shares was paid back when the
		// short plan was withdrawn.
		assertEquals(20000 - 200, account.investBalance);
	}
}
