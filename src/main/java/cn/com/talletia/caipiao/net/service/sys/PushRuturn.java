/*
 * Prepares a push-feedback call. The head comes from Command.CMD_SYS_PUSH_RUTURN, the request bean
 * carries a serial number and a message id set through the two setters, and the response side is
 * only a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.sys;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sys.PushRuturnRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 推送反馈接口</p>
 */
public class PushRuturn extends LotteryService<PushRuturnRequestBean, DefaultBody> {

	/**
	 * DefaultBody is used as the response type, so this call defines no response bean of its own.
	 */
	public PushRuturn() {
		this.requestHead = new RequestHead(Command.CMD_SYS_PUSH_RUTURN);
		this.requestInfo = new PushRuturnRequestBean();
		this.responseInfo = new DefaultBody();
	}

	public void setSerialNo(String serialNo) {
		this.requestInfo.setSerialNo(serialNo);
	}

	public void setMsgId(String msgId) {
		this.requestInfo.setMsgId(msgId);
	}
}
