/*
 * Part of the stand-in for the lottery operator's server: draw results, settlement and the account's records.
 * Draw history and detail of the number games (40002, 40003; the draws are those of Games, as 40008 gives
 * them), the ledger (30002), points (70001-70003, with each account's points history), the safety details,
 * password and phone (10005, 10006, 10013, 10015, 10016, 10019). The SMS gateway is outside: activation codes
 * are made here, printed and kept for sentCode.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryRecord;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.WinCodeQueryBonusRecord;
import cn.com.talletia.caipiao.net.bean.lottery.WinCodeQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailRecord;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.point.PointExchangeRequestBean;
import cn.com.talletia.caipiao.net.bean.point.PointExchangeResponseBean;
import cn.com.talletia.caipiao.net.bean.point.PointHisRecord;
import cn.com.talletia.caipiao.net.bean.point.PointHisRequestBean;
import cn.com.talletia.caipiao.net.bean.point.PointHisResponseBean;
import cn.com.talletia.caipiao.net.bean.point.UserPointQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneConfimRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePwdRequestBean;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthConfirmRequestBean;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserSafeInfoAddRequestBean;
import cn.com.talletia.caipiao.net.util.Command;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ResultsCommands {
	/** Issues the draw history (40003) goes back, counted from the last drawn one. */
	static final int HISTORY = 50;
	/** Fen one point is exchanged for (70003): 100 points make one yuan. */
	static final long FEN_A_POINT = 1;

	/** Points history of each account, oldest first: operateDesc, score (signed), operateTime. */
	private static final Map<Account, List<String[]>> points = new WeakHashMap<Account, List<String[]>>();
	/** The last activation code sent to each phone: userId of the account that asked, code. */
	private static final Map<String, String[]> codes = new ConcurrentHashMap<String, String[]>();

	static void register(LotteryServer server) throws java.io.IOException {
		Games games = server.games;
		for (String[] row : server.lines("scores.txt")) {
			earn(server.accounts.find(row[0]), Long.parseLong(row[1]), row[2], row[3]);
		}

		server.on(Command.CMD_LOT_WIN_BULLETIN_QUERY, call -> {
			WinBulletinQueryRequestBean request = call.body(WinBulletinQueryRequestBean.class);
			Games.Game game = LotteryCommands.game(games, request.getQuery().getLotteryId());
			int pageNum = Math.max(1, request.getPageNum());
			int first = (Math.max(1, request.getPageIndex()) - 1) * pageNum;
			WinBulletinQueryResponseBean reply = new WinBulletinQueryResponseBean();
			reply.setRecords(new ArrayList<WinBulletinQueryRecord>());
			reply.setPageCount((HISTORY + pageNum - 1) / pageNum);
			Games.Issue issue = games.last(game);
			for (int i = 0; i < Math.min(HISTORY, first + pageNum); i++) {
				if (i >= first) {
					String[] code = split(games.draw(game, issue.issue));
					WinBulletinQueryRecord record = new WinBulletinQueryRecord();
					record.setLotteryId(game.lotteryId);
					record.setIssue(issue.issue);
					record.setBulletinDate(time(issue.end));
					record.setBaseCode(code[0]);
					record.setSpecialCode(code[1]);
					reply.getRecords().add(record);
				}
				issue = games.issueAt(game, issue.start.getTime() - 1);
			}
			return reply;
		});

		server.on(Command.CMD_LOT_WIN_CODE_QUERY, call -> {
			IssueInfoQueryRequestBean request = call.body(IssueInfoQueryRequestBean.class);
			Games.Game game = LotteryCommands.game(games, request.getLotteryId());
			Games.Issue issue = issue(games, game, request.getIssue());
			if (issue == null || issue.end.getTime() > System.currentTimeMillis()) {
				throw new LotteryServer.Refusal("TRADB302", "第" + request.getIssue() + "期尚未开奖");
			}
			String[] code = split(games.draw(game, issue.issue));
			WinCodeQueryResponseBean reply = new WinCodeQueryResponseBean();
			reply.setLotteryId(game.lotteryId);
			reply.setIssue(issue.issue);
			reply.setBaseCode(code[0]);
			reply.setSpecialCode(code[1]);
			reply.setBulletinDate(time(issue.end));
			reply.setBonusInfos(new ArrayList<WinCodeQueryBonusRecord>());
			for (String[] row : server.lines("prizes.txt")) {
				if (row[0].equals(game.lotteryId)) {
					WinCodeQueryBonusRecord prize = new WinCodeQueryBonusRecord();
					prize.setBonusName(row[1]);
					prize.setBonusValue(row[2]);
					prize.setWinningCount(Integer.parseInt(row[3]));
					reply.getBonusInfos().add(prize);
				}
			}
			for (String[] row : server.lines("sales.txt")) {
				if (row[0].equals(game.lotteryId)) {
					// The whole market's sales and pool of an issue. The stand-in's own orders on the issue and
					// the prizes it pays on them are to be added here once settlement keeps them.
					reply.setTotalSaleMoney(row[1]);
					reply.setPoolOut(row[2]);
				}
			}
			return reply;
		});

		server.on(Command.CMD_ACT_QUERY_DETAIL, call -> {
			Account account = call.account();
			QueryAccountDetailRequestBean request = call.body(QueryAccountDetailRequestBean.class);
			List<String[]> rows;
			synchronized (account) {
				rows = new ArrayList<String[]>(account.ledger);
			}
			QueryAccountDetailResponseBean reply = new QueryAccountDetailResponseBean();
			reply.setRecords(new ArrayList<QueryAccountDetailRecord>());
			int pageNum = Math.max(1, Integer.parseInt(request.getPageNum()));
			reply.setPageCount(String.valueOf((rows.size() + pageNum - 1) / pageNum));
			for (String[] row : page(rows, Integer.parseInt(request.getPageIndex()), pageNum)) {
				QueryAccountDetailRecord record = new QueryAccountDetailRecord();
				record.setOperateDesc(row[0]);
				record.setMoney(row[1]);
				record.setOperateTime(row[2]);
				reply.getRecords().add(record);
			}
			return reply;
		});

		server.on(Command.CMD_POINT_QUERY, call -> {
			UserPointQueryResponseBean reply = new UserPointQueryResponseBean();
			reply.setScoreBalance(call.account().score);
			return reply;
		});

		server.on(Command.CMD_POINT_HIS, call -> {
			Account account = call.account();
			PointHisRequestBean request = call.body(PointHisRequestBean.class);
			List<String[]> rows;
			synchronized (points) {
				rows = new ArrayList<String[]>(history(account));
			}
			PointHisResponseBean reply = new PointHisResponseBean();
			reply.setRecords(new ArrayList<PointHisRecord>());
			int pageNum = Math.max(1, request.getPageNum());
			reply.setPageCount((rows.size() + pageNum - 1) / pageNum);
			for (String[] row : page(rows, request.getPageIndex(), pageNum)) {
				PointHisRecord record = new PointHisRecord();
				record.setOperateDesc(row[0]);
				record.setScore(Long.valueOf(row[1]));
				record.setOperateTime(row[2]);
				reply.getRecords().add(record);
			}
			return reply;
		});

		server.on(Command.CMD_POINT_EXCHANGE, call -> {
			Account account = call.account();
			Long score = call.body(PointExchangeRequestBean.class).getScore();
			PointExchangeResponseBean reply = new PointExchangeResponseBean();
			synchronized (points) {
				if (score == null || score <= 0) {
					throw new LotteryServer.Refusal("TRADB407", "兑换积分须大于0");
				}
				if (score > account.score) {
					throw new LotteryServer.Refusal("TRADB406", "points short");
				}
				account.move(score * FEN_A_POINT, "积分兑换彩金");
				earn(account, -score, "积分兑换彩金");
				reply.setMoney(score * FEN_A_POINT);
				reply.setInvestBalance(account.investBalance);
				reply.setScoreBalance(account.score);
			}
			return reply;
		});

		server.on(Command.CMD_USER_SAFE_INFO_ADD, call -> {
			Account account = call.account();
			UserSafeInfoAddRequestBean request = call.body(UserSafeInfoAddRequestBean.class);
			synchronized (account) {
				// A detail once given stays: only empty ones are filled in.
				String phone = fill(account.phone, request.getPhone());
				String realName = fill(account.realName, request.getRealName());
				String cardId = fill(account.cardId, request.getCardId());
				String email = fill(account.email, request.getEmail());
				if (!phone.equals(account.phone)) {
					account.phone = phone;
					account.phoneState = "0";
				}
				account.realName = realName;
				account.cardId = cardId;
				account.email = email;
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_CHANGE_PWD, call -> {
			Account account = call.account();
			ChangePwdRequestBean request = call.body(ChangePwdRequestBean.class);
			synchronized (account) {
				if (!account.password.equalsIgnoreCase(request.getOldPassword())) {
					throw new LotteryServer.Refusal("TRADB201", "wrong password");
				}
				account.password = request.getNewPassword();
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_PHONE_AUTH, call -> {
			send(server, call.account(), call.body(PhoneAuthRequestBean.class).getPhone());
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_PHONE_AUTH_CONFIRM, call -> {
			Account account = call.account();
			PhoneAuthConfirmRequestBean request = call.body(PhoneAuthConfirmRequestBean.class);
			check(account, request.getPhone(), request.getActiveCode());
			synchronized (account) {
				account.phone = request.getPhone();
				account.phoneState = "1";
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_CHANGE_PHONE, call -> {
			Account account = call.account();
			ChangePhoneRequestBean request = call.body(ChangePhoneRequestBean.class);
			if (!account.password.equalsIgnoreCase(request.getPassword())) {
				throw new LotteryServer.Refusal("TRADB201", "wrong password");
			}
			Account holder = server.accounts.find(request.getNewPhone());
			if (holder != null && holder != account) {
				throw new LotteryServer.Refusal("TRADB103", "该手机号码已被使用");
			}
			send(server, account, request.getNewPhone());
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_CHANGE_PHONE_CONFIRM, call -> {
			Account account = call.account();
			ChangePhoneConfimRequestBean request = call.body(ChangePhoneConfimRequestBean.class);
			check(account, request.getNewPhone(), request.getActiveCode());
			synchronized (account) {
				account.phone = request.getNewPhone();
				account.phoneState = "1";
			}
			return new DefaultBody();
		});
	}

	/**
	 * Adds points to the account (negative: takes them off) and leaves a row in its points history, which
	 * 70001/70002 answer from. Betting calls it when a bet is made, e.g.
	 * {@code ResultsCommands.earn(account, fen / 100, "投注赠送积分")} (one point a yuan).
	 */
	public static void earn(Account account, long score, String desc) {
		earn(account, score, desc, time(new Date()));
	}

	private static void earn(Account account, long score, String desc, String time) {
		synchronized (points) {
			account.score += score;
			history(account).add(new String[] { desc, String.valueOf(score), time });
		}
	}

	/** The last activation code sent to the phone (the stand-in's SMS log), or null. */
	public static String sentCode(String phone) {
		String[] sent = codes.get(phone);
		return sent == null ? null : sent[1];
	}

	private static List<String[]> history(Account account) {
		List<String[]> rows = points.get(account);
		if (rows == null) {
			rows = new ArrayList<String[]>();
			points.put(account, rows);
		}
		return rows;
	}

	/** Makes an activation code for the phone and "sends" it: the SMS gateway is outside, so it is logged. */
	private static void send(LotteryServer server, Account account, String phone) throws LotteryServer.Refusal {
		if (phone == null || phone.isEmpty()) {
			throw new LotteryServer.Refusal("TRADB501", "手机号码为空");
		}
		String code = String.format("%06d", server.random.nextInt(1000000));
		codes.put(phone, new String[] { account.userId, code });
		System.out.println("stand-in SMS to " + phone + ": activation code " + code);
	}

	/** Takes the code sent to the phone for this account, or refuses. */
	private static void check(Account account, String phone, String code) throws LotteryServer.Refusal {
		String[] sent = phone == null ? null : codes.get(phone);
		if (sent == null || !sent[0].equals(account.userId) || !sent[1].equals(code)) {
			throw new LotteryServer.Refusal("TRADB502", "验证码错误");
		}
		codes.remove(phone);
	}

	/** The stored detail, or the one sent when none is stored; a different one for a stored detail is refused. */
	private static String fill(String stored, String sent) throws LotteryServer.Refusal {
		if (stored == null || stored.isEmpty()) {
			return sent == null ? "" : sent;
		}
		if (sent != null && !sent.isEmpty() && !sent.equals(stored)) {
			throw new LotteryServer.Refusal("TRADB105", "资料已设置，不能修改");
		}
		return stored;
	}

	/** The issue of the game the number names ("yyyyMMdd" and its index that day), or null. */
	static Games.Issue issue(Games games, Games.Game game, String issue) {
		try {
			Date day = new SimpleDateFormat("yyyyMMdd").parse(issue.substring(0, 8));
			long index = Long.parseLong(issue.substring(8)) - 1;
			Games.Issue found = games.issueAt(game, day.getTime() + index * game.minutes * 60000L);
			return found.issue.equals(issue) ? found : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** A draw as base and special code: "01,02|03" gives "01,02" and "03"; a digit game's "123" gives "123" and "". */
	static String[] split(String draw) {
		int bar = draw.indexOf('|');
		return bar < 0 ? new String[] { draw, "" } : new String[] { draw.substring(0, bar), draw.substring(bar + 1) };
	}

	/** One page of the rows, newest (last) first. */
	static List<String[]> page(List<String[]> rows, int pageIndex, int pageNum) {
		List<String[]> page = new ArrayList<String[]>();
		for (int i = (Math.max(1, pageIndex) - 1) * pageNum; i < rows.size() && page.size() < pageNum; i++) {
			page.add(rows.get(rows.size() - 1 - i));
		}
		return page;
	}

	static String time(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}
}
