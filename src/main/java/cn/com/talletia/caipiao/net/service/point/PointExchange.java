/*
 * Builds the point-exchange command. A score goes into a PointExchangeRequestBean, and the reply
 * is parsed into a PointExchangeResponseBean.
 */
package cn.com.talletia.caipiao.net.service.point;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.point.PointExchangeRequestBean;
import cn.com.talletia.caipiao.net.bean.point.PointExchangeResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class PointExchange extends
		LotteryService<PointExchangeRequestBean, PointExchangeResponseBean> {
	public PointExchange(){
		this.requestHead = new RequestHead(Command.CMD_POINT_EXCHANGE);
        this.requestInfo = new PointExchangeRequestBean();
        this.responseInfo = new PointExchangeResponseBean();
	}
	/**
	 * Accepts a boxed Long, so a null argument is passed on to the request bean as it is.
	 */
	public void setScore(Long score) {
		this.requestInfo.setScore(score);		
	}
}
