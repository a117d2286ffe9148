/*
 * Joins an existing hemai plan. The constructor binds the join command, setOrderId picks the plan,
 * and setBuy and setAmount go into the request unchanged. doRequest parses the reply into the
 * JoinHemaiPlanResponseBean.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class JoinHemaiPlan extends LotteryService<JoinHemaiPlanRequestBean, JoinHemaiPlanResponseBean> {

    public JoinHemaiPlan() {
        super();
        requestHead = new RequestHead(Command.CMD_HM_JOIN_PLAN);
        requestInfo = new JoinHemaiPlanRequestBean();
        responseInfo = new JoinHemaiPlanResponseBean();
    }
    
    public void setOrderId (String orderId) {
        requestInfo.setOrderId(orderId);
    }
    
    public void setBuy (int buy) {
        requestInfo.setBuy(buy);
    }
    
    /**
     * This is a long, passed on as given, with no check against buy.
     */
    public void setAmount (long amount) {
        requestInfo.setAmount(amount);
    }
}
