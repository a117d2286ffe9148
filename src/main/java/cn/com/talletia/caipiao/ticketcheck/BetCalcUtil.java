package cn.com.talletia.caipiao.ticketcheck;

import java.math.BigInteger;

/**
 * 投注注数计算
 * 
 */
public class BetCalcUtil {

	/**
	 * 计算阶乘 例如 n=5 结果是 5*4*3*2*1=120
	 * 
	 * @param An
	 * @return BigInteger
	 */
	public static BigInteger factorial(int An) {
		BigInteger bResult = new BigInteger("1");// 乘积的最终结果值
		// For An <= 0 the loop never runs and the result is 1, so 0! = 1 as C(n,n) needs.
		for (int i = 1; i <= An; i++) {
			bResult = bResult.multiply(new BigInteger(String.valueOf(i)));
		}
		return bResult;
	}

	/**
	 * 排列计算 公式为P(n,r) 例如 n=5,r=3的结果是 =(5!)/((5-3)!) = (5*4*3*2*1)/(2*1) = 120/2 = 60
	 * 
	 * @param An
	 * @param Ar
	 * @return
	 */
	public static int permutation(int An, int Ar) {
		// The division is exact, but intValue() keeps only the low 32 bits when the result is out
		// of int range.
		return factorial(An).divide(factorial(An - Ar)).intValue();
	}

	/**
	 * 组合计算
	 * <p>
	 * 公式为C(n,r) 例如 n=5,r=3的结果是
	 * 
	 * =(5!)/((5-3)!*3!) = (5*4*3*2*1)/((2*1)*(3*2*1)) = 120/12 = 10
	 * </p>
	 * 
	 * @param An
	 * @param Ar
	 * @return
	 */
	public static int combination(int An, int Ar) {
		// The factorials stay exact in BigInteger before the division. For example, 16! is far
		// beyond int, yet C(16,5)=4368.
		return factorial(An).divide(factorial(Ar).multiply(factorial(An - Ar)))
				.intValue();
	}

	/**
	 * 双区选择注数的计算
	 * 
	 * @param redCount
	 *            红球个数
	 * @param redBaseCount
	 *            红球的基数,例如投注数字中红球个数为n，基数为r
	 * @param blueCount
	 *            蓝球个数
	 * @param blueBaseCount
	 *            蓝球的基数,例如投注数字中蓝球个数为n，基数为r
	 * @return int 注数
	 */
	public static int dualZoneCalc(int redCount, int redBaseCount,int blueCount, int blueBaseCount) {

		// The two zones multiply. For example, 7 front balls of base 5 and 3 back balls of base 2
		// give C(7,5)*C(3,2)=21*3=63.
		return combination(redCount, redBaseCount)
				* combination(blueCount, blueBaseCount);
	}

	/**
	 * 胆拖的注数计算
	 * 
	 * @param danCount
	 *            胆码个数
	 * @param tuoCount
	 *            拖码的个数
	 * @param baseCount
	 *            胆码+拖码的最小个数,例如 15胆拖选7,最小个数就是7
	 * @return int 注数
	 */
	public static int DanTuoCalc(int danCount, int tuoCount, int baseCount) {
		// Dan balls are in every bet, so only baseCount - danCount balls come from the tuo balls.
		// For example, 2 dan, 5 tuo and base 5 give C(5,3)=10.
		return combination(tuoCount, baseCount - danCount);
	}

	/**
	 * 多区计算 例如 12串12 投注中，投注数字中1区=n1，2区=n2，3区=n3...
	 * 那么注数=n1*n2*n3*n4*n5*n6*n7*n8*n9*n10*n11*n12
	 * 
	 * @param codeCounts
	 *            每个区号码的个数,例如 n1=12 n2=12 n3=5 n4=2 n5=1 n6=1 n7=1 n8=1 n9=1 n10=1
	 *            n11=1 n12=1
	 * @return int 注数
	 */
	public static int multiZoneCalc(int[] codeCounts) {
		// An empty array gives 1, and any zone count of 0 makes the whole result 0.
		int betCount = 1;
		for (int i = 0; i < codeCounts.length; i++) {
			betCount *= codeCounts[i];
		}
		return betCount;
	}

	// 3d直选和值注数
	public static int[] F3D_POINT_D_BET = new int[] { 1, 3, 6, 10, 15, 21, 28,36, 45, 55, 63, 69, 73, 75, 75, 73, 69, 63, 55, 45, 36, 28, 21, 15,10, 6, 3, 1 };

	/**
	 * The index is the sum value (0..27). Entries not set below stay 0.
	 */
	public static int[] F3D_POINT_G3_BET = new int[28];
	static {
		F3D_POINT_G3_BET[1] = 1;
		F3D_POINT_G3_BET[2] = 2;
		F3D_POINT_G3_BET[3] = 1;
		F3D_POINT_G3_BET[4] = 3;
		F3D_POINT_G3_BET[5] = 3;
		F3D_POINT_G3_BET[6] = 3;
		F3D_POINT_G3_BET[7] = 4;
		F3D_POINT_G3_BET[8] = 5;
		F3D_POINT_G3_BET[9] = 4;
		F3D_POINT_G3_BET[10] = 5;
		F3D_POINT_G3_BET[11] = 5;
		F3D_POINT_G3_BET[12] = 4;
		F3D_POINT_G3_BET[13] = 5;
		F3D_POINT_G3_BET[14] = 5;
		F3D_POINT_G3_BET[15] = 4;
		F3D_POINT_G3_BET[16] = 5;
		F3D_POINT_G3_BET[17] = 5;
		F3D_POINT_G3_BET[18] = 4;
		F3D_POINT_G3_BET[19] = 5;
		F3D_POINT_G3_BET[20] = 4;
		F3D_POINT_G3_BET[21] = 3;
		F3D_POINT_G3_BET[22] = 3;
		F3D_POINT_G3_BET[23] = 3;
		F3D_POINT_G3_BET[24] = 1;
		F3D_POINT_G3_BET[25] = 2;
		F3D_POINT_G3_BET[26] = 1;
	}

	/**
	 * The index is the sum value (0..27). Indexes 0-2 and 25-27 are not set and stay 0.
	 */
	public static int[] F3D_POINT_G6_BET = new int[28];
	static {
		F3D_POINT_G6_BET[3] = 1;
		F3D_POINT_G6_BET[4] = 1;
		F3D_POINT_G6_BET[5] = 2;
		F3D_POINT_G6_BET[6] = 3;
		F3D_POINT_G6_BET[7] = 4;
		F3D_POINT_G6_BET[8] = 5;
		F3D_POINT_G6_BET[9] = 7;
		F3D_POINT_G6_BET[10] = 8;
		F3D_POINT_G6_BET[11] = 9;
		F3D_POINT_G6_BET[12] = 10;
		F3D_POINT_G6_BET[13] = 10;
		F3D_POINT_G6_BET[14] = 10;
		F3D_POINT_G6_BET[15] = 10;
		F3D_POINT_G6_BET[16] = 9;
		F3D_POINT_G6_BET[17] = 8;
		F3D_POINT_G6_BET[18] = 7;
		F3D_POINT_G6_BET[19] = 5;
		F3D_POINT_G6_BET[20] = 4;
		F3D_POINT_G6_BET[21] = 3;
		F3D_POINT_G6_BET[22] = 2;
		F3D_POINT_G6_BET[23] = 1;
		F3D_POINT_G6_BET[24] = 1;
	}
}
