/*
 * Part of the stand-in for the lottery operator's server: the message box count and the push messages.
 */
package standin;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.news.GetNewCountResponseBean;
import cn.com.talletia.caipiao.net.bean.sys.PushRuturnRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryPushInfoRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryPushInfoResponseBean;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class InfoCommands {

	static void register(LotteryServer server) {
		// "serialNo/msgId" of the push messages a client has confirmed
		Set<String> receipts = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

		server.on(Command.CMD_NEWS_GET_NEW_COUNT, call -> {
			Account account = call.account();
			int count = 0;
			for (String[] message : server.lines("messages.txt")) {
				if (("*".equals(message[1]) || account.username.equals(message[1]))
						&& !server.read.contains(account.userId + "/" + message[0])) {
					count++;
				}
			}
			GetNewCountResponseBean reply = new GetNewCountResponseBean();
			reply.setNewMsgCount(count);
			return reply;
		});

		server.on(Command.CMD_SYS_QUERY_PUSH, call -> {
			String serialNo = call.body(QueryPushInfoRequestBean.class).getSerialNo();
			for (String[] push : server.lines("push.txt")) {
				if (!receipts.contains(serialNo + "/" + push[0])) {
					QueryPushInfoResponseBean reply = new QueryPushInfoResponseBean();
					reply.setMsgId(push[0]);
					reply.setMsgType(push[1]);
					reply.setMsgTitle(push[2]);
					reply.setImgUrl(push[3].trim());
					reply.setMsgUrl(push[4].trim());
					reply.setMsgContent(push[5].trim());
					return reply;
				}
			}
			throw new LotteryServer.Refusal("TRADB901", "no push message");
		});

		server.on(Command.CMD_SYS_PUSH_RUTURN, call -> {
			PushRuturnRequestBean request = call.body(PushRuturnRequestBean.class);
			receipts.add(request.getSerialNo() + "/" + request.getMsgId());
			return new DefaultBody();
		});
	}
}
