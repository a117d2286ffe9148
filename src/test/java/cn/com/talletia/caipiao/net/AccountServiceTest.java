/*
 * Runs the library's login, the account-balance query and the command-line Test client against a
 * local LotteryServer loaded from stubs/server/data. One server runs for the whole class and is
 * stopped after all tests. config() builds a fresh pre-login ConfigParam on each call, so no test
 * sees another's session values. After a login, the returned user id, session id and session key
 * replace the pre-login ones for calls made in that session.
 */
package cn.com.talletia.caipiao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.service.user.UserLogin;
import cn.com.talletia.caipiao.net.util.MD5Util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.LotteryServer;

/** The library's calls through LotteryService and LotteryHttpClient against the stand-in server. */
public class AccountServiceTest {

	private static LotteryServer server;
	private static String hostURL;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 is passed, and the actual port is read back from server.port() to build hostURL.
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
		// User 0, an empty session id and this fixed key are the values sent before any login.
		config.setUserId("0");
		config.setSessionId("");
		config.setSessionKey("1234567890ABCDEF");
		config.setSerialNo("000000003");
		return config;
	}

	private static UserLogin login(String password) throws Exception {
		UserLogin login = new UserLogin();
		login.setLoginId("testuser");
		login.setPassword(MD5Util.MD5EncodeToHex(password));
		login.setConfigParam(config());
		login.doRequest();
		return login;
	}

	@Test
	public void loginOpensASessionAndAWrongPasswordIsRefused() throws Exception {
		UserLogin login = login("PASSWORD");
		assertEquals("0", login.getErrorCode());
		assertEquals("1001", login.getResult().getUserId());
		assertEquals(16, login.getResult().getSessionKey().length());

		// The session's own key now encodes the body; the balance reply comes back through it.
		ConfigParam config = config();
		config.setUserId(login.getResult().getUserId());
		config.setSessionId(login.getResult().getSessionId());
		config.setSessionKey(login.getResult().getSessionKey());
		QueryAccount account = new QueryAccount();
		account.setConfigParam(config);
		account.doRequest();
		assertEquals("0", account.getErrorCode());
		assertEquals("100000", account.getResult().getInvestBalance());
		assertEquals("2000", account.getResult().getBalanceDetail().getBounsBalance());

		// The same password in lower case hashes to a different MD5 and is refused with TRADB201.
		assertEquals("TRADB201", login("password").getErrorCode());
	}

	@Test
	public void unknownSessionIsAnswered900004() throws Exception {
		ConfigParam config = config();
		config.setSessionId("no-such-session");
		QueryAccount account = new QueryAccount();
		account.setConfigParam(config);
		account.doRequest();
		assertEquals("900004", account.getErrorCode());
	}

	@Test
	public void netTestMainLogsInAndGetsTheFootballList() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The host URL is passed in the caipiao.net.hostURL system property and stdout is captured
		// as UTF-8; the finally block restores both, so a failure does not leak them into other
		// tests.
		System.setProperty("caipiao.net.hostURL", hostURL);
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			cn.com.talletia.caipiao.net.Test.main(new String[0]);
		} finally {
			System.setOut(out);
			System.clearProperty("caipiao.net.hostURL");
		}
		String text = printed.toString("UTF-8");
		assertTrue(text, text.contains("\n0\n1001\n"));
		assertTrue(text, text.contains("<home>曼城</home>"));
		assertTrue(text, text.endsWith("2\n"));
	}
}
