/*
 * Builds the query-temporary-order request in the same shape as the confirm request. It uses
 * CMD_IOS_QUERY_ORDER instead, and a QueryTempOrderResponseBean fills the response slot.
 */
package cn.com.talletia.caipiao.net.service.ios;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.ios.QueryTempOrderRequestBean;
import cn.com.talletia.caipiao.net.bean.ios.QueryTempOrderResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 查询暂存订单服务类
 *
 */
public class QueryTempOrder extends LotteryService<QueryTempOrderRequestBean, QueryTempOrderResponseBean>
{
    
    public QueryTempOrder(){
        requestHead = new RequestHead(Command.CMD_IOS_QUERY_ORDER);
        requestInfo = new QueryTempOrderRequestBean();
        responseInfo = new QueryTempOrderResponseBean();
    }
    
    /**
     * 设置orderId
     * @param orderId
     */
    public void setOrderId(String orderId){
        // The order id is the only body field this class exposes, and the constructor never sets
        // it, so callers supply it here.
        requestInfo.setOrderId(orderId);
    }
    
}
