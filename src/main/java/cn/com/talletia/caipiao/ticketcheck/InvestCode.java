/*
 * Holds a bet code: the play code, bet type and code go in, and the error code and bet count are
 * set afterwards. getErrorDesc and toString look the error code up through ErrorCode.
 */
package cn.com.talletia.caipiao.ticketcheck;

/**
 * 投注号码，校验后带回错误码和注数
 */
public class InvestCode {
	// 玩法编号
	private String playCode;
	// 投注方式
	private String betType;
	// 投注号码
	private String betCode;
	// 错误码
	private String errorCode;
	// 注数
	private int betCount;

	public String getPlayCode() {
		return playCode;
	}

	public void setPlayCode(String playCode) {
		this.playCode = playCode;
	}

	public String getBetType() {
		return betType;
	}

	public void setBetType(String betType) {
		this.betType = betType;
	}

	public String getBetCode() {
		return betCode;
	}

	public void setBetCode(String betCode) {
		this.betCode = betCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public int getBetCount() {
		return betCount;
	}

	/**
	 * Stays 0 until it is set.
	 */
	public void setBetCount(int betCount) {
		this.betCount = betCount;
	}

	/**
	 * Not stored: the text is looked up from errorCode on each call.
	 */
	public String getErrorDesc() {
		return ErrorCode.getErrorDesc(errorCode);
	}

	/**
	 * Includes the looked-up description, so each call also runs that lookup.
	 */
	public String toString() {
		return "playCode=" + playCode + ", betType=" + betType + ", betCode=" + betCode
				+ ", errorCode=" + errorCode + "(" + getErrorDesc() + "), betCount=" + betCount;
	}
}
