/*
 * Part of the stand-in for the lottery operator's server: draw results, settlement and the account's records.
 * Draw history and detail of the number games (40002, 40003; the draws are those of Games, as 40008 gives
 * them), the ledger (30002), points (70001-70003, with each account's points history), the safety details,
 * password and phone (10005, 10006, 10013, 10015, 10016, 10019). The SMS gateway is outside: activation codes
 * are made here, printed and kept for sentCode.
 * What the account bought (Orders), settled when its issue's sale ends (settle, run by the commands that read
 * orders): bets and wins (40004, 40006, 40007), chase plans (50003-50005), group buys started and joined with
 * their cancelling and quitting (60004, 60006, 60008, 60009), football bets (81003, 81004; no match results are
 * held, so they stay undrawn). A chase plan's issue that a stop leaves unbet is status "2", its money paid back.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.hemai.CancelHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQuitRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestOrderQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestOrderQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryRecord;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryRecord;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryResponseBean;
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
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryRecord;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneConfimRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePhoneRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ChangePwdRequestBean;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthConfirmRequestBean;
import cn.com.talletia.caipiao.net.bean.user.PhoneAuthRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserSafeInfoAddRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderResponseBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailIssueRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.ZhuiHaoPlanCancelRequestBean;
import cn.com.talletia.caipiao.net.util.Command;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
	/** The prize table of each running stand-in. */
	private static final Map<LotteryServer, Prizes> prizes = Collections
			.synchronizedMap(new WeakHashMap<LotteryServer, Prizes>());
	/** Refused: the plan or order is not the account's, or can no longer be cancelled or quit. */
	static final String NOT_ALLOWED = "TRADB405";

	static void register(LotteryServer server) throws java.io.IOException {
		Games games = server.games;
		prizes.put(server, new Prizes(server));
		records(server);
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
					// The whole market's sales and pool of an issue, with the stand-in's own bets on the issue.
					reply.setTotalSaleMoney(String.valueOf(Long.parseLong(row[1]) + sales(server, game.lotteryId, issue.issue)));
					reply.setPoolOut(row[2]);
				}
			}
			return reply;
		});

		server.on(Command.CMD_ACT_QUERY_DETAIL, call -> {
			Account account = call.account();
			settle(server, System.currentTimeMillis());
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

	/** The commands over what the account bought; each settles what has ended first. */
	private static void records(LotteryServer server) {
		Games games = server.games;
		Orders orders = server.orders;

		server.on(Command.CMD_LOT_INVEST_QUERY, call -> {
			Account account = call.account();
			InvestQueryRequestBean request = call.body(InvestQueryRequestBean.class);
			settle(server, System.currentTimeMillis());
			List<Orders.Order> found = newest(orders.ordersOf(account.userId));
			InvestQueryResponseBean reply = new InvestQueryResponseBean();
			reply.setRecords(new ArrayList<InvestQueryRecord>());
			synchronized (orders) {
				for (Orders.Order order : BettingCommands.page(found, request.getPageIndex(), request.getPageNum())) {
					InvestQueryRecord record = new InvestQueryRecord();
					record.setOrderId(order.orderId);
					record.setLotteryId(order.lotteryId);
					record.setIssue(order.issue);
					record.setWinStatus(order.winStatus);
					record.setAmount(order.money);
					record.setWinAmount(order.winAmount);
					reply.getRecords().add(record);
				}
			}
			reply.setPageCount(BettingCommands.pageCount(found.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_LOT_INVEST_ORDER_QUERY, call -> {
			Account account = call.account();
			Orders.Order order = orders.order(call.body(InvestOrderQueryRequestBean.class).getOrderId());
			if (order == null || !order.userId.equals(account.userId)) {
				throw new LotteryServer.Refusal(NOT_ALLOWED, "没有该订单");
			}
			settle(server, System.currentTimeMillis());
			InvestOrderQueryResponseBean reply = new InvestOrderQueryResponseBean();
			synchronized (orders) {
				reply.setLotteryId(order.lotteryId);
				reply.setIssue(order.issue);
				reply.setTimesCount(order.timesCount);
				reply.setInvestCount(order.investCount);
				reply.setMoney(order.money);
				reply.setInvestType(order.investType);
				reply.setOrderTime(order.orderTime);
				reply.setStatus(order.status);
				reply.setWinStatus(order.winStatus);
				reply.setWinCode(order.winCode);
				reply.setWinAmount(order.winAmount);
				reply.setInvestCodes(BettingCommands.records(order.codes));
			}
			return reply;
		});

		server.on(Command.CMD_LOT_LOTTERY_DETAIL_QUERY, call -> {
			Account account = call.account();
			LotteryDetailQueryRequestBean request = call.body(LotteryDetailQueryRequestBean.class);
			String wanted = request.getQuery() == null ? null : request.getQuery().getWinStatus();
			settle(server, System.currentTimeMillis());
			// Each bet, chase issue, plan started and share bought: time, lotteryId, order type, money, won, winStatus.
			List<Object[]> rows = new ArrayList<Object[]>();
			synchronized (orders) {
				for (Orders.Order order : orders.ordersOf(account.userId)) {
					rows.add(new Object[] { order.orderTime, order.lotteryId, "10", order.money, order.winAmount, order.winStatus });
				}
				for (Orders.ChasePlan plan : orders.chasePlansOf(account.userId)) {
					for (Orders.ChaseIssue one : plan.issues) {
						rows.add(new Object[] { plan.createDate, plan.lotteryId, "20", one.money, one.winAmount, one.winStatus });
					}
				}
				for (Orders.GroupBuy plan : orders.groupBuysCreatedBy(account.userId)) {
					long paid = 0, won = plan.winAmount * plan.rakeOff / 100;
					for (Orders.Join join : plan.joins) {
						if (join.userId.equals(account.userId) && join.joinStatus == 1) {
							paid += join.buyMoney;
							won += join.winAmount;
						}
					}
					rows.add(new Object[] { plan.createTime, plan.lotteryId, "30", paid, won, won > 0 ? "3" : plan.winStatus });
				}
				for (Orders.GroupBuy plan : orders.groupBuysJoinedBy(account.userId)) {
					for (Orders.Join join : plan.joins) {
						if (join.userId.equals(account.userId)) {
							rows.add(new Object[] { join.buyTime, plan.lotteryId, "40", join.buyMoney, join.winAmount,
									join.winAmount > 0 ? "3" : plan.winStatus });
						}
					}
				}
			}
			rows.removeIf(row -> !BettingCommands.matches(wanted, (String) row[5]));
			rows.sort(Comparator.comparing((Object[] row) -> (String) row[0]).reversed());
			LotteryDetailQueryResponseBean reply = new LotteryDetailQueryResponseBean();
			reply.setRecords(new ArrayList<LotteryDetailQueryRecord>());
			for (Object[] row : BettingCommands.page(rows, request.getPageIndex(), request.getPageNum())) {
				LotteryDetailQueryRecord record = new LotteryDetailQueryRecord();
				record.setOrderTime((String) row[0]);
				record.setLotteryId((String) row[1]);
				record.setOrderType((String) row[2]);
				record.setAmount((Long) row[3]);
				record.setWinAmount((Long) row[4]);
				reply.getRecords().add(record);
			}
			reply.setPageCount(BettingCommands.pageCount(rows.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_ZH_PLAN_QUERY, call -> {
			Account account = call.account();
			QueryZhuiHaoOrderRequestBean request = call.body(QueryZhuiHaoOrderRequestBean.class);
			settle(server, System.currentTimeMillis());
			List<Orders.ChasePlan> found = newest(orders.chasePlansOf(account.userId));
			QueryZhuiHaoOrderResponseBean reply = new QueryZhuiHaoOrderResponseBean();
			reply.setRecords(new ArrayList<QueryZhuiHaoOrderRecord>());
			synchronized (orders) {
				for (Orders.ChasePlan plan : BettingCommands.page(found, request.getPageIndex(), request.getPageNum())) {
					QueryZhuiHaoOrderRecord record = new QueryZhuiHaoOrderRecord();
					record.setOrderId(plan.orderId);
					record.setOrderCaption(plan.orderCaption);
					record.setLotteryId(plan.lotteryId);
					record.setIsWinStop(plan.isWinStop);
					record.setMoney(plan.money);
					record.setCreateDate(plan.createDate);
					record.setOrderStatus(plan.orderStatus);
					record.setTotalIssue(plan.issues.size());
					record.setLeftIssue(left(plan));
					record.setWinStatus(plan.winBonus > 0 ? "1" : "0");
					record.setWinBonus(plan.winBonus);
					reply.getRecords().add(record);
				}
			}
			reply.setPageCount(BettingCommands.pageCount(found.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_ZH_PLAN_DETAIL_QUERY, call -> {
			Orders.ChasePlan plan = chasePlan(server, call.account(), call.body(QueryZhuiHaoPlanDetailRequestBean.class).getOrderId());
			settle(server, System.currentTimeMillis());
			QueryZhuiHaoPlanDetailResponseBean reply = new QueryZhuiHaoPlanDetailResponseBean();
			synchronized (orders) {
				reply.setOrderCaption(plan.orderCaption);
				reply.setLotteryId(plan.lotteryId);
				// The detail shows the money of each issue.
				reply.setMoney(plan.issues.isEmpty() ? plan.money : plan.issues.get(0).money);
				reply.setInvestType(plan.investType);
				reply.setInvestCodes(BettingCommands.records(plan.codes));
				reply.setIsWinStop(plan.isWinStop);
				ArrayList<QueryZhuiHaoPlanDetailIssueRecord> issues = new ArrayList<QueryZhuiHaoPlanDetailIssueRecord>();
				for (Orders.ChaseIssue one : plan.issues) {
					QueryZhuiHaoPlanDetailIssueRecord record = new QueryZhuiHaoPlanDetailIssueRecord();
					record.setIssue(one.issue);
					record.setStatus(one.status);
					record.setWinStatus(one.winStatus);
					record.setMoney(one.money);
					record.setWinAmount(one.winAmount);
					record.setWinCode(one.winCode);
					issues.add(record);
				}
				reply.setInvestIssues(issues);
				reply.setTotalIssue(plan.issues.size());
				reply.setLeftIssue(left(plan));
				reply.setWinStatus(plan.winBonus > 0 ? "1" : "0");
				reply.setWinBonus(plan.winBonus);
			}
			return reply;
		});

		server.on(Command.CMD_ZH_PLAN_CANCEL, call -> {
			Orders.ChasePlan plan = chasePlan(server, call.account(), call.body(ZhuiHaoPlanCancelRequestBean.class).getOrderId());
			settle(server, System.currentTimeMillis());
			synchronized (orders) {
				if (!"50".equals(plan.orderStatus) || unbet(plan) == 0) {
					throw new LotteryServer.Refusal(NOT_ALLOWED, "该追号方案没有可撤销的期次");
				}
				stop(server, plan, "撤销追号退款 ");
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_HM_CREATE_PLAN_QUERY, call -> {
			Account account = call.account();
			CreateHemaiPlanQueryRequestBean request = call.body(CreateHemaiPlanQueryRequestBean.class);
			settle(server, System.currentTimeMillis());
			List<Orders.GroupBuy> found = newest(orders.groupBuysCreatedBy(account.userId));
			CreateHemaiPlanQueryResponseBean reply = new CreateHemaiPlanQueryResponseBean();
			reply.setRecords(new ArrayList<CreateHemaiPlanQueryRecord>());
			synchronized (orders) {
				for (Orders.GroupBuy plan : BettingCommands.page(found, request.getPageIndex(), request.getPageNum())) {
					CreateHemaiPlanQueryRecord record = new CreateHemaiPlanQueryRecord();
					record.setOrderId(plan.orderId);
					record.setTitle(plan.title);
					record.setCanCancel(cancellable(games, plan) ? "1" : "0");
					record.setLotteryId(plan.lotteryId);
					record.setIssue(plan.issue);
					record.setWinStatus(plan.winStatus);
					record.setWinAmount(plan.winAmount);
					record.setAmount(plan.amount);
					record.setStatus(plan.status);
					record.setUnitPrice((int) plan.unitPrice);
					record.setSumCount(plan.sumCount);
					record.setLastCount(plan.lastCount);
					record.setRakeOff(plan.rakeOff);
					record.setGuarantee(plan.guarantee);
					record.setCreateTime(plan.createTime);
					reply.getRecords().add(record);
				}
			}
			reply.setPageCount(BettingCommands.pageCount(found.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_HM_JOIN_PLAN_QUERY, call -> {
			Account account = call.account();
			JoinHemaiPlanQueryRequestBean request = call.body(JoinHemaiPlanQueryRequestBean.class);
			settle(server, System.currentTimeMillis());
			List<JoinHemaiPlanQueryRecord> found = new ArrayList<JoinHemaiPlanQueryRecord>();
			synchronized (orders) {
				for (Orders.GroupBuy plan : orders.groupBuysJoinedBy(account.userId)) {
					for (Orders.Join join : plan.joins) {
						if (join.userId.equals(account.userId)) {
							JoinHemaiPlanQueryRecord record = new JoinHemaiPlanQueryRecord();
							record.setOrderId(plan.orderId);
							record.setJoinId(join.joinId);
							record.setTitle(plan.title);
							record.setCreator(plan.creator);
							record.setCanUnJoin(join.joinStatus == 1 && cancellable(games, plan) ? "1" : "0");
							record.setJoinStatus(String.valueOf(join.joinStatus));
							record.setLotteryId(plan.lotteryId);
							record.setIssue(plan.issue);
							record.setWinStatus(join.winAmount > 0 ? "3" : plan.winStatus);
							record.setWinAmount(join.winAmount);
							record.setAmount(plan.amount);
							record.setBuy(join.buyCount);
							record.setBuyTime(join.buyTime);
							record.setStatus(plan.status);
							record.setUnitPrice((int) plan.unitPrice);
							record.setSumCount(plan.sumCount);
							record.setLastCount(plan.lastCount);
							found.add(record);
						}
					}
				}
			}
			found = newest(found);
			JoinHemaiPlanQueryResponseBean reply = new JoinHemaiPlanQueryResponseBean();
			reply.setRecords(new ArrayList<JoinHemaiPlanQueryRecord>(
					BettingCommands.page(found, request.getPageIndex(), request.getPageNum())));
			reply.setPageCount(BettingCommands.pageCount(found.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_HM_PLAN_CANCEL, call -> {
			Account account = call.account();
			Orders.GroupBuy plan = BettingCommands.plan(orders, call.body(CancelHemaiPlanRequestBean.class).getOrderId());
			settle(server, System.currentTimeMillis());
			synchronized (orders) {
				if (!plan.userId.equals(account.userId) || !cancellable(games, plan)) {
					throw new LotteryServer.Refusal(NOT_ALLOWED, "该方案不能撤销");
				}
				withdraw(server, plan, "64", "发起人撤单退款 ");
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_HM_PLAN_USER_QUIT, call -> {
			Account account = call.account();
			HemaiPlanUserQuitRequestBean request = call.body(HemaiPlanUserQuitRequestBean.class);
			Orders.GroupBuy plan = BettingCommands.plan(orders, request.getOrderId());
			settle(server, System.currentTimeMillis());
			synchronized (orders) {
				Orders.Join quit = null;
				for (Orders.Join join : plan.joins) {
					if (join.joinId.equals(request.getJoinId()) && join.userId.equals(account.userId) && join.joinStatus == 1) {
						quit = join;
					}
				}
				if (quit == null || plan.userId.equals(account.userId) || !cancellable(games, plan)) {
					throw new LotteryServer.Refusal(NOT_ALLOWED, "该认购不能退出");
				}
				synchronized (plan) {
					quit.joinStatus = 0;
					plan.lastCount += quit.buyCount;
				}
				credit(server, account.userId, quit.buyMoney, "退出合买退款 " + plan.title);
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_FOOTBALL_HIS_QUERY, call -> {
			Account account = call.account();
			FootballHisQueryRequestBean request = call.body(FootballHisQueryRequestBean.class);
			int pageIndex = request.getPageIndex() == null ? 1 : request.getPageIndex();
			int pageNum = request.getPageNum() == null ? 20 : request.getPageNum();
			List<Orders.FootballOrder> found = newest(orders.footballOrdersOf(account.userId));
			FootballHisQueryResponseBean reply = new FootballHisQueryResponseBean();
			reply.setRecords(new ArrayList<FootballHisQueryRecord>());
			for (Orders.FootballOrder order : BettingCommands.page(found, pageIndex, pageNum)) {
				FootballHisQueryRecord record = new FootballHisQueryRecord();
				record.setOrderId(order.orderId);
				record.setOrderTime(order.orderTime);
				record.setWinStatus(order.winStatus);
				record.setAmount(order.money);
				record.setWinAmount(order.winAmount);
				reply.getRecords().add(record);
			}
			reply.setPageCount(BettingCommands.pageCount(found.size(), pageNum));
			return reply;
		});

		server.on(Command.CMD_SPORTS_INVEST_QUERY, call -> {
			Account account = call.account();
			Orders.FootballOrder order = orders.footballOrder(call.body(SportsInvestQueryRequestBean.class).getOrderId());
			if (order == null || !order.userId.equals(account.userId)) {
				throw new LotteryServer.Refusal(NOT_ALLOWED, "没有该订单");
			}
			SportsInvestQueryResponseBean reply = new SportsInvestQueryResponseBean();
			reply.setOrderId(order.orderId);
			reply.setLotteryId(order.lotteryId);
			reply.setSaleId(order.saleId);
			reply.setTimesCount(order.timesCount);
			reply.setInvestCount(order.investCount);
			reply.setMoney(order.money);
			reply.setPassList(order.passList);
			reply.setOrderTime(order.orderTime);
			reply.setStatus(order.status);
			reply.setWinStatus(order.winStatus);
			reply.setWinAmount(order.winAmount);
			reply.setMatches(new ArrayList<SportsInvestQueryRecord>());
			for (Orders.Match match : order.matches) {
				SportsInvestQueryRecord record = new SportsInvestQueryRecord();
				record.setHome(match.home);
				record.setAway(match.away);
				record.setI3(match.i3);
				record.setI1(match.i1);
				record.setI0(match.i0);
				record.setD(match.d);
				reply.getMatches().add(record);
			}
			return reply;
		});
	}

	/**
	 * Settles, as of the given time, what was bought on every issue whose sale has ended by then: the issue is
	 * drawn (Games.draw, or the draw a test set) and each single bet on it wins the prize table's level it meets
	 * (Prizes), or nothing. A bet gets winStatus "3" (won and paid) or "1", with its winAmount and winCode. A chase
	 * plan's issue is bet ("1") when its sale starts and settled the same way when it ends; a win stops a plan that
	 * asks for it ("51": its issues not yet bet are left unbet and paid back), and a plan with no issue left is done
	 * ("52"). A group buy short of shares at the end takes the creator's guarantee, and is withdrawn ("63", the
	 * shares paid back) when still short; a full one is bet ("62") and what it wins, less the creator's rake-off,
	 * is shared by the shares. Each payment moves the account's balance with a ledger row. The commands that read
	 * orders call it with the time now; a test may call it with a later time to end the issue on sale.
	 */
	public static void settle(LotteryServer server, long now) {
		Orders orders = server.orders;
		synchronized (orders) {
			for (Orders.Order order : new ArrayList<Orders.Order>(orders.orders)) {
				String draw = "0".equals(order.winStatus) ? drawn(server, order.lotteryId, order.issue, now) : null;
				if (draw != null) {
					order.winCode = draw;
					order.winAmount = won(server, order.lotteryId, order.codes, draw) * order.timesCount;
					order.winStatus = order.winAmount > 0 ? "3" : "1";
					credit(server, order.userId, order.winAmount, "中奖派奖 " + order.lotteryId + " 第" + order.issue + "期");
				}
			}
			for (Orders.ChasePlan plan : new ArrayList<Orders.ChasePlan>(orders.chasePlans)) {
				for (Orders.ChaseIssue one : plan.issues) {
					Games.Issue issue = issue(server.games, server.games.game(plan.lotteryId), one.issue);
					if ("50".equals(plan.orderStatus) && "0".equals(one.status) && issue != null && issue.start.getTime() <= now) {
						one.status = "1";
					}
					String draw = "1".equals(one.status) && "0".equals(one.winStatus) ? drawn(server, plan.lotteryId, one.issue, now) : null;
					if (draw != null) {
						one.winCode = draw;
						one.winAmount = won(server, plan.lotteryId, plan.codes, draw) * one.times;
						one.winStatus = one.winAmount > 0 ? "3" : "1";
						plan.winBonus += one.winAmount;
						credit(server, plan.userId, one.winAmount, "追号中奖派奖 " + plan.lotteryId + " 第" + one.issue + "期");
						if (one.winAmount > 0 && "1".equals(plan.isWinStop) && "50".equals(plan.orderStatus)) {
							stop(server, plan, "追号中奖停止退款 ");
						}
					}
				}
				if ("50".equals(plan.orderStatus) && left(plan) == 0) {
					plan.orderStatus = "52";
				}
			}
			for (Orders.GroupBuy plan : new ArrayList<Orders.GroupBuy>(orders.groupBuys)) {
				synchronized (plan) {
					String draw = "60".equals(plan.status) || "61".equals(plan.status) ? drawn(server, plan.lotteryId, plan.issue, now) : null;
					if (draw == null) {
						continue;
					}
					Account creator = account(server, plan.userId);
					if ("60".equals(plan.status) && plan.lastCount <= plan.guarantee && creator != null
							&& creator.move(-plan.lastCount * plan.unitPrice, "合买保底认购 " + plan.title)) {
						orders.join(plan, plan.userId, plan.creator, plan.lastCount);
					}
					if ("60".equals(plan.status)) {
						withdraw(server, plan, "63", "合买未满员撤单退款 ");
						continue;
					}
					plan.status = "62";
					plan.winAmount = won(server, plan.lotteryId, plan.codes, draw) * plan.timesCount;
					plan.winStatus = plan.winAmount > 0 ? "3" : "1";
					long rake = plan.winAmount * plan.rakeOff / 100;
					credit(server, plan.userId, rake, "合买提成 " + plan.title);
					for (Orders.Join join : plan.joins) {
						if (join.joinStatus == 1) {
							join.winAmount = (plan.winAmount - rake) * join.buyCount / plan.sumCount;
							credit(server, join.userId, join.winAmount, "合买中奖派奖 " + plan.title);
						}
					}
				}
			}
		}
	}

	/** The draw of the issue when its sale has ended by the time, else null. */
	private static String drawn(LotteryServer server, String lotteryId, String issue, long now) {
		Games.Game game = server.games.game(lotteryId);
		Games.Issue found = game == null ? null : issue(server.games, game, issue);
		return found == null || found.end.getTime() > now ? null : server.games.draw(game, found.issue);
	}

	/** What one multiple of the codes wins on the draw, in fen; a code the stand-in can't read wins nothing. */
	private static long won(LotteryServer server, String lotteryId, List<Orders.Code> codes, String draw) {
		long won = 0;
		for (Orders.Code code : codes) {
			try {
				won += prizes.get(server).prize(server.games.game(lotteryId), code, draw);
			} catch (RuntimeException unread) {
				System.out.println("stand-in: code " + code.code + " of bet type " + code.lotterySaleId + " not read: " + unread);
			}
		}
		return won;
	}

	/** Pays fen (when any) onto the account's balance, with a ledger row. */
	private static void credit(LotteryServer server, String userId, long fen, String desc) {
		Account account = account(server, userId);
		if (fen > 0 && account != null) {
			account.move(fen, desc);
		}
	}

	private static Account account(LotteryServer server, String userId) {
		return server.accounts.first(account -> account.userId.equals(userId));
	}

	/** Ends a running chase plan ("51"): its issues not yet bet stay unbet ("2") and their money is paid back. */
	private static void stop(LotteryServer server, Orders.ChasePlan plan, String desc) {
		long back = 0;
		for (Orders.ChaseIssue one : plan.issues) {
			if ("0".equals(one.status)) {
				one.status = "2";
				back += one.money;
			}
		}
		plan.orderStatus = "51";
		credit(server, plan.userId, back, desc + plan.lotteryId);
	}

	/** Issues of the chase plan not yet drawn and not left unbet. */
	private static int left(Orders.ChasePlan plan) {
		int left = 0;
		for (Orders.ChaseIssue one : plan.issues) {
			left += "0".equals(one.winStatus) && !"2".equals(one.status) ? 1 : 0;
		}
		return left;
	}

	/** Issues of the chase plan whose sale has not started yet. */
	private static int unbet(Orders.ChasePlan plan) {
		int unbet = 0;
		for (Orders.ChaseIssue one : plan.issues) {
			unbet += "0".equals(one.status) ? 1 : 0;
		}
		return unbet;
	}

	/** The account's chase plan, or a refusal. */
	private static Orders.ChasePlan chasePlan(LotteryServer server, Account account, String orderId) throws LotteryServer.Refusal {
		Orders.ChasePlan plan = orderId == null ? null : server.orders.chasePlan(orderId);
		if (plan == null || !plan.userId.equals(account.userId)) {
			throw new LotteryServer.Refusal(NOT_ALLOWED, "没有该追号方案");
		}
		return plan;
	}

	/** A group buy can be withdrawn (or a share of it given back) while it takes shares and its issue is on sale. */
	private static boolean cancellable(Games games, Orders.GroupBuy plan) {
		Games.Game game = games.game(plan.lotteryId);
		return "60".equals(plan.status) && game != null && games.current(game).issue.equals(plan.issue);
	}

	/** Withdraws a group buy with the status given and pays every share in force back. */
	private static void withdraw(LotteryServer server, Orders.GroupBuy plan, String status, String desc) {
		synchronized (plan) {
			plan.status = status;
			plan.winStatus = "1";
			for (Orders.Join join : plan.joins) {
				if (join.joinStatus == 1) {
					join.joinStatus = 0;
					credit(server, join.userId, join.buyMoney, desc + plan.title);
				}
			}
		}
	}

	/** The stand-in's own bets on an issue, in fen: bets, chase plans' bet issues and group buys bet. */
	private static long sales(LotteryServer server, String lotteryId, String issue) {
		long sales = 0;
		synchronized (server.orders) {
			for (Orders.Order order : new ArrayList<Orders.Order>(server.orders.orders)) {
				sales += order.lotteryId.equals(lotteryId) && order.issue.equals(issue) ? order.money : 0;
			}
			for (Orders.ChasePlan plan : new ArrayList<Orders.ChasePlan>(server.orders.chasePlans)) {
				for (Orders.ChaseIssue one : plan.issues) {
					sales += plan.lotteryId.equals(lotteryId) && one.issue.equals(issue) && "1".equals(one.status) ? one.money : 0;
				}
			}
			for (Orders.GroupBuy plan : new ArrayList<Orders.GroupBuy>(server.orders.groupBuys)) {
				sales += plan.lotteryId.equals(lotteryId) && plan.issue.equals(issue) && "62".equals(plan.status) ? plan.amount : 0;
			}
		}
		return sales;
	}

	/** The rows, newest (last) first. */
	private static <T> List<T> newest(List<T> rows) {
		List<T> newest = new ArrayList<T>(rows);
		Collections.reverse(newest);
		return newest;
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
