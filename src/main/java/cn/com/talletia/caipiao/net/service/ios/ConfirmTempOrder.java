/*
 * Builds the confirm-temporary-order request: the constructor fills the inherited head, body and
 * response slots, pairing the CMD_IOS_CONFIRM_ORDER command with a ConfirmTempOrderRequestBean
 * body and a DefaultBody response. setOrderId is the only way this class puts data into the body.
 */
package cn.com.talletia.caipiao.net.service.ios;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.ios.ConfirmTempOrderRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 确认暂存订单服务类
 *
 */
public class ConfirmTempOrder extends LotteryService<ConfirmTempOrderRequestBean, DefaultBody>
{
    
    public ConfirmTempOrder(){
        requestHead = new RequestHead(Command.CMD_IOS_CONFIRM_ORDER);
        requestInfo = new ConfirmTempOrderRequestBean();
        responseInfo = new DefaultBody();
    }
    
    /**
     * 设置orderId
     * @param orderId
     */
    public void setOrderId(String orderId){
        requestInfo.setOrderId(orderId);
    }
    
}
