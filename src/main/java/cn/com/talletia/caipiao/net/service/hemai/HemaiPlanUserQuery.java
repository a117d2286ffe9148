/*
 * Lists the users in one hemai plan page by page. The order id goes into a HemaiPlanUserQueryParam
 * that the constructor attaches to the request, and paging goes on the request bean itself.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryParam;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:合买用户列表查询
 */
public class HemaiPlanUserQuery extends LotteryService<HemaiPlanUserQueryRequestBean, HemaiPlanUserQueryResponseBean> {
    
    /**
     * setOrderId changes this after it was handed to setQuery, so it relies on the request keeping
     * this same object.
     */
    private HemaiPlanUserQueryParam param ;
    
    public HemaiPlanUserQuery () {
        super();
        requestHead = new RequestHead(Command.CMD_HM_PLAN_USER_QUERY);
        requestInfo = new HemaiPlanUserQueryRequestBean();
        responseInfo = new HemaiPlanUserQueryResponseBean();
        param = new HemaiPlanUserQueryParam();
        requestInfo.setQuery(param);
    }
    
    /**
     * Paging is set on the request bean, not on the param.
     */
    public void setPageNum (int pageNum) {
        requestInfo.setPageNum(pageNum);
    }
    
    public void setPageIndex (int pageIndex) {
        requestInfo.setPageIndex(pageIndex);
    }
    
    public void setOrderId (String orderId) {
        param.setOrderId(orderId);
    }
}
