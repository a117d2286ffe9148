/*
 * Builds a paged win-announcement query under CMD_LOT_WIN_BULLETIN_QUERY. As in the other
 * param-based queries, the constructor creates a WinBulletinQueryParam and attaches it to the body
 * with setQuery. The lottery id and the start and end dates go to that param, while page index and
 * page size go to the body bean. Unlike the betting-record and detail queries, this one has no
 * status filters.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryParam;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 中奖公告查询服务类
 *
 */
public class WinBulletinQuery extends LotteryService<WinBulletinQueryRequestBean, WinBulletinQueryResponseBean>
{
    /**
     * 查询参数包体 该对象是消息包体XML字符串的组成部分
     */
    private WinBulletinQueryParam param;
    
    public WinBulletinQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_WIN_BULLETIN_QUERY);
        requestInfo = new WinBulletinQueryRequestBean();
        responseInfo = new WinBulletinQueryResponseBean();
        
        // Created before setQuery, so the body receives a non-null param that the later setters
        // fill in.
        param = new WinBulletinQueryParam();
        
        requestInfo.setQuery(param);
    }
    
    /**
     * 设置起始记录数
     * @param pageIndex 起始记录数
     */
    public void setPageIndex(int pageIndex){
        requestInfo.setPageIndex(pageIndex);
    }
    
    /**
     * 设置每页记录数
     * @param pageNum 每页记录数
     */
    public void setPageNum(int pageNum){
        requestInfo.setPageNum(pageNum);
    }
    
    /**
     * 设置彩种
     * @param lotteryId 彩种
     */
    public void setLotteryId(String lotteryId){
        param.setLotteryId(lotteryId);
    }

    /**
     * 设置查询时间范围（起始）
     * @param startDate 起始值
     */
    public void setStartDate(String startDate){
        param.setStartDate(startDate);
    }
    
    /**
     * 设置查询时间范围（结束）
     * @param endDate 结束值
     */
    public void setEndDate(String endDate){
        param.setEndDate(endDate);
    }
    
    public static void main(String[] args)
    {
    }
    
}
