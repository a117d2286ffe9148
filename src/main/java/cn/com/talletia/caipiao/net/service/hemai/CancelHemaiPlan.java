/*
 * Cancels a hemai plan. The constructor binds the cancel command and a DefaultBody reply template,
 * and setOrderId fills the one request field that doRequest sends.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.CancelHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:取消合买方案
 */
public class CancelHemaiPlan extends LotteryService<CancelHemaiPlanRequestBean, DefaultBody> {

    public CancelHemaiPlan () {
        super();
        requestHead = new RequestHead(Command.CMD_HM_PLAN_CANCEL);
        requestInfo = new CancelHemaiPlanRequestBean();
        responseInfo = new DefaultBody();
    }
    
    /**
     * Call this before doRequest, because the request is only turned into XML then.
     */
    public void setOrderId (String orderId) {
        requestInfo.setOrderId(orderId);
    }
    
}
