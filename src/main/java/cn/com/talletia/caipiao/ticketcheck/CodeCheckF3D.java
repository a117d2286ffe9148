/*
 * Validates a three-digit lottery bet of six types and writes the error code and the bet count
 * into the InvestCode it returns. Two regex gates run first: type "01" needs three non-empty
 * parts, and the sum types "02", "04" and "06" need a comma list of values from 0 to 27. After
 * that, type "01" multiplies the per-position counts, the sum types add up entries from the
 * BetCalcUtil tables, and the group types "03" and "05" use combinations. A cap check at the end
 * can replace any earlier code.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class CodeCheckF3D implements ICodeCheck {
    public static final int G3_SIM_MIN_COUNT = 2;     //组三复式选号个数为 最少2个 最多10个
    public static final int G3_SIM_MAX_COUNT = 10; 
    
    public static final int G6_SIM_MIN_COUNT = 3;     //组六复式选号个数为 最少3个 最多10个
    public static final int G6_SIM_MAX_COUNT = 10;
    
    @Override
    public InvestCode codeCheck(InvestCode investCode) {
        int betCount = 0;
        // This default choice error stays unless a later branch overwrites it.
        investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
        
        
        
        // Only null is checked here. An empty string either fails the regex gates or falls below
        // the minimum counts of types "03" and "05".
        if (investCode.getBetCode() == null ) {
            investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
        } else if (investCode.getBetType().equals("01")
                && !investCode.getBetCode().matches("[^|]+\\|[^|]+\\|[^|]+")){  //直选每位都要选号
            investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
        } else if (investCode.getBetType().matches("0[246]")
                && !investCode.getBetCode().matches("([01]?\\d|2[0-7])(,([01]?\\d|2[0-7]))*")){  //和值只能是0到27
            investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
        } else if (investCode.getBetType().equals("01")){  //直选的单独处理
            // Type "01" has three non-empty PART_BALL parts here. Counts multiply, e.g. 2, 3 and 1
            // balls give 6.
            String[] partBalls = investCode.getBetCode().split(CodeSplit.PART_BALL);
            String[] b_ballArray = partBalls[0].split(CodeSplit.SINGLE_BALL);
            String[] s_ballArray = partBalls[1].split(CodeSplit.SINGLE_BALL);
            String[] g_ballArray = partBalls[2].split(CodeSplit.SINGLE_BALL);
            
            int[] codeCounts  = new int[]{b_ballArray.length,s_ballArray.length,g_ballArray.length};
            betCount = BetCalcUtil.multiZoneCalc(codeCounts);
            
            investCode.setErrorCode(ErrorCode.Gobal_Sucess);
        } else if (investCode.getBetType().equals("02")){  //直选和值
            String[] balls = investCode.getBetCode().split(CodeSplit.SINGLE_BALL); 
            for(int i = 0 ; i < balls.length; i++){
                // Each ball is a sum from 0 to 27, used as a table index.
                int pointValue = Integer.valueOf(balls[i]);
                // Example: sums 0 and 1 give 1 + 3 = 4 bets.
                betCount += BetCalcUtil.F3D_POINT_D_BET[pointValue];
            }
            investCode.setErrorCode(ErrorCode.Gobal_Sucess);
        } else if (investCode.getBetType().equals("03")){  //组三复式
            String[] balls = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
            
            int ballCount = balls.length;
           
            if(ballCount < G3_SIM_MIN_COUNT){
                investCode.setErrorCode(ErrorCode.F3D_G3_Sim_Balls_Little);
            }else if (ballCount > G3_SIM_MAX_COUNT){
                investCode.setErrorCode(ErrorCode.F3D_G3_Sim_Balls_More);
            }else {
            // permutation(2, 2) is 2, so n numbers give C(n, 2) × 2 bets; for example, 3 numbers
            // give 3 × 2 = 6.
            betCount =  BetCalcUtil.combination(ballCount, 2) * BetCalcUtil.permutation(2
                    , 2);//注数从ballCount中取出2个组合再乘以2个中排列
            investCode.setErrorCode(ErrorCode.Gobal_Sucess);
            }
        } else if (investCode.getBetType().equals("04")){  //组三和值
            String[] balls = investCode.getBetCode().split(CodeSplit.SINGLE_BALL); 
            for(int i = 0 ; i < balls.length; i++){
                int pointValue = Integer.valueOf(balls[i]);
                // The G3 table holds 0 at sums 0 and 27, so those sums add nothing. Example: sums
                // 1 and 2 give 1 + 2 = 3 bets.
                betCount += BetCalcUtil.F3D_POINT_G3_BET[pointValue];
            }
            investCode.setErrorCode(ErrorCode.Gobal_Sucess);
        } else if (investCode.getBetType().equals("05")){  //组六复式
            String[] balls = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
            int ballCount = balls.length;
            
            if(ballCount < G6_SIM_MIN_COUNT){
                investCode.setErrorCode(ErrorCode.F3D_G6_Sim_Balls_Little);
            }else if (ballCount > G6_SIM_MAX_COUNT){
                investCode.setErrorCode(ErrorCode.F3D_G6_Sim_Balls_More);
            }else {
                // Example: 4 numbers give C(4, 3) = 4 bets.
                betCount = BetCalcUtil.combination(ballCount, 3);
                investCode.setErrorCode(ErrorCode.Gobal_Sucess);
            }
        } else if (investCode.getBetType().equals("06")){  //组六和值
            String[] balls = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
            for(int i = 0 ; i < balls.length; i++){
                int pointValue = Integer.valueOf(balls[i]);
                // The G6 table holds 0 below sum 3 and above sum 24, so those sums add nothing to
                // the count.
                betCount += BetCalcUtil.F3D_POINT_G6_BET[pointValue];
                investCode.setErrorCode(ErrorCode.Gobal_Sucess);
            }
        } else {
            // Any other type ends here with count 0 and the null-code error code.
            investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
        }
        
        // The cap applies to every type and overrides success.
        if (betCount > Play.BET_MAX_COUNT) {// 如果计算出来的注数超过10000注
            investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
        }

        investCode.setBetCount(betCount);
        return investCode;
    }

}
