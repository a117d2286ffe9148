/*
 * Builds the user point-balance query. It sends an empty DefaultBody and reads the reply into a
 * UserPointQueryResponseBean.
 */
package cn.com.talletia.caipiao.net.service.point;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.point.UserPointQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class UserPointQuery extends
		LotteryService<DefaultBody, UserPointQueryResponseBean> {
	/**
	 * Takes no parameters, so callers can use the instance as soon as it is constructed.
	 */
	public UserPointQuery() {
		this.requestHead = new RequestHead(Command.CMD_POINT_QUERY);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new UserPointQueryResponseBean();
	}

}
