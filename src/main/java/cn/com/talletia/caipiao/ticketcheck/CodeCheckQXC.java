/*
 * Validates a seven-position bet the same way: exactly seven PART_BALL parts are required, and the
 * count is the product of the per-position counts; for example, 2, 2, 1, 1, 1, 1 and 1 give 4
 * bets. Errors leave the count at 0.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class CodeCheckQXC implements ICodeCheck {
    @Override
    public InvestCode codeCheck(InvestCode investCode) {
        int betCount = 0;
            investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
            if (investCode.getBetCode() == null) {
                investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
                investCode.setBetCount(betCount);
                return investCode;
            }
            String[] partBalls = investCode.getBetCode().split(CodeSplit.PART_BALL);
           
            int[] codeCounts = new int[7];
            // Trailing empty positions are dropped by String.split, so they fail this length test.
            if(partBalls.length == 7){
                
                boolean emptyPart = false;// 是否有某一位没有选号
                for(int i = 0; i < partBalls.length;i++){
                    String[] balls = partBalls[i].split(CodeSplit.SINGLE_BALL);
                    if(balls[0].equals("")){
                        investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
                        emptyPart = true;
                        break;
                    }
                    codeCounts[i]= balls.length;
                }
                
                // An empty position breaks the loop with later slots still 0, so the product is 0.
                betCount = BetCalcUtil.multiZoneCalc(codeCounts);
                if(!emptyPart){
                    investCode.setErrorCode(ErrorCode.Gobal_Sucess);
                }
                
            }else{
            
            investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
            }
            
            
            // The cap overrides success.
            if (betCount > Play.BET_MAX_COUNT) {// 如果计算出来的注数超过10000注
                investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
            }
            
            investCode.setBetCount(betCount);
            return investCode;  
    }

}
