/*
 * Exercises library calls that no screen makes, each sent as a caller would send it, against a
 * local LotteryServer loaded from stubs/server/data. call attaches a ConfigParam, sends the
 * request and returns the result code. session logs in and returns a ConfigParam with that
 * session's user id, session id and key, or null when the login is refused. account adds new users
 * to the running server, and the mail-code tests read the issued code from MoreCommands.codes. One
 * server serves every test in the class, so accounts and data that one test changes remain for
 * later tests.
 */
package cn.com.talletia.caipiao.net;

import static org.junit.Assert.assertEquals;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.service.ios.ConfirmTempOrder;
import cn.com.talletia.caipiao.net.service.ios.QueryTempOrder;
import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.service.news.DelAllNews;
import cn.com.talletia.caipiao.net.service.news.DelNewsByID;
import cn.com.talletia.caipiao.net.service.news.GetNewCount;
import cn.com.talletia.caipiao.net.service.news.NewsBoxQuery;
import cn.com.talletia.caipiao.net.service.user.ChangeEMail;
import cn.com.talletia.caipiao.net.service.user.ChangeEMailConfirm;
import cn.com.talletia.caipiao.net.service.user.EMailAuthConfirm;
import cn.com.talletia.caipiao.net.service.user.EMailAuthorize;
import cn.com.talletia.caipiao.net.service.user.ForgotPwdCodeMailSend;
import cn.com.talletia.caipiao.net.service.user.ForgotPwdMailModify;
import cn.com.talletia.caipiao.net.service.user.UserInfoUseable;
import cn.com.talletia.caipiao.net.service.user.UserLogin;
import cn.com.talletia.caipiao.net.service.zhuihao.LaterIssueQuery;
import cn.com.talletia.caipiao.net.util.MD5Util;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Account;
import standin.LotteryServer;
import standin.MoreCommands;

/** The library's calls that no screen makes, as a caller makes them, against the stand-in server. */
public class MoreCallsTest {

	private static LotteryServer server;
	private static String hostURL;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new LotteryServer(Paths.get("stubs/server/data")).start(0);
		hostURL = "http://127.0.0.1:" + server.port() + "/LotteryAccount2/AcountService";
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private static ConfigParam config() {
		ConfigParam config = new ConfigParam();
		config.setHostURL(hostURL);
		config.setClientId("MCT");
		config.setVersion("1.0");
		config.setUserId("0");
		config.setSessionId("");
		config.setSessionKey("1234567890ABCDEF");
		config.setSerialNo("000000003");
		return config;
	}

	/** Sends the call with the config and returns its result code. */
	private static String call(LotteryService<?, ?> service, ConfigParam config) throws Exception {
		service.setConfigParam(config);
		service.doRequest();
		return service.getErrorCode();
	}

	/** Logs in; the config of the session, or null when refused. */
	private static ConfigParam session(String loginId, String password) throws Exception {
		UserLogin login = new UserLogin();
		login.setLoginId(loginId);
		login.setPassword(MD5Util.MD5EncodeToHex(password));
		// The login is sent with the pre-login config, and any code other than 0 counts as a
		// refusal.
		if (!"0".equals(call(login, config()))) {
			return null;
		}
		// A fresh pre-login config is built, so only the user id, session id and key take the
		// session's values.
		ConfigParam config = config();
		config.setUserId(login.getResult().getUserId());
		config.setSessionId(login.getResult().getSessionId());
		config.setSessionKey(login.getResult().getSessionKey());
		return config;
	}

	/** A new account on the stand-in with the password "secret1". */
	private static Account account(String name, String phone) {
		Account account = new Account();
		account.username = name;
		// The password is stored as the MD5 hex that UserLogin sends, so session(name, "secret1")
		// logs in.
		account.password = MD5Util.MD5EncodeToHex("secret1");
		account.phone = phone;
		account.email = name + "@example.com";
		// Each test that adds an account uses its own name and phone, since accounts stay on the
		// server for the whole class.
		return server.accounts.add(account);
	}

	@Test
	public void userInfoUseableTellsTakenDetailsFromFreeOnes() throws Exception {
		UserInfoUseable query = new UserInfoUseable();
		query.setUsername("testuser");
		query.setPhone("13900000009");
		query.setEmail("lisi@example.com");
		query.setCardId("110101199202022346");
		assertEquals("0", call(query, config()));
		// 1 marks a detail already in use (testuser, lisi's mail) and 0 a free one (this phone and
		// this card id).
		assertEquals("1", query.getResult().getUsernameResult());
		assertEquals("0", query.getResult().getPhoneResult());
		assertEquals("1", query.getResult().getEmailResult());
		assertEquals("0", query.getResult().getCardIdResult());
	}

	@Test
	public void emailAuthorizeSendsACodeThatConfirmsTheMail() throws Exception {
		account("zhaoliu", "13900000011");
		ConfigParam config = session("zhaoliu", "secret1");
		EMailAuthorize send = new EMailAuthorize();
		send.setEmail("liu@example.com");
		assertEquals("0", call(send, config));

		EMailAuthConfirm confirm = new EMailAuthConfirm();
		confirm.setEmail("liu@example.com");
		confirm.setActiveCode("0000000");
		// A wrong code is refused with TRADB205 before the right one is tried.
		assertEquals("TRADB205", call(confirm, config));
		// The code issued for the mail is looked up in MoreCommands.codes under that address.
		confirm.setActiveCode(MoreCommands.codes.get("liu@example.com"));
		assertEquals("0", call(confirm, config));
		// The mail is the account's now: it logs in with it.
		assertEquals(config.getUserId(), session("liu@example.com", "secret1").getUserId());
	}

