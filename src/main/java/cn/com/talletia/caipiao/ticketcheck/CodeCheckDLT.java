/*
 * Validates a two-zone lottery bet string and writes an error code and a bet count back into the
 * same InvestCode it returns. Type "03" is a back-zone-only pick counted as C(n, 2). Type "01" is
 * a compound front/back pick counted as C(front, 5) × C(back, 2). Type "02" is a dan-tuo pick: the
 * back zone is checked first and gives a back multiplier, then the front zone is counted against
 * it. A final check against Play.BET_MAX_COUNT can replace any earlier code, including success.
 */
package cn.com.talletia.caipiao.ticketcheck;

/**
 * 大乐透选码检验 包括 大乐透胆拖自选的选码检验
 * 
 */
public class CodeCheckDLT implements ICodeCheck {
	public static final int RED_BALLS_MAX_COUNT = 16;// 前区号码最多选择的个数
	public static final int RED_DAN_BALLS_MAX_COUNT = 4;//胆码最多选择的个数
	public static final int RED_TUO_BALLS_MAX_COUNT = 16;//拖码最多选择的个数
	public static final int BLUE_BALLS_MAX_COUNT = 12;//后区号码最多选择的个数
	public static final int BLUE_DAN_BALLS_COUNT = 1;//后区胆码最多选择的个数
	public static final int BLUE_TUO_BALLS_MAX_COUNT = 12;//后区拖码最多选择的个数
	
	public static final int RED_DAN_BALLS_MIN_COUNT = 1;//胆码至少选择的个数
	public static final int RED_TUO_BALLS_MIN_COUNT = 2;//拖码至少选择的个数
	public static final int BLUE_TUO_BALLS_MIN_COUNT = 2;//后区拖码最少选择的个数
	/**
	 * The base counts are how many numbers one bet takes from each zone, and they serve as r in
	 * C(n, r).
	 */
	public static final int RED_BALLS_BASE_COUNT = 5;//前区号码基数
	public static final int BLUE_BALLS_BASE_COUNT = 2;//后区号码基数
	public static final int DAN_TUO_BASE = 6;//大乐透胆拖的基数(胆码个数+拖码个数不能少于6个)
	
	public static final int SXL_MAX_COUNT = 12;//后区赛选路最多选择的个数
	public static final int SXL_MIN_COUNT = 2; //后区赛选路最少选择的个数
		
	@Override
	public InvestCode codeCheck(InvestCode investCode) {
		// Every error path leaves this at 0, so a failed check always reports 0 bets.
		int betCount = 0;
		// Back-zone multiplier for dan-tuo; the front zone is only checked when this ends up
		// positive, so 0 means the back zone already failed.
		int blueBallsBet = 0;// 后区注数
		// This default error stays whenever no later branch overwrites it.
		investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);

