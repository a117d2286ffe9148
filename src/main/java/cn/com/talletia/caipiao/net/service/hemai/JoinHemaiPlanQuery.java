/*
 * Queries the plans a user has joined, page by page. Paging values go on the request bean, while
 * the lottery, issue, date range, status, creator and win-status filters go into a
 * JoinHemaiPlanQueryParam attached in the constructor. doRequest serializes the request and param
 * together and parses the reply into JoinHemaiPlanQueryResponseBean.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryParam;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 
 * 功能:参投合买查询
 */
public class JoinHemaiPlanQuery extends LotteryService<JoinHemaiPlanQueryRequestBean, JoinHemaiPlanQueryResponseBean> {
    
    /**
     * This is kept after setQuery so the filter setters can still change it. Their values reach
     * the request only if the bean holds this same object.
     */
    private JoinHemaiPlanQueryParam param ;
    
    public JoinHemaiPlanQuery () {
        super();
        requestHead = new RequestHead (Command.CMD_HM_JOIN_PLAN_QUERY);
        requestInfo = new JoinHemaiPlanQueryRequestBean();
        responseInfo = new JoinHemaiPlanQueryResponseBean();
        param = new JoinHemaiPlanQueryParam();
        requestInfo.setQuery(param);
    }
    
    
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
    
    /**
     * Dates are plain strings sent as given; nothing here checks their format.
     */
    public void setStartDate (String startDate) {
        param.setStartDate(startDate);
    }
    
    public void setEndDate (String endDate) {
        param.setEndDate(endDate);
    }
    
    public void setStatus (String status) {
        param.setStatus(status);
    }
    
    public void setCreator (String creator) {
        param.setCreator(creator);
    }
    
    public void setWinStatus (String winStatus) {
        param.setWinStatus(winStatus);
    }
    
}
