/*
 * Part of the stand-in for the lottery operator's server: the More tab's account commands (user details
 * free or taken, mail check, forgotten password by SMS or mail, mail change), the message box, the later
 * issues of a game and the temporary orders. The codes it would send by SMS or mail are kept in codes,
 * where a test reads them.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.ios.ConfirmTempOrderRequestBean;
import cn.com.talletia.caipiao.net.bean.ios.QueryTempOrderRequestBean;
import cn.com.talletia.caipiao.net.bean.ios.QueryTempOrderResponseBean;
import cn.com.talletia.caipiao.net.bean.news.DelNewsByIDRequestBean;
import cn.com.talletia.caipiao.net.bean.news.GetNewsByIDRequestBean;
import cn.com.talletia.caipiao.net.bean.news.GetNewsByIDResponseBean;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryRecord;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.user.ChangeMailConfirmRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ChangeMailRequestBean;
import cn.com.talletia.caipiao.net.bean.user.EMailAuthConfirmRequestBean;
import cn.com.talletia.caipiao.net.bean.user.EMailAuthRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdCodeMailSendRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdCodeSmsSendRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdMailModifyRequestBean;
import cn.com.talletia.caipiao.net.bean.user.ForgotPwdSmsModifyRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserInfoUseableRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserInfoUseableResponseBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.LaterIssueQueryRequestBean;
import cn.com.talletia.caipiao.net.util.Command;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MoreCommands {

	/** The last code sent to each phone number or mail address (SMS and mail are not sent). */
	public static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
	/** Issues a later-issue query answers, from the one on sale now. */
	static final int LATER_ISSUES = 20;

	/** The 50001 reply: the issues from the one on sale now. */
	@XStreamAlias("body")
	static class LaterIssues {
		int issueCount;
		ArrayList<LaterIssue> records = new ArrayList<LaterIssue>();
	}

	@XStreamAlias("record")
	static class LaterIssue {
		String lotteryId, issue, startTime, endSaleTime;
	}

	static void register(LotteryServer server) throws java.io.IOException {
		Accounts accounts = server.accounts;
		// "userId/msgId" of the messages each account has deleted
		Set<String> deleted = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
		// orderId -> temp order row (orderId, username, lotteryId, money); confirmed ones are removed
		Map<String, String[]> tempOrders = new ConcurrentHashMap<String, String[]>();
		for (String[] row : server.lines("temporders.txt")) {
			tempOrders.put(row[0], row);
		}

		server.on(Command.CMD_USER_INFO_USEABLE, call -> {
			UserInfoUseableRequestBean request = call.body(UserInfoUseableRequestBean.class);
			UserInfoUseableResponseBean reply = new UserInfoUseableResponseBean();
			if (request.getUsername() != null) {
				reply.setUsernameResult(taken(accounts.first(a -> request.getUsername().equals(a.username))));
			}
			if (request.getPhone() != null) {
				reply.setPhoneResult(taken(accounts.first(a -> request.getPhone().equals(a.phone))));
			}
			if (request.getEmail() != null) {
				reply.setEmailResult(taken(accounts.first(a -> request.getEmail().equals(a.email))));
			}
			if (request.getCardId() != null) {
				reply.setCardIdResult(taken(accounts.first(a -> request.getCardId().equals(a.cardId))));
			}
			return reply;
		});

		server.on(Command.CMD_USER_EMAIL_AUTH, call -> {
			call.account();
			send(call.body(EMailAuthRequestBean.class).getEmail());
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_EMAIL_AUTH_CONFIRM, call -> {
			Account account = call.account();
			EMailAuthConfirmRequestBean request = call.body(EMailAuthConfirmRequestBean.class);
			check(request.getEmail(), request.getActiveCode());
			account.email = request.getEmail();
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_FORGOT_PWD_SMS_SEND, call -> {
			String phone = call.body(ForgotPwdCodeSmsSendRequestBean.class).getPhone();
			if (phone == null || accounts.first(a -> phone.equals(a.phone)) == null) {
				throw new LotteryServer.Refusal("TRADB111", "该手机号码未注册");
			}
			send(phone);
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_FORGOT_PWD_SMS_MODIFY, call -> {
			ForgotPwdSmsModifyRequestBean request = call.body(ForgotPwdSmsModifyRequestBean.class);
			check(request.getPhone(), request.getActiveCode());
			holder(accounts.first(a -> request.getPhone().equals(a.phone))).password = request.getNewPassword();
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_FORGOT_PWD_MAIL_SEND, call -> {
			String email = call.body(ForgotPwdCodeMailSendRequestBean.class).getEmail();
			if (email == null || accounts.first(a -> email.equals(a.email)) == null) {
				throw new LotteryServer.Refusal("TRADB111", "该邮箱未注册");
			}
			send(email);
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_FORGOT_PWD_MAIL_MODIFY, call -> {
			ForgotPwdMailModifyRequestBean request = call.body(ForgotPwdMailModifyRequestBean.class);
			check(request.getEmail(), request.getActiveCode());
			holder(accounts.first(a -> request.getEmail().equals(a.email))).password = request.getNewPassword();
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_CHANGE_MAIL, call -> {
			Account account = call.account();
			ChangeMailRequestBean request = call.body(ChangeMailRequestBean.class);
			if (!account.password.equalsIgnoreCase(String.valueOf(request.getPassword()))) {
				throw new LotteryServer.Refusal("TRADB201", "登录密码错误");
			}
			send(request.getNewEmail());
			return new DefaultBody();
		});

		server.on(Command.CMD_USER_CHANGE_MAIL_CONFIRM, call -> {
			Account account = call.account();
			ChangeMailConfirmRequestBean request = call.body(ChangeMailConfirmRequestBean.class);
			check(request.getNewEmail(), request.getActiveCode());
			account.email = request.getNewEmail();
			return new DefaultBody();
		});

		server.on(Command.CMD_NEWS_BOX_QUERY, call -> {
			Account account = call.account();
			NewsBoxQueryRequestBean request = call.body(NewsBoxQueryRequestBean.class);
			boolean onlyNew = request.getQuery() != null && "1".equals(request.getQuery().getAllNew());
			List<NewsBoxQueryRecord> box = new ArrayList<NewsBoxQueryRecord>();
			for (String[] message : messages(server, account, deleted)) {
				NewsBoxQueryRecord record = new NewsBoxQueryRecord();
				record.setMsgId(message[0]);
				record.setSubject(message[2]);
				record.setSender(message[3]);
				record.setSendTime(message[4]);
				record.setStatus(server.read.contains(account.userId + "/" + message[0]) ? "1" : "0");
				if (!onlyNew || "0".equals(record.getStatus())) {
					box.add(record);
				}
			}
			// Newest first, pageNum a page
			box.sort((a, b) -> b.getSendTime().compareTo(a.getSendTime()));
			int pageNum = Math.max(1, request.getPageNum());
			int from = Math.max(0, (request.getPageIndex() - 1) * pageNum);
			NewsBoxQueryResponseBean reply = new NewsBoxQueryResponseBean();
			reply.setRecords(new ArrayList<NewsBoxQueryRecord>(box.subList(Math.min(from, box.size()),
					Math.min(from + pageNum, box.size()))));
			reply.setPageCount((box.size() + pageNum - 1) / pageNum);
			return reply;
		});

		server.on(Command.CMD_NEWS_GET_BY_ID, call -> {
			Account account = call.account();
			String msgId = call.body(GetNewsByIDRequestBean.class).getMsgId();
			for (String[] message : messages(server, account, deleted)) {
				if (message[0].equals(msgId)) {
					server.read.add(account.userId + "/" + msgId);
					GetNewsByIDResponseBean reply = new GetNewsByIDResponseBean();
					reply.setMsgContent(message[5]);
					return reply;
				}
			}
			throw new LotteryServer.Refusal("TRADB501", "消息不存在");
		});

		// A deleted message is read as well, so the new-message count (20001) leaves it out.
		server.on(Command.CMD_NEWS_DEL_ALL, call -> {
			Account account = call.account();
			for (String[] message : messages(server, account, deleted)) {
				deleted.add(account.userId + "/" + message[0]);
				server.read.add(account.userId + "/" + message[0]);
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_NEWS_DEL_BY_ID, call -> {
			Account account = call.account();
			List<String> ids = call.body(DelNewsByIDRequestBean.class).getMessages();
			for (String[] message : messages(server, account, deleted)) {
				if (ids != null && ids.contains(message[0])) {
					deleted.add(account.userId + "/" + message[0]);
					server.read.add(account.userId + "/" + message[0]);
				}
			}
			return new DefaultBody();
		});

		server.on(Command.CMD_ZH_ISSUE_QUERY, call -> {
			Games.Game game = LotteryCommands.game(server.games, call.body(LaterIssueQueryRequestBean.class).getLotteryId());
			SimpleDateFormat time = new SimpleDateFormat("yyyyMMddHHmmss");
			LaterIssues reply = new LaterIssues();
			long at = System.currentTimeMillis();
			for (int i = 0; i < LATER_ISSUES; i++) {
				Games.Issue issue = server.games.issueAt(game, at);
				LaterIssue record = new LaterIssue();
				record.lotteryId = game.lotteryId;
				record.issue = issue.issue;
				record.startTime = time.format(issue.start);
				record.endSaleTime = time.format(issue.end);
				reply.records.add(record);
				at = issue.end.getTime();
			}
			reply.issueCount = reply.records.size();
			return reply;
		});

		server.on(Command.CMD_IOS_QUERY_ORDER, call -> {
			tempOrder(tempOrders, call.account(), call.body(QueryTempOrderRequestBean.class).getOrderId());
			return new QueryTempOrderResponseBean();
		});

		server.on(Command.CMD_IOS_CONFIRM_ORDER, call -> {
			Account account = call.account();
			String[] order = tempOrder(tempOrders, account, call.body(ConfirmTempOrderRequestBean.class).getOrderId());
			synchronized (tempOrders) {
				if (tempOrders.get(order[0]) != order) {
					throw new LotteryServer.Refusal("TRADB701", "暂存订单不存在");
				}
				if (!account.move(-Long.parseLong(order[3]), "暂存订单 " + order[0])) {
					throw new LotteryServer.Refusal("TRADB120", "账户余额不足");
				}
				tempOrders.remove(order[0]);
			}
			return new DefaultBody();
		});
	}

	/** "1" when an account holds the detail, else "0". */
	private static String taken(Account holder) {
		return holder == null ? "0" : "1";
	}

	/** The account found, or a refusal. */
	private static Account holder(Account account) throws LotteryServer.Refusal {
		if (account == null) {
			throw new LotteryServer.Refusal("TRADB111", "用户未注册");
		}
		return account;
	}

	/** Makes a code for the phone number or mail address and "sends" it. */
	private static void send(String address) throws LotteryServer.Refusal {
		if (address == null || address.isEmpty()) {
			throw new LotteryServer.Refusal("TRADB111", "号码或邮箱为空");
		}
		String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
		codes.put(address, code);
		System.out.println("stand-in: code " + code + " sent to " + address);
	}

	/** Takes the code last sent to the address; a wrong one is refused. */
	private static void check(String address, String code) throws LotteryServer.Refusal {
		if (address == null || code == null || !codes.remove(address, code)) {
			throw new LotteryServer.Refusal("TRADB205", "验证码错误");
		}
	}

	/** The account's messages (rows of messages.txt for it or for every account) not deleted. */
	private static List<String[]> messages(LotteryServer server, Account account, Set<String> deleted) throws java.io.IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] message : server.lines("messages.txt")) {
			if (("*".equals(message[1]) || account.username.equals(message[1]))
					&& !deleted.contains(account.userId + "/" + message[0])) {
				rows.add(message);
			}
		}
		return rows;
	}

	/** The account's unconfirmed temp order. */
	private static String[] tempOrder(Map<String, String[]> tempOrders, Account account, String orderId) throws LotteryServer.Refusal {
		String[] order = orderId == null ? null : tempOrders.get(orderId);
		if (order == null || !order[1].equals(account.username)) {
			throw new LotteryServer.Refusal("TRADB701", "暂存订单不存在");
		}
		return order;
	}
}
