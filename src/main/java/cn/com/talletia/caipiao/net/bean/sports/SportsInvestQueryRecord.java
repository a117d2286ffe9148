/*
 * Describes one match line of a placed bet as a "record": the two team names plus three
 * result-selection flags and a 胆 flag, all plain strings. It has the same flag fields as
 * FootballInvestRecord, but team names take the place of match identifiers.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：足球彩投注记录场次信息
 */
@XStreamAlias("record")
public class SportsInvestQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 5207602715383977941L;

	/**
	 * 主队
	 */
	private String home;

	/**
	 * 客队
	 */
	private String away;

	/**
	 * 主胜（1为选中）
	 */
	private String i3;

	/**
	 * 平局（1为选中）
	 */
	private String i1;

	/**
	 * 主负（1为选中）
	 */
	private String i0;

	/**
	 * 胆码（1为胆）
	 */
	private String d;

	/**
	 * Team names are returned exactly as stored; null if never set.
	 */
	public String getHome() {
		return home;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public String getAway() {
		return away;
	}

	public void setAway(String away) {
		this.away = away;
	}

	/**
	 * Flag values are stored verbatim; treating "1" as selected is left to the caller.
	 */
	public String getI3() {
		return i3;
	}

	public void setI3(String i3) {
		this.i3 = i3;
	}

	public String getI1() {
		return i1;
	}

	public void setI1(String i1) {
		this.i1 = i1;
	}

	public String getI0() {
		return i0;
	}

	public void setI0(String i0) {
		this.i0 = i0;
	}

	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

}
