/*
 * Describes one football match inside a bet as a "record" element. It holds the match, its id and
 * issue, three result-selection flags and a 胆 flag, all kept as strings.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：足球投注场次信息
 */
@XStreamAlias("record")
public class FootballInvestRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -3332801023218371614L;

	/**
	 * 场次编号
	 */
	private String id;

	/**
	 * 比赛ID
	 */
	private String matchId;

	/**
	 * 期号
	 */
	private String issue;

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
	 * The id is returned unchanged; id and matchId are separate strings, and nothing here ties one
	 * to the other.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	/**
	 * The flags are plain strings with no check, so any value, null included, is stored as given,
	 * and reading "1" as a pick is left to the caller.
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

	/**
	 * d is set and read with no validation, in the same way as the three result flags.
	 */
	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

}
