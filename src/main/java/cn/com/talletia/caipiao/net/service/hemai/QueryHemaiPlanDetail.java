/*
 * Fetches the details of one hemai plan by order id. The constructor binds the detail command and
 * an empty reply bean, and doRequest replaces that bean with the parsed reply when one arrives.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:合买方案详情查询
 */
public class QueryHemaiPlanDetail extends LotteryService<QueryHemaiPlanDetailRequestBean, QueryHemaiPlanDetailResponseBean> {

    public QueryHemaiPlanDetail() {
        super();
        requestHead = new RequestHead (Command.CMD_HM_PLAN_DETAIL_QUERY);
        requestInfo = new QueryHemaiPlanDetailRequestBean();
        responseInfo = new QueryHemaiPlanDetailResponseBean();
    }

    /**
     * Call this before doRequest, which serializes the request.
     */
    public void setOrderId (String orderId) {
        requestInfo.setOrderId(orderId);
    }
}
