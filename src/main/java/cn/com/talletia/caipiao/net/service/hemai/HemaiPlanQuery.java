/*
 * Searches hemai plans with filters, sort order and paging. The constructor attaches one
 * HemaiPlanQueryParam as the query and one HemaiPlanQueryOrderParam as the order-by part of the
 * request, and keeps both so later setters can fill them. Paging setters write to the request bean
 * directly. All values must be set before doRequest serializes the request.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryOrderParam;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryParam;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryResponsetBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:合买方案查询
 */
public class HemaiPlanQuery extends LotteryService<HemaiPlanQueryRequestBean, HemaiPlanQueryResponsetBean> {

    private HemaiPlanQueryParam queryParam ;
    /**
     * Holds the sort options as one string per field. Like queryParam, it is changed after being
     * attached, so it relies on the request bean holding this same object.
     */
    private HemaiPlanQueryOrderParam orderParam ;

    public HemaiPlanQuery() {
        super();
        requestHead = new RequestHead (Command.CMD_HM_PLAN_QUERY);
        requestInfo = new HemaiPlanQueryRequestBean();
        responseInfo = new HemaiPlanQueryResponsetBean();
        queryParam = new HemaiPlanQueryParam();
        orderParam = new HemaiPlanQueryOrderParam();
        requestInfo.setQuery(queryParam);
        requestInfo.setOrderBy(orderParam);
    }
    
    public void setPageNum (int pageNum) {
        requestInfo.setPageNum(pageNum);
    }
    
    public void setPageIndex (int pageIndex) {
        requestInfo.setPageIndex(pageIndex);
    }
    
    public void setLotteryId (String lotteryId) {
        queryParam.setLotteryId(lotteryId);
    }
    
    public void setIssue (String issue) {
        queryParam.setIssue(issue);
    }
    
    public void setStatus (String status) {
        queryParam.setStatus(status);
    }
    
    public void setCreator (String creator) {
        queryParam.setCreator(creator);
    }
    
    /**
     * Here rakeOff is an int filter on the query, while setOrderRakeOff sets a sort string for the
     * same field.
     */
    public void setRakeOff (int rakeOff) {
        queryParam.setRakeOff(rakeOff);
    }
    
    public void setOrderAmount (String order) {
        orderParam.setAmount(order);
    }
    
    public void setOrderUnitPrice (String order) {
        orderParam.setUnitPrice(order);
    }
    
    public void setOrderRakeOff (String order) {
        orderParam.setRakeOff(order);
    }
    
    public void setOrderProgressRate (String progressRate) {
        orderParam.setProgressRate(progressRate);
    }
    
}
