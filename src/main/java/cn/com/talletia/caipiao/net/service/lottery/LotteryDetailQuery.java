/*
 * Builds a paged detail query with the same layout as the betting-record query. The constructor
 * sets up the CMD_LOT_LOTTERY_DETAIL_QUERY head and the body and response beans, then creates a
 * LotteryDetailQueryParam and attaches it with setQuery. Lottery, win status, order status and the
 * start and end dates go onto that param object, while page size and start index go onto the body
 * bean. Each setter writes its own field, so callers may set any subset in any order after
 * construction.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryParam;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * @Description: (详情查询)
 *
 */
public class LotteryDetailQuery extends LotteryService<LotteryDetailQueryRequestBean, LotteryDetailQueryResponseBean>
{
    /**
     * 查询参数包体 该对象是消息包体XML字符串的组成部分
     */
    private LotteryDetailQueryParam param;
    
    public LotteryDetailQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_LOTTERY_DETAIL_QUERY);
        requestInfo = new LotteryDetailQueryRequestBean();
        responseInfo = new LotteryDetailQueryResponseBean();
        
        param = new LotteryDetailQueryParam();
        
        // Attaching happens only here; the filter setters later mutate param in place rather than
        // attaching it again.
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
        requestInfo.setPageNum(pageNum);
    }
    
    /**
     * 起始记录数
     * @param pageIndex 起始记录数
     */
    public void setPageIndex(int pageIndex){
        // This is the starting record, which is distinct from pageNum, the page size.
        requestInfo.setPageIndex(pageIndex);
    }

    
}
