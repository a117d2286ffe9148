package cn.com.talletia.caipiao.ticketcheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Goes through InvestCodeChecker as GameInvest.computeCode does: play code, bet type code and the
 * bet code string built by InvestInfo.getBetCodeByString (places joined by their separators, two
 * digits for ball games, one digit for the digit games). Expected counts are worked out from the
 * lottery rules.
 */
public class InvestCodeCheckerTest {

	private static void check(String play, String type, String code,
			String expectedError, int expectedCount) {
		InvestCode ic = new InvestCode();
		ic.setPlayCode(play);
		ic.setBetType(type);
		ic.setBetCode(code);
		ic = InvestCodeChecker.getInstance().checkCode(ic);
		assertEquals(ic.toString(), expectedError, ic.getErrorCode());
		assertEquals(ic.toString(), expectedCount, ic.getBetCount());
	}

	private static void ok(String play, String type, String code, int expectedCount) {
		check(play, type, code, ErrorCode.Gobal_Sucess, expectedCount);
	}

	@Test
	public void qlc() {
		// 8 of 30, pick 7: C(8,7) = 8
		ok("101", "01", "01,02,03,04,05,06,07,08", 8);
		// 2 dan + 6 tuo: the 5 other balls come from the tuo, C(6,5) = 6
		ok("101", "02", "01,02*03,04,05,06,07,08", 6);
		// 1 dan + 6 tuo is only 7 balls, dan-tuo needs at least 8
		check("101", "02", "01*02,03,04,05,06,07", ErrorCode.QLC_Dan_Tuo_Error, 0);
	}

	@Test
	public void ssq() {
		// 7 red + 2 blue: C(7,6) * 2 = 14
		ok("102", "01", "01,02,03,04,05,06,07|01,02", 14);
		// 2 red dan + 5 red tuo + 2 blue: C(5,4) * 2 = 10
		ok("102", "02", "01,02*03,04,05,06,07|01,02", 10);
		// 1 dan + 5 tuo is only 6 red balls, dan-tuo needs at least 7
		check("102", "02", "01*02,03,04,05,06|01", ErrorCode.SSQ_Dan_Tuo_Error, 0);
	}

	@Test
	public void f3dAndPl3() {
		// 3D direct: 2 * 1 * 3 digits = 6
		ok("103", "01", "1,2|3|4,5,6", 6);
		// 3D direct sum: sum 1 has 3 numbers (001, 010, 100), sum 13 has C(15,2) - 3*C(5,2) = 75
		ok("103", "02", "1,13", 78);
		// PL3 group-3: each pair of 3 digits gives aab and abb, C(3,2) * 2 = 6
		ok("202", "03", "1,2,3", 6);
		// PL3 group-6: C(4,3) = 4
		ok("202", "05", "1,2,3,4", 4);
		// group-6 needs 3 different digits
		check("202", "05", "1,2", ErrorCode.F3D_G6_Sim_Balls_Little, 0);
	}

	@Test
	public void f3dMalformedCodesSetTheChoiceError() {
		// direct with only the hundreds picked
		check("103", "01", "1||", ErrorCode.Gobal_Error_Code_Choice, 0);
		// direct with no hundreds picked is not one bet
		check("103", "01", "||3", ErrorCode.Gobal_Error_Code_Choice, 0);
		// sums run from 0 to 27
		check("103", "02", "1,28", ErrorCode.Gobal_Error_Code_Choice, 0);
		check("202", "06", "a", ErrorCode.Gobal_Error_Code_Choice, 0);
	}

	@Test
	public void qyh() {
		// pick-5 from 7 numbers: C(7,5) = 21
		ok("104", "15", "01,02,03,04,05,06,07", 21);
		// type "10" is pick-10: C(11,10) = 11
		ok("104", "10", "01,02,03,04,05,06,07,08,09,10,11", 11);
		// ordered 3, one number per position: 1
		ok("104", "33", "01|02|03", 1);
		// pick-5 with only 4 numbers
		check("104", "15", "01,02,03,04", ErrorCode.Gobal_Error_Code_Choice, 0);
	}

