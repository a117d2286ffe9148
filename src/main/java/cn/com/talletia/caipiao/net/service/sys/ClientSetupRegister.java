/*
 * Prepares a client-registration call. The constructor fills the three inherited LotteryService
 * fields, with a head built from Command.CMD_SYS_CLIENT_REG, and the setters copy the client
 * version, IMEI and source id straight into the request bean.
 */
package cn.com.talletia.caipiao.net.service.sys;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.sys.ClientSetupRegRequestBean;
import cn.com.talletia.caipiao.net.bean.sys.ClientSetupRegResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 客户端启动注册</p>
 */
public class ClientSetupRegister extends LotteryService<ClientSetupRegRequestBean, ClientSetupRegResponseBean> {

	/**
	 * All three fields are assigned here, so each setter below can write into requestInfo without
	 * a null check.
	 */
	public ClientSetupRegister() {
		this.requestHead = new RequestHead(Command.CMD_SYS_CLIENT_REG);
		this.requestInfo = new ClientSetupRegRequestBean();
		this.responseInfo = new ClientSetupRegResponseBean();
	}

	public void setClientVersion(String clientVersion) {
		this.requestInfo.setClientVersion(clientVersion);
	}

	public void setIMEI(String IMEI) {
		this.requestInfo.setIMEI(IMEI);
	}

	public void setSourceId(String sourceId) {
		this.requestInfo.setSourceId(sourceId);
	}

}
