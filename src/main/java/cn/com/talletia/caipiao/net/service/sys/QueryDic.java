/*
 * Prepares a system dictionary query. The constructor pairs a head built from CMD_SYS_DIC_QUERY
 * with fresh request and response beans, and setDicId is the only field this class writes into the
 * request.
 */
package cn.com.talletia.caipiao.net.service.sys;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sys.QueryDicRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.QueryDicResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 系统字典查询</p>
 */
public class QueryDic extends LotteryService<QueryDicRequestBean, QueryDicResponseBean> {

	public QueryDic() {
		this.requestHead = new RequestHead(Command.CMD_SYS_DIC_QUERY);
		this.requestInfo = new QueryDicRequestBean();
		this.responseInfo = new QueryDicResponseBean();
	}

	public void setDicId(String dicId) {
		this.requestInfo.setDicId(dicId);
	}

}
