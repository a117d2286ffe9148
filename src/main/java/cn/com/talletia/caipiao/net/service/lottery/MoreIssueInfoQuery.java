/*
 * Builds an issue-information query covering several lotteries under
 * CMD_LOT_MORE_ISSUE_INFO_QUERY. It reuses IssueInfoQueryRequestBean as the body but expects a
 * MoreIssueInfoQueryResponseBean in reply.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 多种彩种期次信息查询
 *
 */
public class MoreIssueInfoQuery extends LotteryService<IssueInfoQueryRequestBean, MoreIssueInfoQueryResponseBean>
{
    
    public MoreIssueInfoQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_MORE_ISSUE_INFO_QUERY);
        requestInfo = new IssueInfoQueryRequestBean();
        responseInfo = new MoreIssueInfoQueryResponseBean();
    }
    
    /**
     * 设置查询的彩种，该对象是消息包体对象
     * @param lotteryId 彩种Id
     */
    public void setLotteryId(String lotteryId){
        // Only the lottery id is exposed here; unlike the single-issue query, this class has no
        // setter for the issue field of the shared body bean.
        requestInfo.setLotteryId(lotteryId);
    }
    
    
}
