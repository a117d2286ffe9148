/*
 * Builds a winning-number query for one lottery issue: the constructor binds
 * CMD_LOT_WIN_CODE_QUERY to an IssueInfoQueryRequestBean body and a WinCodeQueryResponseBean
 * response. The request body therefore has the same shape and setters as the issue-information
 * query, and only the command and response type differ.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.WinCodeQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 获奖号码查询服务类
 *
 */
public class WinCodeQuery extends LotteryService<IssueInfoQueryRequestBean, WinCodeQueryResponseBean>
{
    
    public WinCodeQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_WIN_CODE_QUERY);
        requestInfo = new IssueInfoQueryRequestBean();
        responseInfo = new WinCodeQueryResponseBean();
    }
    
    /**
     * 设置查询的彩种，该对象是消息包体对象
     * @param lotteryId 彩种ID
     */
    public void setLotteryId(String lotteryId){
        requestInfo.setLotteryId(lotteryId);
    }
    
    /**
     * 设置查询的期号，该对象是消息包体对象
     * @param issue 期号
     */
    public void setIssue(String issue){
        requestInfo.setIssue(issue);
    }
    
    
}
