/*
 * Response body of an account balance query. It holds the total and frozen balances as strings in
 * fen, plus an inner BalanceDetail with cash, present and bonus parts. No sum or consistency
 * between the parts is computed here.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额查询 响应BODY
 * 
 * 
 */
@XStreamAlias("body")
public class QueryAccountResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1593657988369504356L;

	/**
	 * 账户总彩币额
	 * 
	 * 单位为分
	 */
	private String investBalance;

	/**
	 * 冻结彩币额度
	 * 
	 * 不包含在扣款的已完成出票状态的投注记录
	 * 
	 * 单位为分
	 */
	private String frozenBalance;

	/**
	 * 彩币余额明细
	 */
	private BalanceDetail balanceDetail;

	/**
	 * For example, "12345" fen reads as 123.45 after dividing by 100; parsing is left to the
	 * caller.
	 */
	public String getInvestBalance() {
		return investBalance;
	}

	public void setInvestBalance(String investBalance) {
		this.investBalance = investBalance;
	}

	public String getFrozenBalance() {
		return frozenBalance;
	}

	public void setFrozenBalance(String frozenBalance) {
		this.frozenBalance = frozenBalance;
	}

	/**
	 * Null when the answer carried no detail element or nothing was set.
	 */
	public BalanceDetail getBalanceDetail() {
		return balanceDetail;
	}

	public void setBalanceDetail(BalanceDetail balanceDetail) {
		this.balanceDetail = balanceDetail;
	}

	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing
	 * QueryAccountResponseBean. Code outside the outer class must create it as outer.new
	 * BalanceDetail(), and Java serialization writes that outer instance too.
	 */
	public class BalanceDetail implements Serializable {

		/**
		 * 序列化id
		 */
		private static final long serialVersionUID = 70254120459395594L;

		/**
		 * 现金余额
		 * 
		 * 单位为分
		 */
		private String cashBalance;

		/**
		 * 彩金余额
		 * 
		 * 单位为分
		 */
		private String presentBalance;

		/**
		 * 奖金余额
		 * 
		 * 单位为分
		 */
		private String bounsBalance;

		/**
		 * The cash part, as text in fen.
		 */
		public String getCashBalance() {
			return cashBalance;
		}

		public void setCashBalance(String cashBalance) {
			this.cashBalance = cashBalance;
		}

		public String getPresentBalance() {
			return presentBalance;
		}

		public void setPresentBalance(String presentBalance) {
			this.presentBalance = presentBalance;
		}

		/**
		 * The getter keeps the field's spelling, which XStream also uses as the element name.
		 */
		public String getBounsBalance() {
			return bounsBalance;
		}

		public void setBounsBalance(String bounsBalance) {
			this.bounsBalance = bounsBalance;
		}

	}
}
