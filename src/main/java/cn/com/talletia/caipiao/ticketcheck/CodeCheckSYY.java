/*
 * Checks a bet code and counts its bets. The exact types "01" to "05" are matched first, each with
 * its own layout. Any other type falls back to its first digit: 1 selects a pick-N combination and
 * 2 a dan-tuo bet, with the ball count taken from the remaining digits. Every path sets an error
 * code, and an over-limit count replaces it at the end.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class CodeCheckSYY implements ICodeCheck {

	private static final int BET_TYPE_F = 0;
	private static final int BET_TYPE_R = 1;
	private static final int BET_TYPE_D = 2;

	@Override
	public InvestCode codeCheck(InvestCode investCode) {
		int betCount = 0;
		if (!investCode.getBetType().matches("\\d{2,}")) {//投注方式须为数字,至少两位
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
			investCode.setBetCount(betCount);
			return investCode;
		}
		//获取投注方式
		int betType = Integer.valueOf(investCode.getBetType().substring(0, 1));
		//获取基本单位投注球数
		int betBallBaseCount = Integer.valueOf(investCode
				.getBetType().substring(1));
		int selBallBaseCount;
		// Default for paths that set nothing else, notably a dan count too large in the dan-tuo
		// branch below.
		investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
		// 进行投注数据校验
		if (investCode.getBetCode() != null && !investCode.getBetCode().isEmpty()) {
			if (investCode.getBetType().equals("01")) {
			//前一直选复式
				String[] singeCode_01 = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
				// Each ball listed counts as one bet, e.g. "3,5,7" gives 3.
				betCount = singeCode_01.length;
				investCode.setErrorCode(ErrorCode.Gobal_Sucess);	
			} else if(investCode.getBetType().equals("02")){
			//前二直选复式
				String[] betCodeTemp = investCode.getBetCode().split(
						CodeSplit.PART_BALL);
			
				if (betCodeTemp.length < 2 || betCodeTemp[0].equals("")) {
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				} else {
					String[] singeCode0= betCodeTemp[0].split(CodeSplit.SINGLE_BALL);
					String[] singeCode1= betCodeTemp[1].split(CodeSplit.SINGLE_BALL);
					betCount = singeCode0.length * singeCode1.length;
					investCode.setErrorCode(ErrorCode.Gobal_Sucess);
				}

			} else if(investCode.getBetType().equals("03")){
				//前二组选复式
				String[] singeCode_03 = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
				if (singeCode_03.length < 2)
				{
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				}else{
					// e.g. "1,2,3,4" passes 4 and 2 to combination; a single ball fails the check
					// above.
					betCount=BetCalcUtil.combination(singeCode_03.length,2);
					investCode.setErrorCode(ErrorCode.Gobal_Sucess);	
				}		
										
			} else if(investCode.getBetType().equals("04")){
					//前三直选复式
				
				String[] betCodeTemp = investCode.getBetCode().split(CodeSplit.PART_BALL);
				
								
				// The third zone can be empty only as a trailing part, which split drops, so
				// length < 3 catches it.
				if (betCodeTemp.length < 3 || betCodeTemp[0].equals("") || betCodeTemp[1].equals("")) {
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				} else {
					String[] singeCode0= betCodeTemp[0].split(CodeSplit.SINGLE_BALL);
					String[] singeCode1= betCodeTemp[1].split(CodeSplit.SINGLE_BALL);
					String[] singeCode2= betCodeTemp[2].split(CodeSplit.SINGLE_BALL);
					betCount = singeCode0.length * singeCode1.length * singeCode2.length;
					investCode.setErrorCode(ErrorCode.Gobal_Sucess);
				}

				
				//前三组选组三复式
			} else if(investCode.getBetType().equals("05")){
				
				String[] singeCode_05 = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
				if (singeCode_05.length < 3)
				{
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				}else{
					betCount=BetCalcUtil.combination(singeCode_05.length,3);
					investCode.setErrorCode(ErrorCode.Gobal_Sucess);	
				}

			} else if (betType == BET_TYPE_R) {
					String[] singeCode = investCode.getBetCode().split(
							CodeSplit.SINGLE_BALL);
					selBallBaseCount = singeCode.length;
					// e.g. "15" with seven balls passes 7 and 5 to combination; four balls fail.
					if (selBallBaseCount < betBallBaseCount) {
						investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
					} else {
						betCount = BetCalcUtil.combination(selBallBaseCount, betBallBaseCount);
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
				
			} else if (betType == BET_TYPE_D) {
				String[] tempAreaCode = investCode.getBetCode().split(
						CodeSplit.DAN_TUO);
				// The dan part before "*" must be non-empty and a tuo part must follow; "1,2*"
				// splits to one element and fails.
				if (tempAreaCode.length >= 2 && !tempAreaCode[0].equals("")) {
					String[] singeCode1 = tempAreaCode[0]
							.split(CodeSplit.SINGLE_BALL);
					String[] singeCode2 = tempAreaCode[1]
							.split(CodeSplit.SINGLE_BALL);
					int tempRedNum = singeCode1.length;
					int vernierRedNum = singeCode2.length;
					// 胆码个数必须小于基本区数
					if (tempRedNum <= betBallBaseCount - 1) {
						// Dan plus tuo must exceed the ball count; e.g. "25" with "1,2*3,4,5,6"
						// has 2 + 4 = 6, which is not below 6, so 4 and 3 go to combination.
						if (tempRedNum + vernierRedNum < betBallBaseCount + 1) {
							investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
						} else {
							betCount = BetCalcUtil.combination(vernierRedNum,
									betBallBaseCount - tempRedNum);
							investCode.setErrorCode(ErrorCode.Gobal_Sucess);
						}
					}
					
				}else{
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				}
			} else {
				investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
			}
		} else {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
		}
		// Stored before the limit check, so an over-limit bet still reports its count.
		investCode.setBetCount(betCount);
		if (betCount > Play.BET_MAX_COUNT) {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
		}
		return investCode;
	}

}
