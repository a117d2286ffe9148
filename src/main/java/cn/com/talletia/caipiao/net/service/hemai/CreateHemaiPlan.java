/*
 * Builds a create-hemai-plan request. The constructor binds the create command, an empty request
 * bean, and an empty response bean that doRequest uses as its parsing template. Each setter copies
 * one value straight into the request bean, and nothing is checked or combined here, so money,
 * amount, sumCount, unitPrice and the rest go out exactly as given. A setter left uncalled sends
 * whatever default the bean holds. Every setter must run before doRequest, which serializes the
 * bean.
 */
package cn.com.talletia.caipiao.net.service.hemai;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanRequestBean;
import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

import java.util.ArrayList;

public class CreateHemaiPlan extends LotteryService<CreateHemaiPlanRequestBean, CreateHemaiPlanResponseBean> {
    
    public CreateHemaiPlan() {
        super();
        requestHead = new RequestHead (Command.CMD_HM_CREATE_PLAN);
        requestInfo = new CreateHemaiPlanRequestBean();
        // This reply object is only a type template; a call whose reply has a body replaces it
        // with the parsed reply.
        responseInfo = new CreateHemaiPlanResponseBean();
    }
    
    
    public void setLotteryId (String lotteryId) {
        requestInfo.setLotteryId(lotteryId);
    }
    
    public void setIssue (String issue) {
        requestInfo.setIssue(issue);
    }
    
    public void setTimesCount (int timesCount) {
        requestInfo.setTimesCount(timesCount);
    }
    
    public void setInvestCount (int investCount) {
        requestInfo.setInvestCount(investCount);
    }
    
    /**
     * money and amount are longs passed on unchanged, with no unit conversion in this class.
     */
    public void setMoney (long money) {
        requestInfo.setMoney(money);
    }
    
    public void setInvestType (String investType) {
        requestInfo.setInvestType(investType);
    }
    
    public void setInvestCodes (ArrayList<InvestRecord> investCodes) {
        requestInfo.setInvestCodes(investCodes);
    }
    
    public void setTitle (String title) {
        requestInfo.setTitle(title);
    }
    
    public void setDeclaration (String declaration) {
        requestInfo.setDeclaration(declaration);
    }
    
    public void setAmount (long amount) {
        requestInfo.setAmount(amount);
    }
    
    public void setSumCount (int sumCount) {
        requestInfo.setSumCount(sumCount);
    }
    
    public void setUnitPrice (long unitPrice) {
        requestInfo.setUnitPrice(unitPrice);
    }
    
    public void setRakeOff (int rakeOff) {
        requestInfo.setRakeOff(rakeOff);
    }
    
    public void setGuarantee (int guarantee) {
        requestInfo.setGuarantee(guarantee);
    }
    
    public void setBuy (int buy) {
        requestInfo.setBuy(buy);
    }
    
    public void setPublicPlan (String publicPlan) {
        requestInfo.setPublicPlan(publicPlan);
    }
}
