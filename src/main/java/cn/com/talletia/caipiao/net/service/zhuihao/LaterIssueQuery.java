/*
 * Builds the request for command CMD_ZH_ISSUE_QUERY. The constructor fills the inherited head,
 * request and response beans, and the lottery id is the only request field this class lets callers
 * set.
 */
package cn.com.talletia.caipiao.net.service.zhuihao;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.zhuihao.LaterIssueQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.zhuihao.LaterIssueQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class LaterIssueQuery extends
		LotteryService<LaterIssueQueryRequestBean, LaterIssueQueryResponseBean> {

	public LaterIssueQuery() {
		requestHead = new RequestHead(Command.CMD_ZH_ISSUE_QUERY);
		requestInfo = new LaterIssueQueryRequestBean();
		responseInfo = new LaterIssueQueryResponseBean();
	}

	public void setLotteryId(String lotteryId) {
		requestInfo.setLotteryId(lotteryId);
	}

}
