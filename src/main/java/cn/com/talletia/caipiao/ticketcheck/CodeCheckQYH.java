/*
 * Checks a bet code and counts its bets. The first digit of the bet type picks the play, and the
 * remaining digits give the ball count. Together these decide how the code string is split and
 * counted. Every path leaves an error code and a bet count on the InvestCode, and the final limit
 * check can replace any earlier error code.
 */
package cn.com.talletia.caipiao.ticketcheck;

/**
 * 七运河校验
 */
public class CodeCheckQYH implements ICodeCheck {
	
	public static final int BET_TYPE_R_10 = 0;
	public static final int BET_TYPE_R = 1;
	public static final int BET_TYPE_W = 2;
	public static final int BET_TYPE_S = 3;

	@Override
	public InvestCode codeCheck(InvestCode investCode) {
		int betCount = 0;
		// Bet type is one type digit then the ball count, e.g. "23" gives type 2 picking 3.
		if (!investCode.getBetType().matches("\\d{2,}")) {//投注方式须为数字,至少两位
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
			investCode.setBetCount(betCount);
			return investCode;
		}
		int betType = Integer.valueOf(investCode.getBetType().substring(0, 1));
		int betBallBaseCount = Integer.valueOf(investCode.getBetType().substring(1));
		int selBallBaseCount;
		// Set before the switch so that any path that never reaches a success line returns this
		// choice error with zero bets, such as type 3 with a ball count above 3.
		investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
		// A ball count of 0 is read as 10, so bet type "10" becomes play 1 with 10 balls.
		betBallBaseCount = (betBallBaseCount == 0) ? 10 : betBallBaseCount;
		
		//投注数据校验
		if(investCode.getBetCode() != null && !investCode.getBetCode().isEmpty()) {
			switch(betType) {
				case BET_TYPE_R:
				case BET_TYPE_W:
					String[] singeCode= investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
					selBallBaseCount = singeCode.length;
					// Too few balls leaves betCount at 0; e.g. "14" with "1,2,3" has 3 selected
					// against 4 required.
					if(selBallBaseCount < betBallBaseCount) {
						investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
					} else {
						betCount = BetCalcUtil.combination(selBallBaseCount, betBallBaseCount);
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
					break;
				case BET_TYPE_S:
					if(betBallBaseCount == 1) {
						singeCode= investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
						betCount = singeCode.length;
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
					else if(betBallBaseCount == 2) {
						String[] betCodeTemp = investCode.getBetCode().split(CodeSplit.PART_BALL);
						// A trailing empty zone such as "1,2|" is dropped by split, so the length
						// test catches it; a leading empty zone such as "|3" is caught by the
						// second test.
						if(betCodeTemp.length < 2 || betCodeTemp[0].equals("")) {
							investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
							break;
						}
						String[] singeCode1= betCodeTemp[0].split(CodeSplit.SINGLE_BALL);
						String[] singeCode2= betCodeTemp[1].split(CodeSplit.SINGLE_BALL);
						
						// e.g. "1,2|3,4,5" gives 2 × 3 = 6 bets.
						betCount = singeCode1.length * singeCode2.length;
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
					else if(betBallBaseCount == 3) {
						String[] betCodeTemp = investCode.getBetCode().split(CodeSplit.PART_BALL);
						if(betCodeTemp.length < 3 || betCodeTemp[0].equals("") || betCodeTemp[1].equals("")) {
							investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
							break;
						}
						
						String[] singeCode1 = betCodeTemp[0].split(CodeSplit.SINGLE_BALL);
						String[] singeCode2 = betCodeTemp[1].split(CodeSplit.SINGLE_BALL);
						String[] singeCode3 = betCodeTemp[2].split(CodeSplit.SINGLE_BALL);
						
						int[] betNums = new int[3];
						betNums[0] = singeCode1.length;
						betNums[1] = singeCode2.length;
						betNums[2] = singeCode3.length;
						
						betCount = BetCalcUtil.multiZoneCalc(betNums);
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
					
					break;

				default:
					break;
			}
		} else {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
		}
		
		//单笔投注注数验证
		if(betCount > Play.BET_MAX_COUNT) {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
		}
		
		investCode.setBetCount(betCount);
		return investCode;
	}
	
}
