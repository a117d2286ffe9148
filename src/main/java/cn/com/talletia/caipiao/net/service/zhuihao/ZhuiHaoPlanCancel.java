/*
 * Builds a cancel request for command CMD_ZH_PLAN_CANCEL from an order id. Its response type is
 * the generic DefaultBody, unlike the other services here, which each have a dedicated response
 * bean.
 */
package cn.com.talletia.caipiao.net.service.zhuihao;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.zhuihao.ZhuiHaoPlanCancelRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class ZhuiHaoPlanCancel extends LotteryService<ZhuiHaoPlanCancelRequestBean, DefaultBody> {	
	public ZhuiHaoPlanCancel() {
		requestHead = new RequestHead(Command.CMD_ZH_PLAN_CANCEL);
		requestInfo = new ZhuiHaoPlanCancelRequestBean();
		responseInfo = new DefaultBody();
	}
	
	public void setOrderId(String orderId) {
		requestInfo.setOrderId(orderId);
	}
}
