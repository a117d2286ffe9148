/*
 * Builds an issue-information query for one lottery: the constructor pairs
 * CMD_LOT_ISSUE_INFO_QUERY with an IssueInfoQueryRequestBean body and an
 * IssueInfoQueryResponseBean response. The two setters write the lottery id and the issue number
 * directly onto that body.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * 期次信息查询服务类
 *
 */
public class IssueInfoQuery extends LotteryService<IssueInfoQueryRequestBean, IssueInfoQueryResponseBean>
{
    
    public IssueInfoQuery(){
        requestHead = new RequestHead(Command.CMD_LOT_ISSUE_INFO_QUERY);
        requestInfo = new IssueInfoQueryRequestBean();
        responseInfo = new IssueInfoQueryResponseBean();
    }
    
    /**
     * 设置查询的彩种，该对象是消息包体对象
     * @param lotteryId 彩种Id
     */
    public void setLotteryId(String lotteryId){
        requestInfo.setLotteryId(lotteryId);
    }
    
    /**
     * 设置查询的期号，该对象是消息包体对象
     * @param issue 期号
     */
    public void setIssue(String issue){
        // The multi-issue and win-code queries reuse this same body bean type, but each has its
        // own command and response type.
        requestInfo.setIssue(issue);
    }
    
}
