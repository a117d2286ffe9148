/*
 * Builds a bet-placement request under CMD_LOT_INVEST whose response is a DefaultBody. Every
 * setter forwards one value to the InvestRequestBean: lottery id, issue, multiplier, number of
 * bets, amount, bet type and the list of bet records. This class neither derives nor checks the
 * amount from the count and multiplier, so whoever fills the request must keep these values
 * consistent.
 */
package cn.com.talletia.caipiao.net.service.lottery;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRequestBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.ArrayList;

/**
 * 投注服务
 *
 */
public class LotteryInvest extends LotteryService<InvestRequestBean, DefaultBody>
{
    
    public LotteryInvest(){
        requestHead = new RequestHead(Command.CMD_LOT_INVEST);
        requestInfo = new InvestRequestBean();
        responseInfo = new DefaultBody();
    }
    
    /**
     * 彩种
     * @param lotteryId 彩种
     */
    public void setLotteryId(String lotteryId){
        requestInfo.setLotteryId(lotteryId);
    }
    
    /**
     * 期号
     * @param issue 期号
     */
    public void setIssue(String issue){
        requestInfo.setIssue(issue);
    }
    
    /**
     * 倍数
     * @param timesCount
     */
    public void setTimesCount(int timesCount){
        requestInfo.setTimesCount(timesCount);
    }
    
    /**
     * 注数
     * @param investCount
     */
    public void setInvestCount(int investCount){
        requestInfo.setInvestCount(investCount);
    }
    
    /**
     * 金额
     * @param money
     */
    public void setMoney(long money){
        // The amount is a long, while the multiplier and bet count are int.
        requestInfo.setMoney(money);
    }
    
    /**
     * 投注类型
     * @param investType
     */
    public void setInvestType(String investType){
        requestInfo.setInvestType(investType);
    }
    /**
     * 投注号码列表
     * @param investCodes
     */
    public void setInvestCodes(ArrayList<InvestRecord> investCodes){
        // The list is forwarded as given, and this class makes no copy of it.
        requestInfo.setInvestCodes(investCodes);
    }

}
