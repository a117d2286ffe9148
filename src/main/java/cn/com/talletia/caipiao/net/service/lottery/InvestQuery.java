/*
 * Builds a paged betting-record query. The constructor creates the head under CMD_LOT_INVEST_QUERY
 * and the body and response beans, then builds a separate InvestQueryParam and hands it to the
 * body through setQuery. The filter setters for lottery, win status, order status and date range
 * write to that param object, while the two paging setters write to the body bean itself. The
 * param object is created once per instance, and every filter call reuses it.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryParam;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 投注记录查询服务
 *
 */
public class InvestQuery extends LotteryService<InvestQueryRequestBean, InvestQueryResponseBean>
{
    /**
     * 查询参数包体 该对象是消息包体XML字符串的组成部分
     */
    private InvestQueryParam param;
    
    public InvestQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_INVEST_QUERY);
        requestInfo = new InvestQueryRequestBean();
        responseInfo = new InvestQueryResponseBean();
        
        // Param must exist before setQuery below, and the filter setters keep mutating this same
        // instance afterward.
        param = new InvestQueryParam();
        
        requestInfo.setQuery(param);
    }
    
    /**
     * 查询参数 彩种Id
     * @param lotteryId 彩种Id
     */
    public void setLotteryId(String lotteryId){
        param.setLotteryId(lotteryId);
    }
    
    /**
     * 查询参数 中奖状态
     * @param winStatus 中奖状态
     */
    public void setWinStatus(String winStatus){
        param.setWinStatus(winStatus);
    }
    
    /**
     * 查询参数 订单状态
     * @param orderStatus 订单状态
     */
    public void setOrderStatus(String orderStatus){
        param.setOrderStatus(orderStatus);
    }
    
    /**
     * 查询参数 开始时间
     * @param startDate 开始时间
     */
    public void setStartDate(String startDate){
        param.setStartDate(startDate);
    }
    
    /**
     * 查询参数 结束时间
     * @param endDate 结束时间
     */
    public void setEndDate(String endDate){
        param.setEndDate(endDate);
    }
    
    /**
     * 每页记录数
     * @param pageNum 每页记录数
     */
    public void setPageNum(int pageNum){
        // Paging values live on the body bean, not on param.
        requestInfo.setPageNum(pageNum);
    }
    
    /**
     * 起始记录数
     * @param pageIndex 起始记录数
     */
    public void setPageIndex(int pageIndex){
        requestInfo.setPageIndex(pageIndex);
    }
    
}
