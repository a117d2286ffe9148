/*
 * Builds a betting-order query keyed by one order id: the constructor binds
 * CMD_LOT_INVEST_ORDER_QUERY to a fresh InvestOrderQueryRequestBean body and an
 * InvestOrderQueryResponseBean response. setOrderId writes the id straight into that body.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.InvestOrderQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestOrderQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 投注订单查询
 *
 */
public class InvestOrderQuery extends LotteryService<InvestOrderQueryRequestBean, InvestOrderQueryResponseBean>
{
    
    public InvestOrderQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_INVEST_ORDER_QUERY);
        requestInfo = new InvestOrderQueryRequestBean();
        responseInfo = new InvestOrderQueryResponseBean();
    }
    
    /**
     * 设置查询的订单号，该对象是消息包体对象
     * @param orderId
     */
    public void setOrderId(String orderId){
        // Goes directly onto the body bean, with no separate query-parameter object in between.
        requestInfo.setOrderId(orderId);
    }
    
    
}
