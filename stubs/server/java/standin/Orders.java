/*
 * Part of the stand-in for the lottery operator's server: what the accounts have bought, kept with their codes
 * (bets, chase plans, group-buy plans with their shares and joiners, football bets). Group-buy plans of other
 * players are seeded from groupbuys.txt, on the issue on sale when the stand-in starts.
 *
 * For the commands that read them (draw results, settlement, the account's lists and details): every field is
 * public and plain; money is in fen, times are yyyyMMddHHmmss, codes are as the client sent them.
 * - orders, chasePlans, groupBuys, footballOrders: all of each kind, oldest first (lock the list to walk it);
 * - ordersOf / chasePlansOf / footballOrdersOf(userId): an account's, oldest first;
 *   groupBuysCreatedBy(userId), groupBuysJoinedBy(userId): the plans it started, the plans it bought shares of;
 * - order / chasePlan / groupBuy / footballOrder(orderId): one by its id, or null.
 * Order ids are unique across the kinds. Status codes are those the client's dictionaries read: an order is
 * status "41" (bet placed), winStatus "0" (not drawn) until settled ("1" no win, "2"/"3" won); a chase plan is
 * orderStatus "50" (running) with each issue status "0" and winStatus "0"; a group buy is status "60" (shares
 * left) or "61" (full), each share purchase (the creator's first) a Join with joinStatus 1.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class Orders {

	/** One bet code of an order or plan: one entry of the client's bet slip. */
	public static class Code {
		public String id;
		/** The game's bet type ("01" standard, "02" banker...). */
		public String lotterySaleId;
		public String code;
		public int investCount;
	}

	/** A bet on one issue (40005). */
	public static class Order {
		public String orderId, userId, lotteryId, issue;
		public int timesCount, investCount;
		public long money;
		public String investType;
		public final List<Code> codes = new ArrayList<Code>();
		public String orderTime;
		public String status = "41";
		public String winStatus = "0";
		public long winAmount;
		public String winCode = "";
	}

	/** One issue of a chase plan. */
	public static class ChaseIssue {
		public String issue;
		public int times;
		public long money;
		public String status = "0";
		public String winStatus = "0";
		public long winAmount;
		public String winCode = "";
	}

	/** A chase plan (50002): the same codes on several issues, paid in full when made. */
	public static class ChasePlan {
		public String orderId, userId, orderCaption, lotteryId;
		/** The whole plan's money. */
		public long money;
		public String investType;
		public final List<Code> codes = new ArrayList<Code>();
		/** "1": the plan stops after a winning issue. */
		public String isWinStop;
		public final List<ChaseIssue> issues = new ArrayList<ChaseIssue>();
		public String createDate;
		public String orderStatus = "50";
		public long winBonus;
	}

	/** One purchase of shares of a group buy. */
	public static class Join {
		public String joinId, userId, buyer, buyTime;
		public int buyCount;
		public long buyMoney;
		/** 1 in force, 0 withdrawn. */
		public int joinStatus = 1;
		public long winAmount;
	}

	/** A group-buy plan (60001) with its shares and joiners (60002). */
	public static class GroupBuy {
		public String orderId, userId, creator, lotteryId, issue;
		public int timesCount, investCount;
		public String investType;
		public final List<Code> codes = new ArrayList<Code>();
		public String title, declaration;
		/** "0" codes shown to all, "1" to the joiners, "2" after the sale. */
		public String publicPlan;
		public long amount, unitPrice;
		public int sumCount, rakeOff, guarantee, creatorBuy, lastCount;
		public String status = "60";
		public String createTime;
		public String winStatus = "0";
		public long winAmount;
		public final List<Join> joins = new ArrayList<Join>();
	}

	/** One match of a football bet: the outcomes ticked ("1"), d "1" for a banker. */
	public static class Match {
		public String id, matchId, issue, home, away, i3, i1, i0, d;
	}

	/** A football bet (81002). */
	public static class FootballOrder {
		public String orderId, userId, lotteryId, saleId, passList;
		public int timesCount, investCount;
		public long money;
		public final List<Match> matches = new ArrayList<Match>();
		public String orderTime;
		public String status = "41";
		public String winStatus = "0";
		public long winAmount;
	}

	public final List<Order> orders = Collections.synchronizedList(new ArrayList<Order>());
	public final List<ChasePlan> chasePlans = Collections.synchronizedList(new ArrayList<ChasePlan>());
	public final List<GroupBuy> groupBuys = Collections.synchronizedList(new ArrayList<GroupBuy>());
	public final List<FootballOrder> footballOrders = Collections.synchronizedList(new ArrayList<FootballOrder>());
	private final AtomicLong nextId = new AtomicLong(1);

	Orders(LotteryServer server) throws java.io.IOException {
		// creator, lotteryId, lotterySaleId, code, investCount, timesCount, title, public, sumCount, rakeOff,
		// guarantee, creatorBuy, buyer:shares of the other joiners (comma list)
		for (String[] row : server.lines("groupbuys.txt")) {
			GroupBuy plan = new GroupBuy();
			Account creator = server.accounts.find(row[0]);
			plan.userId = creator == null ? "" : creator.userId;
			plan.creator = row[0];
			plan.lotteryId = row[1];
			plan.issue = server.games.current(server.games.game(row[1])).issue;
			Code code = new Code();
			code.id = "1";
			code.lotterySaleId = row[2];
			code.code = row[3];
			code.investCount = Integer.parseInt(row[4]);
			plan.codes.add(code);
			plan.investCount = code.investCount * Integer.parseInt(row[5]);
			plan.timesCount = Integer.parseInt(row[5]);
			plan.investType = "0";
			plan.title = row[6];
			plan.declaration = row[6];
			plan.publicPlan = row[7];
			plan.amount = plan.investCount * 200L;
			plan.sumCount = Integer.parseInt(row[8]);
			plan.unitPrice = plan.amount / plan.sumCount;
			plan.rakeOff = Integer.parseInt(row[9]);
			plan.guarantee = Integer.parseInt(row[10]);
			plan.creatorBuy = Integer.parseInt(row[11]);
			plan.lastCount = plan.sumCount;
			plan.createTime = now();
			plan.orderId = newId();
			join(plan, plan.userId, plan.creator, plan.creatorBuy);
			for (String joiner : row[12].trim().isEmpty() ? new String[0] : row[12].split(",")) {
				String[] buyer = joiner.split(":");
				Account account = server.accounts.find(buyer[0]);
				join(plan, account == null ? "" : account.userId, buyer[0], Integer.parseInt(buyer[1]));
			}
			groupBuys.add(plan);
		}
	}

	/** A new order id. */
	public String newId() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", nextId.getAndIncrement());
	}

	/** The time now, as the client reads times. */
	public static String now() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/** Records a purchase of shares: the plan's shares left fall, and it is full ("61") at none. */
	public Join join(GroupBuy plan, String userId, String buyer, int shares) {
		Join join = new Join();
		join.joinId = newId();
		join.userId = userId;
		join.buyer = buyer;
		join.buyTime = now();
		join.buyCount = shares;
		join.buyMoney = shares * plan.unitPrice;
		synchronized (plan) {
			plan.joins.add(join);
			plan.lastCount -= shares;
			if (plan.lastCount == 0) {
				plan.status = "61";
			}
		}
		return join;
	}

	public List<Order> ordersOf(String userId) {
		List<Order> found = new ArrayList<Order>();
		synchronized (orders) {
			for (Order order : orders) {
				if (order.userId.equals(userId)) {
					found.add(order);
				}
			}
		}
		return found;
	}

	public List<ChasePlan> chasePlansOf(String userId) {
		List<ChasePlan> found = new ArrayList<ChasePlan>();
		synchronized (chasePlans) {
			for (ChasePlan plan : chasePlans) {
				if (plan.userId.equals(userId)) {
					found.add(plan);
				}
			}
		}
		return found;
	}

	public List<GroupBuy> groupBuysCreatedBy(String userId) {
		List<GroupBuy> found = new ArrayList<GroupBuy>();
		synchronized (groupBuys) {
			for (GroupBuy plan : groupBuys) {
				if (plan.userId.equals(userId)) {
					found.add(plan);
				}
			}
		}
		return found;
	}

	public List<GroupBuy> groupBuysJoinedBy(String userId) {
		List<GroupBuy> found = new ArrayList<GroupBuy>();
		synchronized (groupBuys) {
			for (GroupBuy plan : groupBuys) {
				for (Join join : plan.joins) {
					if (join.userId.equals(userId) && !plan.userId.equals(userId)) {
						found.add(plan);
						break;
					}
				}
			}
		}
		return found;
	}

	public List<FootballOrder> footballOrdersOf(String userId) {
		List<FootballOrder> found = new ArrayList<FootballOrder>();
		synchronized (footballOrders) {
			for (FootballOrder order : footballOrders) {
				if (order.userId.equals(userId)) {
					found.add(order);
				}
			}
		}
		return found;
	}

	public Order order(String orderId) {
		synchronized (orders) {
			for (Order order : orders) {
				if (order.orderId.equals(orderId)) {
					return order;
				}
			}
		}
		return null;
	}

	public ChasePlan chasePlan(String orderId) {
		synchronized (chasePlans) {
			for (ChasePlan plan : chasePlans) {
				if (plan.orderId.equals(orderId)) {
					return plan;
				}
			}
		}
		return null;
	}

	public GroupBuy groupBuy(String orderId) {
		synchronized (groupBuys) {
			for (GroupBuy plan : groupBuys) {
				if (plan.orderId.equals(orderId)) {
					return plan;
				}
			}
		}
		return null;
	}

	public FootballOrder footballOrder(String orderId) {
		synchronized (footballOrders) {
			for (FootballOrder order : footballOrders) {
				if (order.orderId.equals(orderId)) {
					return order;
				}
			}
		}
		return null;
	}
}
