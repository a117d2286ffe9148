/*
 * Part of the stand-in for the lottery operator's server: top-ups, withdrawals and account binding, and the
 * payment-signing endpoints (ztecpPay). Payment is billing: charge orders are kept unpaid and the signing
 * endpoints only sign or accept them; only an investment card from cards.txt moves money in.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.money.AlipayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.money.AlipayBindRequestBean;
import cn.com.talletia.caipiao.net.bean.money.AllInPayPhonePayCardHisRecord;
import cn.com.talletia.caipiao.net.bean.money.AllInPayPhonePayCardHisResponseBean;
import cn.com.talletia.caipiao.net.bean.money.BankCardBindQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.money.BankCardBindRequestBean;
import cn.com.talletia.caipiao.net.bean.money.ChargeOrderCreateRequestBean;
import cn.com.talletia.caipiao.net.bean.money.ChargeOrderCreateResponseBean;
import cn.com.talletia.caipiao.net.bean.money.DnapayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.money.InvestCardChargeRequestBean;
import cn.com.talletia.caipiao.net.bean.money.InvestCardChargeResponseBean;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailRecord;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryDicRecord;
import cn.com.talletia.caipiao.net.bean.sys.QueryDicRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryDicResponseBean;
import cn.com.talletia.caipiao.net.util.Command;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

class MoneyCommands {
	/** Pay types of a charge order: Allinpay web bank, Alipay, Allinpay by phone, Dnapay. */
	static final Set<String> PAY_TYPES = new HashSet<String>(java.util.Arrays.asList("102", "103", "104", "105"));
	/** Smallest withdrawal, fen. */
	static final long LEAST_WITHDRAWAL = 1000;

	/** The state of each running stand-in. */
	private static final Map<LotteryServer, MoneyCommands> states = Collections
			.synchronizedMap(new WeakHashMap<LotteryServer, MoneyCommands>());

	/** A charge order; it stays unpaid. */
	static class Order {
		String id, userId, payType, time;
		long money;
	}

	/** Banks (dictionary 102), id to name. */
	final Map<String, String> banks = new java.util.LinkedHashMap<String, String>();
	/** Investment cards: card id to {password, value (fen)}. */
	final Map<String, String[]> cards = new HashMap<String, String[]>();
	final Set<String> usedCards = new HashSet<String>();
	final Map<String, Order> orders = new HashMap<String, Order>();
	/** By user id: bank card {bankId, provinceId, cityId, subbranch, bankcard, cardName}. */
	final Map<String, String[]> bankCards = new HashMap<String, String[]>();
	/** By user id: Alipay account {account, name}. */
	final Map<String, String[]> alipays = new HashMap<String, String[]>();
	/** By user id: Dnapay card {bankId, provinceId, cityId, bankcard, cardId, cardName, phone}. */
	final Map<String, String[]> dnapays = new HashMap<String, String[]>();
	/** By user id: cards of earlier phone payments {cardId, phone, bankcard}. */
	final Map<String, List<String[]>> telpayCards = new HashMap<String, List<String[]>>();
	/** By user id: withdrawals {orderId, money, status, opTime, drawCashType}, oldest first. */
	final Map<String, List<String[]>> withdrawals = new HashMap<String, List<String[]>>();
	private final AtomicLong serial = new AtomicLong();

	static void register(LotteryServer server) throws IOException {
		MoneyCommands money = new MoneyCommands();
		states.put(server, money);
		for (String[] row : server.lines("banks.txt")) {
			money.banks.put(row[0], row[1]);
		}
		for (String[] row : server.lines("cards.txt")) {
			money.cards.put(row[0], new String[] { row[1], row[2] });
		}

		server.on(Command.CMD_ACT_CHARGE_CREATE, call -> {
			Account account = call.account();
			ChargeOrderCreateRequestBean request = call.body(ChargeOrderCreateRequestBean.class);
			long fen = fen(request.getMoney());
			if (fen <= 0 || !PAY_TYPES.contains(request.getPayType())) {
				throw new LotteryServer.Refusal("TRADB120", "充值金额或充值方式有误");
			}
			Order order = new Order();
			order.time = Orders.now();
			order.id = "C" + order.time + String.format("%04d", money.serial.incrementAndGet());
			order.userId = account.userId;
			order.payType = request.getPayType();
			order.money = fen;
			synchronized (money) {
				money.orders.put(order.id, order);
			}
			ChargeOrderCreateResponseBean reply = new ChargeOrderCreateResponseBean();
			reply.setOrderId(order.id);
			reply.setOrderTime(order.time);
			return reply;
		});

		server.on(Command.CMD_ACT_CHARGE_INVEST_CARD, call -> {
			Account account = call.account();
			InvestCardChargeRequestBean request = call.body(InvestCardChargeRequestBean.class);
			String[] card = money.cards.get(request.getInvestCardId());
			if (card == null || !card[0].equals(request.getCardPassword())) {
				throw new LotteryServer.Refusal("TRADB131", "充值卡卡号或密码错误");
			}
			synchronized (money) {
				if (!money.usedCards.add(request.getInvestCardId())) {
					throw new LotteryServer.Refusal("TRADB132", "充值卡已使用");
				}
			}
			account.move(Long.parseLong(card[1]), "充值卡充值");
			InvestCardChargeResponseBean reply = new InvestCardChargeResponseBean();
			reply.setCardValue(card[1]);
			reply.setInvestBalance(String.valueOf(account.investBalance));
			return reply;
		});

		server.on(Command.CMD_ACT_TRANS_MONEY, call -> {
			Account account = call.account();
			TransMoneyRequestBean request = call.body(TransMoneyRequestBean.class);
			Map<String, String[]> bound = "601".equals(request.getDrawCashType()) ? money.bankCards
					: "602".equals(request.getDrawCashType()) ? money.alipays : null;
			if (bound == null || bound.get(account.userId) == null) {
				throw new LotteryServer.Refusal("TRADB116", "未绑定提款帐户");
			}
			checkPassword(account, request.getPassword());
			long fen = fen(request.getMoney());
			if (fen < 0) {
				throw new LotteryServer.Refusal("TRADB120", "提现金额有误");
			}
			if (fen < LEAST_WITHDRAWAL) {
				throw new LotteryServer.Refusal("TRADB121", "提现金额过小");
			}
			if (!account.move(-fen, "提款")) {
				throw new LotteryServer.Refusal("TRADB122", "余额不足");
			}
			String time = Orders.now();
			synchronized (money) {
				money.withdrawals.computeIfAbsent(account.userId, id -> new ArrayList<String[]>()).add(new String[] {
						"T" + time + String.format("%04d", money.serial.incrementAndGet()), String.valueOf(fen), "0", time,
						request.getDrawCashType() });
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_ACT_TRANS_MONEY_DETAIL, call -> {
			Account account = call.account();
			TransMoneyDetailRequestBean request = call.body(TransMoneyDetailRequestBean.class);
			List<String[]> rows;
			synchronized (money) {
				rows = new ArrayList<String[]>(money.withdrawals.getOrDefault(account.userId, new ArrayList<String[]>()));
			}
			Collections.reverse(rows);
			int size = Math.max(1, Integer.parseInt(request.getPageNum()));
			int index = Math.max(1, Integer.parseInt(request.getPageIndex()));
			TransMoneyDetailResponseBean reply = new TransMoneyDetailResponseBean();
			reply.setRecords(new ArrayList<TransMoneyDetailRecord>());
			for (String[] row : rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size))) {
				TransMoneyDetailRecord record = new TransMoneyDetailRecord();
				record.setOrderId(row[0]);
				record.setMoney(row[1]);
				record.setStatus(row[2]);
				record.setOpTime(row[3]);
				record.setDrawCashType(row[4]);
				reply.getRecords().add(record);
			}
			reply.setPageCount(String.valueOf((rows.size() + size - 1) / size));
			return reply;
		});

		server.on(Command.CMD_ACT_BANK_CARD_BIND, call -> {
			Account account = call.account();
			BankCardBindRequestBean request = call.body(BankCardBindRequestBean.class);
			checkPassword(account, request.getPassword());
			if (!money.banks.containsKey(request.getBankId())) {
				throw new LotteryServer.Refusal("TRADB118", "开户银行有误");
			}
			if (!request.getCardName().equals(account.realName)) {
				throw new LotteryServer.Refusal("TRADB117", "开户人须与帐户的真实姓名一致");
			}
			synchronized (money) {
				money.bankCards.put(account.userId, new String[] { request.getBankId(), request.getProvinceId(),
						request.getCityId(), request.getSubbranch(), request.getBankcard(), request.getCardName() });
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_ACT_BANK_CARD_QUERY, call -> {
			String[] card = money.bankCards.get(call.account().userId);
			if (card == null) {
				throw new LotteryServer.Refusal("TRADB116", "未绑定银行卡");
			}
			BankCardBindQueryResponseBean reply = new BankCardBindQueryResponseBean();
			reply.setBankcard(card[4]);
			reply.setCardName(card[5]);
			return reply;
		});

		server.on(Command.CMD_ACT_ALIPAY_BIND, call -> {
			Account account = call.account();
			AlipayBindRequestBean request = call.body(AlipayBindRequestBean.class);
			checkPassword(account, request.getPassword());
			synchronized (money) {
				money.alipays.put(account.userId, new String[] { request.getAliPayAccount(), request.getAliPayName() });
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_ACT_ALIPAY_BIND_QUERY, call -> {
			String[] alipay = money.alipays.get(call.account().userId);
			if (alipay == null) {
				throw new LotteryServer.Refusal("TRADB162", "未绑定支付宝帐户");
			}
			AlipayBindQueryResponseBean reply = new AlipayBindQueryResponseBean();
			reply.setAliPayAccount(alipay[0]);
			reply.setAliPayName(alipay[1]);
			return reply;
		});

		server.on(Command.CMD_ACT_ALLIN_CARD_HIS, call -> {
			AllInPayPhonePayCardHisResponseBean reply = new AllInPayPhonePayCardHisResponseBean();
			reply.setRecords(new ArrayList<AllInPayPhonePayCardHisRecord>());
			synchronized (money) {
				for (String[] card : money.telpayCards.getOrDefault(call.account().userId, new ArrayList<String[]>())) {
					AllInPayPhonePayCardHisRecord record = new AllInPayPhonePayCardHisRecord();
					record.setCardId(card[0]);
					record.setPhone(card[1]);
					record.setBankcard(card[2]);
					record.setBankName("");
					reply.getRecords().add(record);
				}
			}
			reply.setRecordCount(reply.getRecords().size());
			return reply;
		});

		server.on(Command.CMD_ACT_DNAPAY_BIND_QUERY, call -> {
			String[] card = money.dnapays.get(call.account().userId);
			if (card == null) {
				throw new LotteryServer.Refusal("TRADB116", "未绑定语音支付银行卡");
			}
			DnapayBindQueryResponseBean reply = new DnapayBindQueryResponseBean();
			reply.setBindStatus("1");
			reply.setBankId(card[0]);
			reply.setBankName(money.banks.get(card[0]));
			reply.setProvinceId(card[1]);
			reply.setCityId(card[2]);
			reply.setBankcard(card[3]);
			reply.setCardId(card[4]);
			reply.setCardName(card[5]);
			reply.setPhone(card[6]);
			return reply;
		});

		server.on(Command.CMD_SYS_DIC_QUERY, call -> {
			if (!"102".equals(call.body(QueryDicRequestBean.class).getDicId())) {
				throw new LotteryServer.Refusal("TRADB901", "no such dictionary");
			}
			QueryDicResponseBean reply = new QueryDicResponseBean();
			reply.setRecords(new ArrayList<QueryDicRecord>());
			for (Map.Entry<String, String> bank : money.banks.entrySet()) {
				QueryDicRecord record = new QueryDicRecord();
				record.setId(bank.getKey());
				record.setDescription(bank.getValue());
				reply.getRecords().add(record);
			}
			return reply;
		});
	}

	/** Answers a GET on /ztecpPay/: the signed order, the gateway query, or the apply result; 400 when it can't. */
	static void pay(LotteryServer server, HttpExchange exchange) throws IOException {
		MoneyCommands money = states.get(server);
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String path = exchange.getRequestURI().getPath();
		String answer;
		synchronized (money) {
			answer = path.endsWith("/alipaySign") ? money.alipaySign(query)
					: path.endsWith("/allinpaySign") ? money.allinpaySign(query)
					: path.endsWith("/telpayForAllinpayApply") ? money.telpayApply(query)
					: path.endsWith("/dnapaySign") ? money.dnapaySign(query) : null;
		}
		if (answer == null) {
			LotteryServer.reply(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
		} else {
			LotteryServer.reply(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The unpaid order of that type and time, or null. */
	private Order order(String id, String payType, String time) {
		Order order = orders.get(id);
		return order != null && order.payType.equals(payType) && order.time.equals(time) ? order : null;
	}

	/** alipaySign?orderNo&orderAmount (yuan)&orderDatetime: the signed order string. */
	String alipaySign(Map<String, String> q) {
		Order order = order(q.get("orderNo"), "103", q.get("orderDatetime"));
		if (order == null || fenOfYuan(q.get("orderAmount")).compareTo(BigDecimal.valueOf(order.money)) != 0) {
			return null;
		}
		String info = "out_trade_no=\"" + order.id + "\"&total_fee=\"" + q.get("orderAmount") + "\"";
		return info + "&sign_type=\"MD5\"&sign=\"" + MD5Util.MD5EncodeToHex(info) + "\"";
	}

	/** allinpaySign?orderNo&orderAmount (fen)&orderDatetime&issuerId: the gateway's query string. */
	String allinpaySign(Map<String, String> q) {
		Order order = order(q.get("orderNo"), "102", q.get("orderDatetime"));
		if (order == null || !String.valueOf(order.money).equals(q.get("orderAmount")) || q.get("issuerId") == null) {
			return null;
		}
		String info = "orderNo=" + order.id + "&orderAmount=" + order.money + "&orderDatetime=" + order.time
				+ "&issuerId=" + q.get("issuerId");
		return info + "&signMsg=" + MD5Util.MD5EncodeToHex(info);
	}

	/** telpayForAllinpayApply: "0000" when the call to the card holder is set up (the order stays unpaid). */
	String telpayApply(Map<String, String> q) {
		Order order = order(q.get("orderNum"), "104", q.get("orderTime"));
		String id = q.get("idCardNo");
		if (order == null || !order.userId.equals(q.get("userId")) || id == null
				|| !id.matches("[0-9]{15}|[0-9]{17}[0-9Xx]") || q.get("aacctNum") == null || q.get("phoneNo") == null) {
			return null;
		}
		if (!String.valueOf(order.money).equals(q.get("aamtTran"))) {
			return "1055";
		}
		String[] card = { id, q.get("phoneNo"), q.get("aacctNum") };
		List<String[]> cards = telpayCards.computeIfAbsent(order.userId, user -> new ArrayList<String[]>());
		cards.removeIf(c -> c[2].equals(card[2]));
		cards.add(card);
		return "0000";
	}

	/** dnapaySign: {"respcode": "0000"} when the call is set up (the order stays unpaid); the card is bound. */
	String dnapaySign(Map<String, String> q) {
		Order order = order(q.get("orderNum"), "105", q.get("orderTime"));
		if (order == null || !order.userId.equals(q.get("userId"))) {
			return null;
		}
		String code = !String.valueOf(order.money).equals(q.get("money")) ? "1055"
				: !banks.containsKey(q.get("bankId")) ? "1043" : "0000";
		if ("0000".equals(code)) {
			dnapays.put(order.userId, new String[] { q.get("bankId"), q.get("bankAdd_Pid"), q.get("bankAdd_Cid"),
					q.get("bankCard"), q.get("idCard"), q.get("accName"), q.get("phone") });
		}
		return "{\"respcode\":\"" + code + "\"}";
	}

	static void checkPassword(Account account, String password) throws LotteryServer.Refusal {
		if (!account.password.equalsIgnoreCase(password)) {
			throw new LotteryServer.Refusal("TRADB201", "登录密码错误");
		}
	}

	/** Fen from a whole-number text, -1 when it is none. */
	static long fen(String text) {
		try {
			return text != null && text.matches("[0-9]{1,12}") ? Long.parseLong(text) : -1;
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** Fen from a yuan text, -1 when it is none. */
	static BigDecimal fenOfYuan(String text) {
		try {
			return new BigDecimal(text).movePointRight(2);
		} catch (RuntimeException e) {
			return BigDecimal.valueOf(-1);
		}
	}
}
