/*
 * Validates a single-zone pick of seven numbers and writes the error code and the bet count into
 * the InvestCode it returns. Type "01" is a plain compound counted as C(n, 7). Type "02" is
 * dan-tuo counted as C(tuo, 7 − dan). A cap check against Play.BET_MAX_COUNT runs last and can
 * replace any code, including success.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class CodeCheckQLC implements ICodeCheck{
    public static final int BALL_MAX_COUNT = 15;  //号码最多选择的个数
    /**
     * BALL_BASE_COUNT is the r in both formulas, the plain compound and the dan-tuo.
     */
    public static final int BALL_BASE_COUNT = 7;  //号码基数
    public static final int DAN_TUO_BASE = 8;     //胆拖的基数(胆码个数+拖码个数不能少于8个)
    public static final int DAN_MIN_COUNT = 1;    //胆码至少1个
    public static final int DAN_MAX_COUNT = 6;    //胆码最多6个
    public static final int TUO_MIN_COUNT = 2;    //拖码至少2个
    public static final int TUO_MAX_COUNT = 15;   //拖码最多15个
    @Override
    public InvestCode codeCheck(InvestCode investCode) {
        int betCount = 0;
            // This default error stays whenever no branch overwrites it.
            investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
            if (investCode.getBetCode() == null ) {
                investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
            } else if (investCode.getBetType().equals("02")){  //胆拖的单独处理
                String[] b_ballArray = investCode.getBetCode().split(CodeSplit.DAN_TUO);
                if(b_ballArray.length < 2){
                    // Without a separator, only the dan count range is checked. A count from 1 to
                    // 6 sets no new code, so the default choice error and count 0 remain. A split
                    // into zero pieces gets the dan-tuo error.
                    if(b_ballArray.length == 1){     //如果只有1个数组,判断胆码个数是否超出范围
                        String[] tempBallArray = b_ballArray[0].split(CodeSplit.SINGLE_BALL);
                        System.out.println(b_ballArray[0]);
                        if(tempBallArray.length < DAN_MIN_COUNT){
                            investCode.setErrorCode(ErrorCode.QLC_Dan_Code_Little);
                        }else if(tempBallArray.length > DAN_MAX_COUNT){
                            investCode.setErrorCode(ErrorCode.QLC_Dan_Code_More);
                        }
                    }else{
                    investCode.setErrorCode(ErrorCode.QLC_Dan_Tuo_Error);
                    }
                }else{
                String[] s_ballArray = b_ballArray[0].split(CodeSplit.SINGLE_BALL);
                String[] g_ballArray = b_ballArray[1].split(CodeSplit.SINGLE_BALL);
                
                // An empty dan part splits into one empty string, so it is counted as 0 explicitly
                // to fail the minimum.
                int danLen = b_ballArray[0].equals("") ? 0 : s_ballArray.length;
                int tuoLen = g_ballArray.length;
                
                if(danLen < DAN_MIN_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Dan_Code_Little);
                }else if(danLen > DAN_MAX_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Dan_Code_More);
                }else if(tuoLen < TUO_MIN_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Tuo_Code_Little);
                }else if(tuoLen > TUO_MAX_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Tuo_Code_More);
                }else if((danLen + tuoLen) < DAN_TUO_BASE){  //胆码+拖码个数不能少于8个
                    investCode.setErrorCode(ErrorCode.QLC_Dan_Tuo_Error);
                }else if((danLen + tuoLen) > 20){  //胆码+拖码个数不能多于20个
                    investCode.setErrorCode(ErrorCode.QLC_Dan_Tuo_Error);
                }else{
                    // Example: 2 dan and 7 tuo give C(7, 7 − 2) = C(7, 5) = 21 bets.
                    betCount = BetCalcUtil.DanTuoCalc(s_ballArray.length,g_ballArray.length,BALL_BASE_COUNT);
                    investCode.setErrorCode(ErrorCode.Gobal_Sucess);
                }
                }
            }else if(investCode.getBetType().equals("01")){    //普通方式的处理
                String[] ballArray = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
                int ballsCount = ballArray.length;
                // Example: 8 numbers give C(8, 7) = 8 bets; 15 numbers, the maximum, give C(15, 7)
                // = 6435.
                if(ballsCount < BALL_BASE_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Bet_Code_Little);
                }else if(ballsCount > BALL_MAX_COUNT){
                    investCode.setErrorCode(ErrorCode.QLC_Mutil_Code_More);
                }else{
                    betCount = BetCalcUtil.combination(ballsCount,BALL_BASE_COUNT);
                    investCode.setErrorCode(ErrorCode.Gobal_Sucess);
                }
            } else{
                // An unknown type ends with count 0.
                investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
            }
            
            if (betCount > Play.BET_MAX_COUNT) {// 如果计算出来的注数超过10000注
                investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
            }

            // Every error path reaches here with count 0.
            investCode.setBetCount(betCount);
            return investCode;
    }
}