		// A null or empty code returns at once with count 0, before any split or type check.
		if (investCode.getBetCode() == null || "".equals(investCode.getBetCode())) {
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Code_Is_Null);
			investCode.setBetCount(betCount);
			return investCode;
		}
        //赛选路的单独处理 begin
		if(investCode.getBetType().equals("03")){
			// Type "03" splits only on SINGLE_BALL, with no zone separator; SXL_MIN_COUNT doubles
			// as r, so 4 numbers give C(4, 2) = 6 bets.
			String[] tempCodeArray = investCode.getBetCode().split(CodeSplit.SINGLE_BALL);
			if(tempCodeArray.length < SXL_MIN_COUNT){ //最少两个号码
				investCode.setErrorCode(ErrorCode.DLT_Sxl_Balls_Little);
			}else if(tempCodeArray.length > SXL_MAX_COUNT){ //最多十二个号码
				investCode.setErrorCode(ErrorCode.DLT_Sxl_Balls_More);
			}else{
				betCount = BetCalcUtil.combination(tempCodeArray.length, SXL_MIN_COUNT); 
				investCode.setErrorCode(ErrorCode.Gobal_Sucess);
			}
		
			// This branch returns early and skips the shared cap check at the end, so the cap is
			// applied here as well.
			if (betCount > Play.BET_MAX_COUNT) {// 如果计算出来的注数超过10000注
				investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
			}
			investCode.setBetCount(betCount);
			return investCode;
			
		}
        //赛选路的单独处理 end
		
		
		String[] tempCodeArray = investCode.getBetCode().split(
				CodeSplit.PART_BALL);
		// The PART_BALL split must give exactly a front part and a back part; any other number of
		// parts ends with count 0.
		if (tempCodeArray.length != 2) { //如果code不是前区和后区两部分
			investCode.setErrorCode(ErrorCode.DLT_Balls_Error);
		} else if (investCode.getBetType().equals("01")) {//如果是复式方式

			String[] red_balls = tempCodeArray[0].split(CodeSplit.SINGLE_BALL);
			String[] blue_balls = tempCodeArray[1]
					.split(CodeSplit.SINGLE_BALL);

			int redBallsCount = red_balls.length;
			int blueBallsCount = blue_balls.length;

			// The limits are checked in order, and the first one that fails sets the error code.
			if (redBallsCount < RED_BALLS_BASE_COUNT) { //红球的个数不能少于5个
				investCode.setErrorCode(ErrorCode.DLT_Red_Balls_Little);
			} else if (redBallsCount > RED_BALLS_MAX_COUNT) { //红球的个数不能多于16个
				investCode.setErrorCode(ErrorCode.DLT_Red_Balls_More);
			} else if (blueBallsCount < BLUE_BALLS_BASE_COUNT) {// 蓝球个数至少要为2个
				investCode.setErrorCode(ErrorCode.DLT_Blue_Balls_Little);
			} else if (blueBallsCount > BLUE_BALLS_MAX_COUNT) {// 蓝球个数至多要为12个
				investCode.setErrorCode(ErrorCode.DLT_Blue_Balls_More);
			} else {
				// Example: 7 front and 3 back numbers give C(7, 5) × C(3, 2) = 21 × 3 = 63 bets.
				betCount = BetCalcUtil.dualZoneCalc(redBallsCount,
						RED_BALLS_BASE_COUNT, blueBallsCount, BLUE_BALLS_BASE_COUNT);
				investCode.setErrorCode(ErrorCode.Gobal_Sucess);
			}

		} else if (investCode.getBetType().equals("02")) {//如果是胆拖方式 
			
			if(tempCodeArray[1] == ""){
				
				investCode.setErrorCode(ErrorCode.DLT_Balls_Error);
				
			}
			//后区胆拖的单独校验 begin
			else if (tempCodeArray[1].indexOf("*") > 0) {
				String[] blue_balls = tempCodeArray[1].split(CodeSplit.DAN_TUO);
				if (blue_balls.length < 2 || blue_balls[0] == "") {// 后区如果没有胆拖符号，按照错误处理
					investCode.setErrorCode(ErrorCode.Gobal_Error_Code_Choice);
				} else {// 后区如果有胆拖符号，后区拖码数不能小于2，大于12
					String[] blue_tuo_balls = blue_balls[1].split(CodeSplit.SINGLE_BALL);
					
					// This tests the character length of the dan part, not a count, so the dan
					// part can hold only one number of at most two characters.
					if(blue_balls[0].length() > 2){ //后区胆码只能有1个
						investCode.setErrorCode(ErrorCode.DLT_Blue_Dan_Only_One);
					}else if(blue_tuo_balls.length < BLUE_TUO_BALLS_MIN_COUNT){//如果后区拖码小于2
						investCode.setErrorCode(ErrorCode.DLT_Blue_Tuo_Balls_Little);
					}else if(blue_tuo_balls.length > BLUE_TUO_BALLS_MAX_COUNT){//如果后区拖码大于12
						investCode.setErrorCode(ErrorCode.DLT_Blue_Tuo_Balls_More);
					}else{
						// With one back dan, each back tuo completes one pair, so 4 tuo give 4
						// back combinations.
						blueBallsBet = blue_tuo_balls.length;  //后区1个胆,注数即为拖码的个数
					}
				}
			}
			
			else {
				String[] blue_balls = tempCodeArray[1].split(CodeSplit.SINGLE_BALL);//后区没有胆
				
				if (blue_balls.length < BLUE_TUO_BALLS_MIN_COUNT) { //后区至少有两个拖码
					investCode.setErrorCode(ErrorCode.DLT_Balls_Error);
				} else if (blue_balls.length > BLUE_TUO_BALLS_MAX_COUNT) {//后去至多有12个拖码
					investCode.setErrorCode(ErrorCode.DLT_Blue_Balls_More);
				} else {
					// Example: 4 back numbers give C(4, 2) = 6 back combinations.
					blueBallsBet = BetCalcUtil.combination(blue_balls.length, BLUE_BALLS_BASE_COUNT); //注数=C(n,2)
				}
			}
				//后区胆拖的单独校验 end
			
			if (blueBallsBet > 0) {//如果后区注数大于0
				String[] red_balls = tempCodeArray[0].split(CodeSplit.DAN_TUO);
				if (red_balls.length < 2) {// 前区如果没有胆拖符号，按照错误处理
					investCode.setErrorCode(ErrorCode.DLT_Red_Dan_Tuo_Error);
				} else {
					String[] red_dan_balls = red_balls[0]
							.split(CodeSplit.SINGLE_BALL);
					String[] red_tuo_balls = red_balls[1]
							.split(CodeSplit.SINGLE_BALL);
					String[] blue_balls = tempCodeArray[1]
							.split(CodeSplit.SINGLE_BALL);
					// An empty dan part splits into one empty string, so it is counted as 0 here
					// to trip the minimum check.
					int danBallsCount = red_balls[0].equals("") ? 0 : red_dan_balls.length;
					int tuoBallsCount = red_tuo_balls.length;
					int blueBallsCount = blue_balls.length;

					if (danBallsCount < RED_DAN_BALLS_MIN_COUNT) {// 胆码数不能少于1个
						investCode
								.setErrorCode(ErrorCode.DLT_Red_Dan_Balls_Little);
					} else if (danBallsCount > RED_DAN_BALLS_MAX_COUNT) {// 胆码数不能大于4个
						investCode
								.setErrorCode(ErrorCode.DLT_Red_Dan_Balls_More);
					} else if (tuoBallsCount < RED_TUO_BALLS_MIN_COUNT) {// 拖码数不能少于2个
						investCode
								.setErrorCode(ErrorCode.DLT_Red_Tuo_Balls_Little);
					} else if (tuoBallsCount > RED_TUO_BALLS_MAX_COUNT) {// 拖码数不能大于16个
						investCode
								.setErrorCode(ErrorCode.DLT_Red_Tuo_Balls_More);
					} else if (danBallsCount + tuoBallsCount < DAN_TUO_BASE) {// 胆码个数+拖码个数不能小于6个
						investCode.setErrorCode(ErrorCode.DLT_Red_Dan_Tuo_Error);
					} else {
						// The front count is C(tuo, 5 − dan). Example: 2 dan, 5 tuo and a back
						// multiplier of 4 give C(5, 3) × 4 = 10 × 4 = 40 bets.
						betCount = (BetCalcUtil.DanTuoCalc(red_dan_balls.length,
								red_tuo_balls.length, RED_BALLS_BASE_COUNT))
								* blueBallsBet;
						investCode.setErrorCode(ErrorCode.Gobal_Sucess);
					}
				}
				}
		}
		
		else {
			// An unknown type ends with count 0.
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Type_Not_Exist);
		}

		// This shared cap applies to types "01" and "02" and overrides success.
		if (betCount > Play.BET_MAX_COUNT) {// 如果计算出来的注数超过10000注
			investCode.setErrorCode(ErrorCode.Gobal_Bet_Count_Lot);
		}

		// The count is written even when the code is an error, and it is 0 in that case.
		investCode.setBetCount(betCount);
		return investCode;
	}

}
