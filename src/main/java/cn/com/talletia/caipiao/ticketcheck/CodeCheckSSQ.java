/*
 * Checks a red|blue ball bet and counts its bets. Type "01" takes plain red and blue lists, and
 * type "02" splits the red zone into dan and tuo parts with "*". Within each type the checks run
 * in a fixed order, and the first range that fails sets the error code, so only one problem is
 * reported. The resulting count is then checked against the per-bet limit, which can override that
 * code.
 */
package cn.com.talletia.caipiao.ticketcheck;

public class CodeCheckSSQ implements ICodeCheck {

	/**
	 * These ranges match the SSQ messages in ErrorCode, e.g. 6 to 15 red and 1 to 16 blue, so a
	 * change here needs the matching text changed there.
	 */
	public static final int RED_BALLS_BASE_COUNT = 6;
	public static final int RED_BALLS_MAX_COUNT = 15;
	public static final int BLUE_BALLS_BASE_COUNT = 1;
	public static final int BLUE_BALLS_MAX_COUNT = 16;
	public static final int RED_DAN_BALLS_MIN_COUNT = 1;
	public static final int RED_DAN_BALLS_MAX_COUNT = 5;
	public static final int RED_TUO_BALLS_MIN_COUNT = 2;
	public static final int RED_TUO_BALLS_MAX_COUNT = 15;
	public static final int DAN_TUO_BASE = 7;// 胆加托最少7个
	
	@Override
	public InvestCode codeCheck(InvestCode investCode) {
		int betCount = 0;
		investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
		String[] tempCodeArray;
		String[] tempRedCodeArray;
		String[] tempBlueCodeArray;
		// Only null is caught here; an empty string splits to one element and then fails the
		// two-zone check with SSQ_Balls_Error.
		if (investCode.getBetCode() == null) {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
		} else {
			tempCodeArray = investCode.getBetCode().split(
					CodeSplit.PART_BALL);
			// Exactly two zones are required; "1,2|" loses its trailing empty zone in split and
			// fails here.
			if (tempCodeArray.length != 2) {
				investCode.setErrorCode(ErrorCode.SSQ_Balls_Error);
			}else {
				if(investCode.getBetType().equals("01")) {
					tempRedCodeArray = tempCodeArray[0]
							.split(CodeSplit.SINGLE_BALL);
					tempBlueCodeArray = tempCodeArray[1]
							.split(CodeSplit.SINGLE_BALL);
					int redLength = tempRedCodeArray.length;
					int blueLength = tempBlueCodeArray.length;
					if(redLength < RED_BALLS_BASE_COUNT) {
						investCode.setErrorCode(ErrorCode.SSQ_Red_Balls_Little);
					}else if(redLength > RED_BALLS_MAX_COUNT){
						investCode.setErrorCode(ErrorCode.SSQ_Red_Balls_More);
					}else if(blueLength < BLUE_BALLS_BASE_COUNT) {
						investCode.setErrorCode(ErrorCode.SSQ_Blue_Balls_Little);
					}else if(blueLength > BLUE_BALLS_MAX_COUNT){
						investCode.setErrorCode(ErrorCode.SSQ_Blue_Balls_More);
					}else {
						// e.g. 7 red and 2 blue balls pass 7, 6, 2 and 1 to dualZoneCalc.
						betCount = BetCalcUtil.dualZoneCalc(redLength, RED_BALLS_BASE_COUNT, blueLength, BLUE_BALLS_BASE_COUNT);
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
				}else if(investCode.getBetType().equals("02")) {
					tempRedCodeArray = tempCodeArray[0]
							.split(CodeSplit.DAN_TUO);
					// Fails when there is no "*" or nothing follows it, since split drops the
					// trailing empty part of "1,2*".
					if(tempRedCodeArray.length<2) {
						investCode.setErrorCode(ErrorCode.SSQ_Dan_Tuo_Error);
					}else {
						String[] codeDan = tempRedCodeArray[0].split(CodeSplit.SINGLE_BALL);
						String[] codeTuo = tempRedCodeArray[1].split(CodeSplit.SINGLE_BALL);
						tempBlueCodeArray = tempCodeArray[1].split(CodeSplit.SINGLE_BALL);
						// An empty dan part still splits to one empty element, so it is counted as
						// 0 and reported as too few dan balls.
						int danCount = tempRedCodeArray[0].equals("") ? 0 : codeDan.length;
						int tuoCount = codeTuo.length;
						int blueCount = tempBlueCodeArray.length;
						if(danCount < RED_DAN_BALLS_MIN_COUNT) {
							investCode.setErrorCode(ErrorCode.SSQ_Red_Dan_Balls_Little);
						}else if(danCount > RED_DAN_BALLS_MAX_COUNT){
							investCode.setErrorCode(ErrorCode.SSQ_Red_Dan_Balls_More);
						}else if(tuoCount < RED_TUO_BALLS_MIN_COUNT) {
							investCode.setErrorCode(ErrorCode.SSQ_Red_Tuo_Balls_Little);
						}else if(tuoCount > RED_TUO_BALLS_MAX_COUNT) {
							investCode.setErrorCode(ErrorCode.SSQ_Red_Tuo_Balls_More);
						}else if(danCount+tuoCount < DAN_TUO_BASE) {
							investCode.setErrorCode(ErrorCode.SSQ_Dan_Tuo_Error);
						}else if(blueCount < BLUE_BALLS_BASE_COUNT) {
							investCode.setErrorCode(ErrorCode.SSQ_Blue_Balls_Little);
						}else if(blueCount > BLUE_BALLS_MAX_COUNT){
							investCode.setErrorCode(ErrorCode.SSQ_Blue_Balls_More);
						}else {
							// codeDan.length equals danCount here because danCount is at least 1;
							// the red result is multiplied by the blue count, e.g. 2 dan, 6 tuo
							// and 3 blue give DanTuoCalc(2, 6, 6) × 3.
							betCount = BetCalcUtil.DanTuoCalc(codeDan.length, codeTuo.length,RED_BALLS_BASE_COUNT)*tempBlueCodeArray.length;
							investCode.setErrorCode(ErrorCode.Gobal_Sucess);
						}
						
					}
				}else{
					investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
				}

			}
		}
		if(betCount>Play.BET_MAX_COUNT) {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
		}
		investCode.setBetCount(betCount);
		return investCode;
	}

}