	@Test
	public void orderedCodesWithAnEmptyPositionAreRefused() {
		// the first position not picked yet
		check("104", "32", "|02", ErrorCode.Gobal_Error_Code_Choice, 0);
		check("205", "04", "|02|03", ErrorCode.Gobal_Error_Code_Choice, 0);
		// the middle one
		check("104", "33", "01||03", ErrorCode.Gobal_Error_Code_Choice, 0);
		check("205", "04", "01||03", ErrorCode.Gobal_Error_Code_Choice, 0);
	}

	@Test
	public void dlt() {
		// 6 front + 3 back: C(6,5) * C(3,2) = 6 * 3 = 18
		ok("201", "01", "01,02,03,04,05,06|01,02,03", 18);
		// front 2 dan + 4 tuo: C(4,3) = 4; back 1 dan + 2 tuo: 2; 4 * 2 = 8
		ok("201", "02", "01,02*03,04,05,06|01*02,03", 8);
		// same front, back without dan (that place writes nothing): C(3,2) = 3; 4 * 3 = 12
		ok("201", "02", "01,02*03,04,05,06|02,03,04", 12);
		// shengxiaole: 2 of the chosen back numbers, C(4,2) = 6
		ok("201", "03", "01,02,03,04", 6);
		// 1 dan + 4 tuo is only 5 front balls, dan-tuo needs at least 6
		check("201", "02", "01*02,03,04,05|01,02", ErrorCode.DLT_Red_Dan_Tuo_Error, 0);
	}

	@Test
	public void danTuoWithNothingBeforeTheSeparatorHasNoDan() {
		check("101", "02", "*02,03,04,05,06,07,08", ErrorCode.QLC_Dan_Code_Little, 0);
		check("102", "02", "*02,03,04,05,06,07|01", ErrorCode.SSQ_Red_Dan_Balls_Little, 0);
		check("201", "02", "*02,03,04,05,06|01,02", ErrorCode.DLT_Red_Dan_Balls_Little, 0);
	}

	@Test
	public void pl5() {
		// 2 * 1 * 1 * 3 * 1 = 6
		ok("203", "01", "1,2|3|4|5,6,7|8", 6);
		// an empty middle position is written as a bare "|"
		check("203", "01", "1|2||4|5", ErrorCode.Gobal_Error_Code_Choice, 0);
	}

	@Test
	public void qxc() {
		// 2 * 1 * 1 * 1 * 3 * 1 * 1 = 6
		ok("204", "01", "1,2|3|4|5|6,7,8|9|0", 6);
		// an empty last position leaves only 6 parts
		check("204", "01", "1|2|3|4|5|6|", ErrorCode.Gobal_Error_Code_Choice, 0);
	}

	@Test
	public void pl5AndQxcNullCodesSetTheNullError() {
		check("203", "01", null, ErrorCode.Gobal_Bet_Code_Is_Null, 0);
		check("204", "01", null, ErrorCode.Gobal_Bet_Code_Is_Null, 0);
	}

	@Test
	public void syy() {
		// front-2 group: C(4,2) = 6
		ok("205", "03", "01,02,03,04", 6);
		// front-3 direct: 2 * 1 * 2 = 4
		ok("205", "04", "01,02|03|04,05", 4);
		// any-5 from 7: C(7,5) = 21
		ok("205", "15", "01,02,03,04,05,06,07", 21);
		// any-5 dan-tuo, 2 dan + 5 tuo: the 3 others come from the tuo, C(5,3) = 10
		ok("205", "25", "01,02*03,04,05,06,07", 10);
		// any-3 dan-tuo with 2 dan + 1 tuo is only 3 numbers, needs at least 4
		check("205", "23", "01,02*03", ErrorCode.Gobal_Error_Code_Choice, 0);
	}
}
