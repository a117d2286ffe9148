/*
 * One prize tier row, mapped to a "record" element, that gives the tier name, the number of
 * winning bets and the prize for a single bet.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 中奖彩种奖项信息
 */
@XStreamAlias("record")
public class WinCodeQueryBonusRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 6890707648131396650L;

	/**
	 * 奖项名称
	 */
	private String bonusName;

	/**
	 * 中奖注数
	 */
	private int winningCount;

	/**
	 * 单注奖金-投注彩种币金额
	 */
	private String bonusValue;

	public String getBonusName() {
		return bonusName;
	}

	public void setBonusName(String bonusName) {
		this.bonusName = bonusName;
	}

	/**
	 * An int count that stays 0 when the element is missing from the reply.
	 */
	public int getWinningCount() {
		return winningCount;
	}

	public void setWinningCount(int winningCount) {
		this.winningCount = winningCount;
	}

	/**
	 * bonusValue is a String, unlike the long fen amounts in the other records, so the text that
	 * arrives is kept as is. Parse it before doing arithmetic with it.
	 */
	public String getBonusValue() {
		return bonusValue;
	}

	public void setBonusValue(String bonusValue) {
		this.bonusValue = bonusValue;
	}

}
