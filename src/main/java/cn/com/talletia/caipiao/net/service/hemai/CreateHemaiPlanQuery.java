/*
 * Queries created hemai plans page by page. Paging values go on the request bean itself, while
 * filters go into a separate CreateHemaiPlanQueryParam that the constructor attaches with
 * setQuery. doRequest then serializes the whole request, including that param, and parses the
 * reply into CreateHemaiPlanQueryResponseBean.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryParam;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:创建合买方案查询
 */
public class CreateHemaiPlanQuery extends LotteryService<CreateHemaiPlanQueryRequestBean, CreateHemaiPlanQueryResponseBean> {
    
    /**
     * This is held so the filter setters can change the param after it was attached. That works
     * only if the request bean keeps this same object rather than a copy.
     */
    private CreateHemaiPlanQueryParam param ;
    public CreateHemaiPlanQuery () {
        super();
        requestHead = new RequestHead (Command.CMD_HM_CREATE_PLAN_QUERY);
        requestInfo = new CreateHemaiPlanQueryRequestBean();
        responseInfo = new CreateHemaiPlanQueryResponseBean();
        param = new CreateHemaiPlanQueryParam();
        requestInfo.setQuery(param);
    }
    
    /**
     * Paging fields sit on the request bean, not on the param.
     */
    public void setPageNum (int pageNum) {
        requestInfo.setPageNum(pageNum);
    }
    
    public void setPageIndex (int pageIndex) {
        requestInfo.setPageIndex(pageIndex);
    }
    
    public void setLotteryId (String lotteryId) {
        param.setLotteryId(lotteryId);
    }
    
    public void setIssue (String issue) {
        param.setIssue(issue);
    }
    
    public void setStartDate (String startDate) {
        param.setStartDate(startDate);
    }
    
    public void setEndDate (String endDate) {
        param.setEndDate(endDate);
    }
    
    public void setStatus (String status) {
        param.setStatus(status);
    }
    
    public void setWinStatus (String winStatus) {
        param.setWinStatus(winStatus);
    }
}
