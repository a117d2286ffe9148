/*
 * Part of the stand-in for the lottery operator's server: client registration, accounts, sessions,
 * balances and the football match list.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountResponseBean;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.sys.ClientSetupRegResponseBean;
import cn.com.talletia.caipiao.net.bean.user.QueryUserInfoResponseBean;
import cn.com.talletia.caipiao.net.bean.user.UserLoginRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserLoginResponseBean;
import cn.com.talletia.caipiao.net.bean.user.UserRegRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserRegResponseBean;
import cn.com.talletia.caipiao.net.util.Command;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

class UserCommands {
	private static final AtomicLong serialNo = new AtomicLong();

	static void register(LotteryServer server) {
		Accounts accounts = server.accounts;

		server.on(Command.CMD_SYS_CLIENT_REG, call -> {
			ClientSetupRegResponseBean reply = new ClientSetupRegResponseBean();
			reply.setSerialNo(String.format("%09d", serialNo.incrementAndGet()));
			return reply;
		});

		server.on(Command.CMD_USER_REGISTER, call -> {
			UserRegRequestBean request = call.body(UserRegRequestBean.class);
			Account account = new Account();
			account.username = request.getUsername();
			account.password = request.getPassword();
			account.phone = request.getPhone();
			account.phoneState = "0";
			account.email = request.getEmail();
			account.realName = request.getRealName();
			account.cardId = request.getCardId();
			synchronized (accounts) {
				if (accounts.find(account.username) != null) {
					throw new LotteryServer.Refusal("TRADB104", "user name taken");
				}
				accounts.add(account);
			}
			LotteryServer.Session session = server.openSession(account);
			UserRegResponseBean reply = new UserRegResponseBean();
			reply.setUserId(account.userId);
			reply.setSessionId(session.id);
			reply.setSessionKey(session.key);
			return reply;
		});

		server.on(Command.CMD_USER_LOGIN, call -> {
			UserLoginRequestBean request = call.body(UserLoginRequestBean.class);
			Account account = accounts.find(request.getLoginId());
			if (account == null) {
				throw new LotteryServer.Refusal("TRADB111", "no such user");
			}
			if (!account.password.equalsIgnoreCase(request.getPassword())) {
				throw new LotteryServer.Refusal("TRADB201", "wrong password");
			}
			LotteryServer.Session session = server.openSession(account);
			UserLoginResponseBean reply = new UserLoginResponseBean();
			reply.setUserId(account.userId);
			reply.setSessionId(session.id);
			reply.setSessionKey(session.key);
			return reply;
		});

		server.on(Command.CMD_USER_LOGOUT, call -> {
			call.account();
			server.closeSession(call.session);
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_QUERY_INFO, call -> {
			Account account = call.account();
			QueryUserInfoResponseBean reply = new QueryUserInfoResponseBean();
			reply.setUsername(account.username);
			reply.setRealName(account.realName);
			reply.setPhone(account.phone);
			reply.setPhoneState(account.phoneState);
			reply.setCardId(account.cardId);
			return reply;
		});

		server.on(Command.CMD_ACT_QUERY_INFO, call -> {
			Account account = call.account();
			QueryAccountResponseBean reply = new QueryAccountResponseBean();
			reply.setInvestBalance(String.valueOf(account.investBalance));
			QueryAccountResponseBean.BalanceDetail detail = reply.new BalanceDetail();
			detail.setBounsBalance(String.valueOf(account.bonusBalance));
			reply.setBalanceDetail(detail);
			return reply;
		});
	
		server.on(Command.CMD_FOOTBALL_LIST_QUERY, call -> {
			FootballListQueryResponseBean reply = new FootballListQueryResponseBean();
			reply.setRecords(new ArrayList<FootballListQueryRecord>());
			SimpleDateFormat time = new SimpleDateFormat("yyyyMMddHHmm00");
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINA);
			long hour = 3600 * 1000L;
			long now = System.currentTimeMillis() / hour * hour;
			for (String[] row : server.lines("matches.txt")) {
				Date saleEnd = new Date(now + Long.parseLong(row[9]) * hour);
				FootballListQueryRecord match = new FootballListQueryRecord();
				match.setId(row[0]);
				match.setMatchId(row[1]);
				match.setIssue(time.format(saleEnd).substring(0, 8));
				match.setLeague(row[2]);
				match.setMatchDesc(day.format(saleEnd) + row[0]);
				match.setHome(row[3]);
				match.setAway(row[4]);
				match.setRate(row[5]);
				match.setOdds3(row[6]);
				match.setOdds1(row[7]);
				match.setOdds0(row[8]);
				match.setsTime(time.format(saleEnd));
				match.setmTime(time.format(new Date(saleEnd.getTime() + hour / 6)));
				reply.getRecords().add(match);
			}
			return reply;
		});
	}
}
