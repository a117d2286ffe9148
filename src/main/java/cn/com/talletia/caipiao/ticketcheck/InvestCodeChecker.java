/*
 * Validates a bet by choosing a checker class from its play code and returning whatever that
 * checker returns. The single shared instance has no fields, so every caller can use the same
 * object.
 */
package cn.com.talletia.caipiao.ticketcheck;

/**
 * 验证投注号码是否正确
 * 
 */
public class InvestCodeChecker {
	private static InvestCodeChecker instance = null; // 唯一实例

	private InvestCodeChecker() {

	}

	/**
	 * Creates the instance lazily. The method is synchronized so that two first callers cannot
	 * each build one.
	 */
	public synchronized static InvestCodeChecker getInstance() {
		if (instance == null) {
			instance = new InvestCodeChecker();
		}
		return instance;
	}

	/**
	 * A new checker object is built on every call. The PL3 play code goes to the same checker
	 * class as 3D.
	 */
	public InvestCode checkCode(InvestCode investCode) {
		ICodeCheck codeCheck = null;
		if (investCode.getPlayCode().equals(Play.PLAY_CODE_QLC))
			codeCheck = new CodeCheckQLC();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_SSQ))
			codeCheck = new CodeCheckSSQ();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_F3D))
			codeCheck = new CodeCheckF3D();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_QYH))
			codeCheck = new CodeCheckQYH();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_DLT))
			codeCheck = new CodeCheckDLT();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_PL3))
			codeCheck = new CodeCheckF3D();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_PL5))
			codeCheck = new CodeCheckPL5();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_QXC))
			codeCheck = new CodeCheckQXC();
		else if (investCode.getPlayCode().equals(Play.PLAY_CODE_SYY))
			codeCheck = new CodeCheckSYY();
		return codeCheck.codeCheck(investCode);
	}
}
