/*
 * Withdraws a user from a hemai plan. The request carries an order id and a join id, and the reply
 * is parsed into a DefaultBody.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQuitRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:用户退出合买
 */
public class HemaiPlanUserQuit extends LotteryService<HemaiPlanUserQuitRequestBean, DefaultBody> {

    public HemaiPlanUserQuit() {
        super();
        requestHead = new RequestHead (Command.CMD_HM_PLAN_USER_QUIT);
        requestInfo = new HemaiPlanUserQuitRequestBean();
        responseInfo = new DefaultBody();
    }
    
    public void setOrderId (String orderId) {
        requestInfo.setOrderId(orderId);
    }
    
    /**
     * Both ids sit on the same request bean and must be set before doRequest.
     */
    public void setJoinId (String joinId) {
        requestInfo.setJoinId(joinId);
    }
}