	@Test
	public void forgottenPasswordByMailSetsTheNewOne() throws Exception {
		account("sunqi", "13900000012");
		ForgotPwdCodeMailSend send = new ForgotPwdCodeMailSend();
		send.setEmail("nobody@example.com");
		// A mail that belongs to no account is refused with TRADB111.
		assertEquals("TRADB111", call(send, config()));
		send.setEmail("sunqi@example.com");
		assertEquals("0", call(send, config()));

		ForgotPwdMailModify modify = new ForgotPwdMailModify();
		modify.setEmail("sunqi@example.com");
		modify.setActiveCode(MoreCommands.codes.get("sunqi@example.com"));
		modify.setNewPassword(MD5Util.MD5EncodeToHex("secret2"));
		assertEquals("0", call(modify, config()));
		// After the change the old password is refused, so session returns null, and the new one
		// logs in as the user the server holds for sunqi.
		assertEquals(null, session("sunqi", "secret1"));
		assertEquals(server.accounts.find("sunqi").userId, session("sunqi", "secret2").getUserId());
	}

	@Test
	public void changeEMailAsksThePasswordThenTheCodeSentToTheNewMail() throws Exception {
		account("zhouba", "13900000013");
		ConfigParam config = session("zhouba", "secret1");
		ChangeEMail change = new ChangeEMail();
		change.setNewEmail("ba@example.com");
		change.setPassword(MD5Util.MD5EncodeToHex("secret9"));
		// A wrong current password is refused with TRADB201, the same code a failed login gets.
		assertEquals("TRADB201", call(change, config));
		change.setPassword(MD5Util.MD5EncodeToHex("secret1"));
		assertEquals("0", call(change, config));

		ChangeEMailConfirm confirm = new ChangeEMailConfirm();
		confirm.setNewEmail("ba@example.com");
		confirm.setActiveCode(MoreCommands.codes.get("ba@example.com"));
		// Confirming with the code sent to the new address makes it the login mail, which the next
		// line checks by logging in with it.
		assertEquals("0", call(confirm, config));
		assertEquals(config.getUserId(), session("ba@example.com", "secret1").getUserId());
	}

	@Test
	public void deletedMessagesLeaveTheBoxAndTheNewCount() throws Exception {
		ConfigParam config = session("lisi", "123456");
		// "2" is another account's message: it stays.
		DelNewsByID delete = new DelNewsByID();
		delete.setMessages(new ArrayList<String>(Arrays.asList("120", "2")));
		assertEquals("0", call(delete, config));
		NewsBoxQuery box = new NewsBoxQuery();
		box.setPageIndex(1);
		box.setPageNum(20);
		assertEquals("0", call(box, config));
		// Page 1 at 20 per page reports 2 pages, and the second record is 119 now that 120 is
		// deleted.
		assertEquals(2, box.getResult().getPageCount());
		assertEquals("119", box.getResult().getRecords().get(1).getMsgId());
		GetNewCount count = new GetNewCount();
		call(count, config);
		// lisi's new-message count is 21 after the deletion, and testuser's count of 3 is
		// untouched by lisi's delete.
		assertEquals(21, count.getResult().getNewMsgCount());
		GetNewCount others = new GetNewCount();
		call(others, session("testuser", "PASSWORD"));
		assertEquals(3, others.getResult().getNewMsgCount());

		assertEquals("0", call(new DelAllNews(), config));
		box = new NewsBoxQuery();
		box.setPageIndex(1);
		box.setPageNum(20);
		call(box, config);
		assertEquals(0, box.getResult().getRecords().size());
		// The same GetNewCount is sent again to read the count after DelAllNews.
		call(count, config);
		assertEquals(0, count.getResult().getNewMsgCount());
	}

	@Test
	public void laterIssueQueryCountsTheIssuesFromTheOneOnSale() throws Exception {
		LaterIssueQuery query = new LaterIssueQuery();
		query.setLotteryId("102");
		assertEquals("0", call(query, config()));
		// Lottery 102 gives 20 later issues, and the first record is the issue the server
		// currently has on sale for that game.
		assertEquals(20, query.getResult().getIssueCount());
		assertEquals(20, query.getResult().getRecords().size());
		assertEquals(server.games.current(server.games.game("102")).issue, query.getResult().getRecords().get(0).getIssue());
		query = new LaterIssueQuery();
		query.setLotteryId("999");
		// An unknown lottery id is answered with TRADB301.
		assertEquals("TRADB301", call(query, config()));
	}

	@Test
	public void tempOrderIsConfirmedOnceAndPaidFromTheBalance() throws Exception {
		ConfigParam config = session("testuser", "PASSWORD");
		QueryTempOrder query = new QueryTempOrder();
		query.setOrderId("T0001");
		assertEquals("0", call(query, config));
		ConfirmTempOrder confirm = new ConfirmTempOrder();
		confirm.setOrderId("T0001");
		assertEquals("0", call(confirm, config));
		QueryAccount account = new QueryAccount();
		call(account, config);
		// 99600 is 400 below the 100000 balance that AccountServiceTest reads for testuser from
		// the same data, so T0001 cost 400.
		assertEquals("99600", account.getResult().getInvestBalance());
		// A second confirm and a later query both get TRADB701, so a confirmed order can be
		// neither confirmed nor found again.
		assertEquals("TRADB701", call(confirm, config));
		assertEquals("TRADB701", call(query, config));

		// Another account's order is not found; one the balance can't pay is refused.
		query.setOrderId("T0003");
		assertEquals("TRADB701", call(query, config));
		confirm.setOrderId("T0003");
		assertEquals("TRADB120", call(confirm, session("lisi", "123456")));
	}
}
