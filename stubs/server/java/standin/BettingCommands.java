/*
 * Part of the stand-in for the lottery operator's server: group buys, chase plans, bets and football bets (the betting commands).
 * The session's account pays from its investing balance; what it bought is kept in Orders with its codes.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanResponseBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryOrderParam;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryParam;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryResponsetBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryRecord;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanResponseBean;
import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanReqeustBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.CreateZhuiHaoPlanResponseBean;
import cn.com.talletia.caipiao.net.util.Command;
import cn.com.talletia.caipiao.net.xstream.ZXStream;

import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class BettingCommands {

	/** Refused: the balance does not cover the payment. */
	static final String SHORT = "TRADB401";
	/** Refused: the issue (match) is not on sale, or the plan takes no more shares. */
	static final String NOT_ON_SALE = "TRADB402";

	static void register(LotteryServer server) {
		Games games = server.games;
		Orders orders = server.orders;

		server.on(Command.CMD_LOT_INVEST, call -> {
			Account account = call.account();
			InvestRequestBean request = call.body(InvestRequestBean.class);
			onSale(games, request.getLotteryId(), request.getIssue());
			Orders.Order order = new Orders.Order();
			order.orderId = orders.newId();
			order.userId = account.userId;
			order.lotteryId = request.getLotteryId();
			order.issue = request.getIssue();
			order.timesCount = request.getTimesCount();
			order.investCount = request.getInvestCount();
			order.money = request.getMoney();
			order.investType = request.getInvestType();
			order.codes.addAll(codes(request.getInvestCodes()));
			order.orderTime = Orders.now();
			pay(account, order.money, "投注 " + order.lotteryId + " 第" + order.issue + "期");
			orders.orders.add(order);
			return new DefaultBody();
		});

		server.on(Command.CMD_ZH_CREATE_PLAN, call -> {
			Account account = call.account();
			// The plan's simple-type part is aliased "body" too, and its issues "record": read the body as the plan, its records as codes.
			ZXStream xstream = new ZXStream(new DomDriver());
			xstream.processAnnotations(CreateZhuiHaoPlanReqeustBean.class);
			xstream.alias("body", CreateZhuiHaoPlanReqeustBean.class);
			xstream.alias("record", InvestRecord.class);
			CreateZhuiHaoPlanReqeustBean request = (CreateZhuiHaoPlanReqeustBean) xstream.fromXML(call.xml);
			Games.Game game = onSale(games, request.getLotteryId(), request.getIssue());
			Orders.ChasePlan plan = new Orders.ChasePlan();
			plan.orderId = orders.newId();
			plan.userId = account.userId;
			plan.orderCaption = request.getOrderCaption();
			plan.lotteryId = request.getLotteryId();
			plan.money = request.getMoney();
			plan.investType = request.getInvestType();
			plan.codes.addAll(codes(request.getInvestCodes()));
			plan.isWinStop = request.getIsWinStop();
			plan.createDate = Orders.now();
			// The plain plan ("simple type"): issueCount issues from the one on sale, each at the same multiple.
			int count = Math.max(1, request.getSimpleType().getIssueCount());
			Games.Issue issue = games.current(game);
			for (int i = 0; i < count; i++) {
				Orders.ChaseIssue one = new Orders.ChaseIssue();
				one.issue = issue.issue;
				one.times = request.getSimpleType().getTimesCount();
				one.money = plan.money / count;
				plan.issues.add(one);
				issue = games.issueAt(game, issue.end.getTime());
			}
			pay(account, plan.money, "追号 " + plan.lotteryId + " " + count + "期");
			orders.chasePlans.add(plan);
			return new CreateZhuiHaoPlanResponseBean();
		});

		server.on(Command.CMD_HM_CREATE_PLAN, call -> {
			Account account = call.account();
			CreateHemaiPlanRequestBean request = call.body(CreateHemaiPlanRequestBean.class);
			onSale(games, request.getLotteryId(), request.getIssue());
			if (request.getSumCount() <= 0 || request.getBuy() <= 0 || request.getBuy() > request.getSumCount()
					|| request.getGuarantee() < 0 || request.getGuarantee() > request.getSumCount() - request.getBuy()) {
				throw new LotteryServer.Refusal(NOT_ON_SALE, "认购或保底份数不正确");
			}
			Orders.GroupBuy plan = new Orders.GroupBuy();
			plan.orderId = orders.newId();
			plan.userId = account.userId;
			plan.creator = account.username;
			plan.lotteryId = request.getLotteryId();
			plan.issue = request.getIssue();
			plan.timesCount = request.getTimesCount();
			plan.investCount = request.getInvestCount();
			plan.investType = request.getInvestType();
			plan.codes.addAll(codes(request.getInvestCodes()));
			plan.title = request.getTitle();
			plan.declaration = request.getDeclaration();
			plan.publicPlan = request.getPublicPlan();
			plan.amount = request.getAmount();
			plan.sumCount = request.getSumCount();
			plan.unitPrice = request.getUnitPrice();
			plan.rakeOff = request.getRakeOff();
			plan.guarantee = request.getGuarantee();
			plan.creatorBuy = request.getBuy();
			plan.lastCount = plan.sumCount;
			plan.createTime = Orders.now();
			pay(account, plan.creatorBuy * plan.unitPrice, "发起合买 " + plan.title);
			orders.join(plan, account.userId, account.username, plan.creatorBuy);
			orders.groupBuys.add(plan);
			return new CreateHemaiPlanResponseBean();
		});

		server.on(Command.CMD_HM_JOIN_PLAN, call -> {
			Account account = call.account();
			JoinHemaiPlanRequestBean request = call.body(JoinHemaiPlanRequestBean.class);
			Orders.GroupBuy plan = plan(orders, request.getOrderId());
			synchronized (plan) {
				onSale(games, plan.lotteryId, plan.issue);
				if (!"60".equals(plan.status) || request.getBuy() <= 0 || request.getBuy() > plan.lastCount) {
					throw new LotteryServer.Refusal(NOT_ON_SALE, "该方案剩余" + plan.lastCount + "份");
				}
				pay(account, request.getBuy() * plan.unitPrice, "参与合买 " + plan.title);
				orders.join(plan, account.userId, account.username, request.getBuy());
			}
			return new JoinHemaiPlanResponseBean();
		});

		server.on(Command.CMD_HM_PLAN_QUERY, call -> {
			HemaiPlanQueryRequestBean request = call.body(HemaiPlanQueryRequestBean.class);
			HemaiPlanQueryParam query = request.getQuery() == null ? new HemaiPlanQueryParam() : request.getQuery();
			List<Orders.GroupBuy> found = new ArrayList<Orders.GroupBuy>();
			synchronized (orders.groupBuys) {
				for (Orders.GroupBuy plan : orders.groupBuys) {
					if (matches(query.getLotteryId(), plan.lotteryId) && matches(query.getIssue(), plan.issue)
							&& matches(query.getCreator(), plan.creator)
							&& (query.getRakeOff() < 0 || query.getRakeOff() == plan.rakeOff)
							// status "0": the plans that still take shares
							&& (!"0".equals(query.getStatus()) || "60".equals(plan.status))) {
						found.add(plan);
					}
				}
			}
			Comparator<Orders.GroupBuy> order = order(request.getOrderBy());
			if (order != null) {
				found.sort(order);
			}
			HemaiPlanQueryResponsetBean reply = new HemaiPlanQueryResponsetBean();
			reply.setRecords(new ArrayList<HemaiPlanQueryRecord>());
			for (Orders.GroupBuy plan : page(found, request.getPageIndex(), request.getPageNum())) {
				HemaiPlanQueryRecord record = new HemaiPlanQueryRecord();
				record.setOrderId(plan.orderId);
				record.setTitle(plan.title);
				record.setCreator(plan.creator);
				record.setAmount(plan.amount);
				record.setSumCount(plan.sumCount);
				record.setUnitPrice(plan.unitPrice);
				record.setLastCount(plan.lastCount);
				reply.getRecords().add(record);
			}
			reply.setPageCount(pageCount(found.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_HM_PLAN_DETAIL_QUERY, call -> {
			Orders.GroupBuy plan = plan(orders, call.body(QueryHemaiPlanDetailRequestBean.class).getOrderId());
			QueryHemaiPlanDetailResponseBean reply = new QueryHemaiPlanDetailResponseBean();
			synchronized (plan) {
				reply.setLotteryId(plan.lotteryId);
				reply.setIssue(plan.issue);
				reply.setTimesCount(plan.timesCount);
				reply.setInvestCount(plan.investCount);
				reply.setInvestType(plan.investType);
				reply.setOrderId(plan.orderId);
				reply.setCreator(plan.creator);
				reply.setTitle(plan.title);
				reply.setDeclaration(plan.declaration);
				reply.setPublicPlan(plan.publicPlan);
				reply.setAmount(plan.amount);
				reply.setSumCount(plan.sumCount);
				reply.setUnitPrice(plan.unitPrice);
				reply.setRakeOff(plan.rakeOff);
				reply.setGuarantee(plan.guarantee);
				reply.setCreatorBuy(plan.creatorBuy);
				reply.setLastCount(plan.lastCount);
				reply.setStatus(plan.status);
				reply.setBuyerCount(plan.joins.size());
				reply.setCreateTime(plan.createTime);
				reply.setWinStatus(plan.winStatus);
				reply.setWinAmount(plan.winAmount);
				String userId = call.session == null ? null : call.session.account.userId;
				if (codesShown(games, plan, userId)) {
					reply.setInvestCodes(records(plan.codes));
				}
			}
			return reply;
		});

		server.on(Command.CMD_HM_PLAN_USER_QUERY, call -> {
			HemaiPlanUserQueryRequestBean request = call.body(HemaiPlanUserQueryRequestBean.class);
			Orders.GroupBuy plan = plan(orders, request.getQuery() == null ? null : request.getQuery().getOrderId());
			List<Orders.Join> joins;
			synchronized (plan) {
				joins = new ArrayList<Orders.Join>(plan.joins);
			}
			HemaiPlanUserQueryResponseBean reply = new HemaiPlanUserQueryResponseBean();
			reply.setRecords(new ArrayList<HemaiPlanUserQueryRecord>());
			for (Orders.Join join : page(joins, request.getPageIndex(), request.getPageNum())) {
				HemaiPlanUserQueryRecord record = new HemaiPlanUserQueryRecord();
				record.setBuyer(join.buyer);
				record.setJoinId(join.joinId);
				record.setBuyTime(join.buyTime);
				record.setBuyCount(join.buyCount);
				record.setBuyMoney(join.buyMoney);
				record.setWinAmount(join.winAmount);
				record.setJoinStatus(join.joinStatus);
				reply.getRecords().add(record);
			}
			reply.setPageCount(pageCount(joins.size(), request.getPageNum()));
			return reply;
		});

		server.on(Command.CMD_FOOTBALL_INVEST, call -> {
			Account account = call.account();
			FootballInvestRequestBean request = call.body(FootballInvestRequestBean.class);
			Orders.FootballOrder order = new Orders.FootballOrder();
			order.orderId = orders.newId();
			order.userId = account.userId;
			order.lotteryId = request.getLotteryId();
			order.saleId = request.getSaleId();
			order.passList = request.getPassList();
			order.timesCount = request.getTimesCount();
			order.investCount = request.getInvestCount();
			order.money = request.getMoney();
			order.orderTime = Orders.now();
			List<String[]> matches = server.lines("matches.txt");
			for (FootballInvestRecord record : request.getMatches() == null ? new ArrayList<FootballInvestRecord>()
					: request.getMatches()) {
				Orders.Match match = new Orders.Match();
				match.id = record.getId();
				match.matchId = record.getMatchId();
				match.issue = record.getIssue();
				match.i3 = record.getI3();
				match.i1 = record.getI1();
				match.i0 = record.getI0();
				match.d = record.getD();
				for (String[] row : matches) {
					if (row[1].equals(match.matchId)) {
						match.home = row[3];
						match.away = row[4];
					}
				}
				if (match.home == null) {
					throw new LotteryServer.Refusal(NOT_ON_SALE, "比赛" + match.matchId + "不在销售中");
				}
				order.matches.add(match);
			}
			if (order.matches.size() < 2) {
				throw new LotteryServer.Refusal(NOT_ON_SALE, "至少选择两场比赛");
			}
			pay(account, order.money, "竞彩足球投注 " + order.passList);
			orders.footballOrders.add(order);
			return new DefaultBody();
		});
	}

	/** The game, when the issue is the one on sale. */
	static Games.Game onSale(Games games, String lotteryId, String issue) throws LotteryServer.Refusal {
		Games.Game game = LotteryCommands.game(games, lotteryId);
		if (!games.current(game).issue.equals(issue)) {
			throw new LotteryServer.Refusal(NOT_ON_SALE, "第" + issue + "期不在销售中");
		}
		return game;
	}

	/** Takes the payment off the investing balance; the bet earns a point a yuan. */
	static void pay(Account account, long fen, String desc) throws LotteryServer.Refusal {
		if (fen <= 0 || !account.move(-fen, desc)) {
			throw new LotteryServer.Refusal(SHORT, "投注金余额不足");
		}
		ResultsCommands.earn(account, fen / 100, "投注赠送积分");
	}

	static Orders.GroupBuy plan(Orders orders, String orderId) throws LotteryServer.Refusal {
		Orders.GroupBuy plan = orderId == null ? null : orders.groupBuy(orderId);
		if (plan == null) {
			throw new LotteryServer.Refusal(NOT_ON_SALE, "没有该合买方案");
		}
		return plan;
	}

	/** Codes of a plan are shown to all ("0"), to its buyers ("1"), or to its creator until the sale ends ("2"). */
	static boolean codesShown(Games games, Orders.GroupBuy plan, String userId) {
		if ("0".equals(plan.publicPlan) || plan.userId.equals(userId)) {
			return true;
		}
		if ("1".equals(plan.publicPlan)) {
			for (Orders.Join join : plan.joins) {
				if (join.userId.equals(userId)) {
					return true;
				}
			}
			return false;
		}
		Games.Game game = games.game(plan.lotteryId);
		return game != null && games.current(game).issue.compareTo(plan.issue) > 0;
	}

	static List<Orders.Code> codes(List<InvestRecord> records) {
		List<Orders.Code> codes = new ArrayList<Orders.Code>();
		for (InvestRecord record : records == null ? new ArrayList<InvestRecord>() : records) {
			Orders.Code code = new Orders.Code();
			code.id = record.getId();
			code.lotterySaleId = record.getLotterySaleId();
			code.code = record.getCode();
			code.investCount = record.getInvestCount() == null ? 0 : Integer.parseInt(record.getInvestCount());
			codes.add(code);
		}
		return codes;
	}

	static ArrayList<InvestRecord> records(List<Orders.Code> codes) {
		ArrayList<InvestRecord> records = new ArrayList<InvestRecord>();
		for (Orders.Code code : codes) {
			InvestRecord record = new InvestRecord();
			record.setId(code.id);
			record.setLotterySaleId(code.lotterySaleId);
			record.setCode(code.code);
			record.setInvestCount(String.valueOf(code.investCount));
			records.add(record);
		}
		return records;
	}

	static boolean matches(String wanted, String value) {
		return wanted == null || wanted.isEmpty() || wanted.equals(value);
	}

	/** The plans' order the client asked for (the first of progress, amount, unit price, rake-off given). */
	static Comparator<Orders.GroupBuy> order(HemaiPlanQueryOrderParam by) {
		if (by == null) {
			return null;
		}
		Comparator<Orders.GroupBuy> order = null;
		String direction = null;
		if (by.getProgressRate() != null) {
			order = Comparator.comparingDouble(p -> (p.sumCount - p.lastCount) / (double) p.sumCount);
			direction = by.getProgressRate();
		} else if (by.getAmount() != null) {
			order = Comparator.comparingLong(p -> p.amount);
			direction = by.getAmount();
		} else if (by.getUnitPrice() != null) {
			order = Comparator.comparingLong(p -> p.unitPrice);
			direction = by.getUnitPrice();
		} else if (by.getRakeOff() != null) {
			order = Comparator.comparingInt(p -> p.rakeOff);
			direction = by.getRakeOff();
		}
		return order != null && "DESC".equalsIgnoreCase(direction) ? order.reversed() : order;
	}

	/** Page pageIndex (from 1) of pageNum rows. */
	static <T> List<T> page(List<T> rows, int pageIndex, int pageNum) {
		int size = pageNum > 0 ? pageNum : 20;
		int from = Math.max(0, (pageIndex - 1) * size);
		return from >= rows.size() ? new ArrayList<T>() : rows.subList(from, Math.min(rows.size(), from + size));
	}

	static int pageCount(int rows, int pageNum) {
		int size = pageNum > 0 ? pageNum : 20;
		return (rows + size - 1) / size;
	}
}
