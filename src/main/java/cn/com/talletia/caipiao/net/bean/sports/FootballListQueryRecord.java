/*
 * Describes one football match open for betting as a "record" element: identifiers, league and
 * team names, handicap, three odds and two times. Every value, numeric ones included, is kept as a
 * String, so parsing and formatting fall to whoever reads it.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：足球彩可投场次信息
 */
@XStreamAlias("record")
public class FootballListQueryRecord implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 8438801622418779417L;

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
	 * 联赛名称
	 */
	private String league;

	/**
	 * 场次描述
	 */
	private String matchDesc;

	/**
	 * 主队
	 */
	private String home;

	/**
	 * 客队
	 */
	private String away;

	/**
	 * 让球数
	 */
	private String rate;

	/**
	 * 主胜赔率
	 */
	private String odds3;

	/**
	 * 平局赔率
	 */
	private String odds1;

	/**
	 * 主负赔率
	 */
	private String odds0;

	/**
	 * 开赛时间
	 */
	private String sTime;

	/**
	 * 比赛时间
	 */
	private String mTime;

	/**
	 * id, matchId and issue are held as separate strings, and the class never derives one from
	 * another.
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

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public String getMatchDesc() {
		return matchDesc;
	}

	public void setMatchDesc(String matchDesc) {
		this.matchDesc = matchDesc;
	}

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
	 * The handicap stays text, so a caller needing a number must parse it and handle null or
	 * malformed input itself.
	 */
	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	/**
	 * The three odds keep whatever text was set, with no rounding or conversion here.
	 */
	public String getOdds3() {
		return odds3;
	}

	public void setOdds3(String odds3) {
		this.odds3 = odds3;
	}

	public String getOdds1() {
		return odds1;
	}

	public void setOdds1(String odds1) {
		this.odds1 = odds1;
	}

	public String getOdds0() {
		return odds0;
	}

	public void setOdds0(String odds0) {
		this.odds0 = odds0;
	}

	/**
	 * The accessor names keep the field's lowercase letter after get/set, as in getsTime, instead
	 * of capitalising it.
	 */
	public String getsTime() {
		return sTime;
	}

	public void setsTime(String sTime) {
		this.sTime = sTime;
	}

	/**
	 * Both times are unparsed strings; nothing here checks their format or that one comes before
	 * the other.
	 */
	public String getmTime() {
		return mTime;
	}

	public void setmTime(String mTime) {
		this.mTime = mTime;
	}

}
