/*
 * Part of the stand-in for the lottery operator's server: the issues on sale and the last draws.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryRecord;
import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.util.Command;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class LotteryCommands {

	static void register(LotteryServer server) {
		Games games = server.games;

		server.on(Command.CMD_LOT_ISSUE_INFO_QUERY, call -> {
			Games.Game game = game(games, call.body(IssueInfoQueryRequestBean.class).getLotteryId());
			MoreIssueInfoQueryRecord record = record(games, game);
			IssueInfoQueryResponseBean reply = new IssueInfoQueryResponseBean();
			reply.setLotteryId(record.getLotteryId());
			reply.setIssue(record.getIssue());
			reply.setStartTime(record.getStartTime());
			reply.setEndSaleTime(record.getEndSaleTime());
			reply.setCreateEndTime(record.getCreateEndTime());
			reply.setJoinEndTime(record.getJoinEndTime());
			reply.setWinTime(record.getWinTime());
			reply.setNextIssueTime(record.getNextIssueTime());
			reply.setSystemTime(record.getSystemTime());
			reply.setStatus(record.getStatus());
			reply.setLastWinIssue(record.getLastWinIssue());
			reply.setLastWinCode(record.getLastWinCode());
			return reply;
		});

		server.on(Command.CMD_LOT_MORE_ISSUE_INFO_QUERY, call -> {
			MoreIssueInfoQueryResponseBean reply = new MoreIssueInfoQueryResponseBean();
			reply.setRecords(new ArrayList<MoreIssueInfoQueryRecord>());
			for (String lotteryId : call.body(IssueInfoQueryRequestBean.class).getLotteryId().split(",")) {
				reply.getRecords().add(record(games, game(games, lotteryId)));
			}
			return reply;
		});
	}

	static Games.Game game(Games games, String lotteryId) throws LotteryServer.Refusal {
		Games.Game game = games.game(lotteryId);
		if (game == null) {
			throw new LotteryServer.Refusal("TRADB301", "no such game " + lotteryId);
		}
		return game;
	}

	/** The issue on sale now with the last draw. */
	static MoreIssueInfoQueryRecord record(Games games, Games.Game game) {
		SimpleDateFormat time = new SimpleDateFormat("yyyyMMddHHmmss");
		Games.Issue issue = games.current(game);
		Games.Issue last = games.last(game);
		MoreIssueInfoQueryRecord record = new MoreIssueInfoQueryRecord();
		record.setLotteryId(game.lotteryId);
		record.setIssue(issue.issue);
		record.setStartTime(time.format(issue.start));
		record.setEndSaleTime(time.format(issue.end));
		record.setCreateEndTime(time.format(issue.end));
		record.setJoinEndTime(time.format(issue.end));
		record.setWinTime(time.format(issue.end));
		record.setNextIssueTime(time.format(issue.end));
		record.setSystemTime(time.format(new Date()));
		record.setStatus("0");
		record.setLastWinIssue(last.issue);
		record.setLastWinCode(games.draw(game, last.issue));
		return record;
	}
}
