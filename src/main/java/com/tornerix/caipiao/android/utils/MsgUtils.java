/*
 * Keeps a two-level message table for the app's server interfaces. The outer key is an interface
 * code from the INTERFACE_ constants, the inner key is a result code string such as "0" or a
 * "TRADB" code, and the value is the Chinese text to show. getInit creates the single instance
 * lazily, and its private constructor fills every interface's table at once by calling one
 * initMsg_ builder per code. Callers then ask getValue for a text and pass their own fallback
 * description, which is returned whenever the inner table has no entry for the result code. No
 * shown code changes the tables after construction.
 */
package com.tornerix.caipiao.android.utils;

import java.util.HashMap;
import java.util.Map;

public class MsgUtils {

	/**
	 * Each constant's value is the number in its name and is used as an outer key of dic. A new
	 * code needs both a constant and a matching put in the constructor, or getValue on it throws.
	 */
	public static final int INTERFACE_10001 = 10001;
	public static final int INTERFACE_10005 = 10005;
	public static final int INTERFACE_10006 = 10006;
	public static final int INTERFACE_10007 = 10007;
	public static final int INTERFACE_10008 = 10008;
	public static final int INTERFACE_10009 = 10009;
	public static final int INTERFACE_10010 = 10010;
	public static final int INTERFACE_10013 = 10013;
	public static final int INTERFACE_10014 = 10014;
	public static final int INTERFACE_10015 = 10015;
	public static final int INTERFACE_10016 = 10016;
	public static final int INTERFACE_10019 = 10019;
	public static final int INTERFACE_20002 = 20002;
	public static final int INTERFACE_20003 = 20003;
	public static final int INTERFACE_30003 = 30003;
	public static final int INTERFACE_30005 = 30005;
	public static final int INTERFACE_30006 = 30006;
	public static final int INTERFACE_30007 = 30007;
	public static final int INTERFACE_30008 = 30008;
	public static final int INTERFACE_30012 = 30012;
	public static final int INTERFACE_40002 = 40002;
	public static final int INTERFACE_40003 = 40003;
	public static final int INTERFACE_40005 = 40005;
	public static final int INTERFACE_40006 = 40006;
	public static final int INTERFACE_40007 = 40007;
	public static final int INTERFACE_40008 = 40008;
	public static final int INTERFACE_50002 = 50002;
	public static final int INTERFACE_50004 = 50004;
	public static final int INTERFACE_50005 = 50005;
	public static final int INTERFACE_60001 = 60001;
	public static final int INTERFACE_60002 = 60002;
	public static final int INTERFACE_60003 = 60003;
	public static final int INTERFACE_60004 = 60004;
	public static final int INTERFACE_60005 = 60005;
	public static final int INTERFACE_60006 = 60006;
	public static final int INTERFACE_60008 = 60008;
	public static final int INTERFACE_60009 = 60009;
	public static final int INTERFACE_70002 = 70002;
	public static final int INTERFACE_70003 = 70003;
	public static final int INTERFACE_81001 = 81001;
	public static final int INTERFACE_81002 = 81002;
	public static final int INTERFACE_81003 = 81003;
	public static final int INTERFACE_81004 = 81004;
	

	/**
	 * Shared instance, which stays null until the first getInit call.
	 */
	private static MsgUtils utils;

	/**
	 * Outer map keyed by interface code. Each value is the result-code-to-text map built by the
	 * matching initMsg_ method.
	 */
	private Map<Integer, Map<String, String>> dic = new HashMap<Integer, Map<String, String>>();

	/**
	 * Registers one table for each of the 43 constants. Order does not matter because every put
	 * uses a distinct key.
	 */
	private MsgUtils() {
		dic.put(INTERFACE_10001, initMsg_10001());
		dic.put(INTERFACE_10005, initMsg_10005());
		dic.put(INTERFACE_10006, initMsg_10006());
		dic.put(INTERFACE_10007, initMsg_10007());
		dic.put(INTERFACE_10008, initMsg_10008());
		dic.put(INTERFACE_10009, initMsg_10009());
		dic.put(INTERFACE_10010, initMsg_10010());
		dic.put(INTERFACE_10013, initMsg_10013());
		dic.put(INTERFACE_10014, initMsg_10014());
		dic.put(INTERFACE_10015, initMsg_10015());
		dic.put(INTERFACE_10016, initMsg_10016());
		dic.put(INTERFACE_10019, initMsg_10019());
		dic.put(INTERFACE_20002, initMsg_20002());
		dic.put(INTERFACE_20003, initMsg_20003());
		dic.put(INTERFACE_30003, initMsg_30003());
		dic.put(INTERFACE_30005, initMsg_30005());
		dic.put(INTERFACE_30006, initMsg_30006());
		dic.put(INTERFACE_30007, initMsg_30007());
		dic.put(INTERFACE_30008, initMsg_30008());
		dic.put(INTERFACE_30012, initMsg_30012());
		dic.put(INTERFACE_40002, initMsg_40002());
		dic.put(INTERFACE_40003, initMsg_40003());
		dic.put(INTERFACE_40005, initMsg_40005());
		dic.put(INTERFACE_40006, initMsg_40006());
		dic.put(INTERFACE_40007, initMsg_40007());
		dic.put(INTERFACE_40008, initMsg_40008());
		dic.put(INTERFACE_50002, initMsg_50002());
		dic.put(INTERFACE_50004, initMsg_50004());
		dic.put(INTERFACE_50005, initMsg_50005());
		dic.put(INTERFACE_60001, initMsg_60001());
		dic.put(INTERFACE_60002, initMsg_60002());
		dic.put(INTERFACE_60003, initMsg_60003());
		dic.put(INTERFACE_60004, initMsg_60004());
		dic.put(INTERFACE_60005, initMsg_60005());
		dic.put(INTERFACE_60006, initMsg_60006());
		dic.put(INTERFACE_60008, initMsg_60008());
		dic.put(INTERFACE_60009, initMsg_60009());
		dic.put(INTERFACE_70002, initMsg_70002());
		dic.put(INTERFACE_70003, initMsg_70003());
		dic.put(INTERFACE_81001, initMsg_81001());
		dic.put(INTERFACE_81002, initMsg_81002());
		dic.put(INTERFACE_81003, initMsg_81003());
		dic.put(INTERFACE_81004, initMsg_81004());
	}

    /**
     * Builds the instance, and with it all tables, on the first call only, then returns that same
     * instance on every later call.
     */
    public static MsgUtils getInit() {
		if (utils == null) {
			utils = new MsgUtils();
		}
		return utils;
	}
    
    /**
     * Looks up the text for result code key under interface dicType. For example,
     * getValue(INTERFACE_10007, "TRADB201", d) returns the wrong-login-password text, while a key
     * absent from that table returns d unchanged.
     */
    public String getValue(int dicType, String key, String description) {
		// dicType must be a registered interface code: for any other value dic.get returns null
		// and the chained get throws NullPointerException. A null key is accepted by HashMap and
		// simply finds no entry.
		String ret = dic.get(dicType).get(key);

		// Only a missing entry falls back to description. A stored empty string, as for 30003 and
		// 50004, is returned as it is.
		return ret == null ? description : ret;
	}

    /**
     * TRADB104 is the only error code given its own text for this interface. Other failure codes
     * fall back to the caller's description.
     */
    private Map<String, String> initMsg_10001() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "注册成功");
		d.put("TRADB104", "用户昵称已注册");
		return d;
	}

    private Map<String, String> initMsg_10005() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "提交发送请求，请注意查收验证码");
		return d;
	}

    private Map<String, String> initMsg_10006() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "手机认证成功");
		return d;
	}

    /**
     * Login has the largest table, with three error codes besides "0". Here TRADB201 reads as a
     * wrong login password, while under 10013 the same code reads as a wrong original password.
     * This is why texts are kept per interface rather than in one flat map.
     */
    private Map<String, String> initMsg_10007() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "用户登录成功");
		d.put("TRADB201", "登录密码错误");
		d.put("TRADB202", "密码错误次数超限");
		d.put("TRADB111", "用户未注册");
		return d;
	}

    private Map<String, String> initMsg_10008() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "您已安全退出");
		return d;
	}

    private Map<String, String> initMsg_10009() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "提交发送请求，请注意查收验证码");
		return d;
	}

    private Map<String, String> initMsg_10010() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "修改密码成功");
		return d;
	}

    /**
     * Shares the "0" text of 10010 but adds TRADB201 with its own wording.
     */
    private Map<String, String> initMsg_10013() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "修改密码成功");
		d.put("TRADB201", "原密码错误");
		return d;
	}

    private Map<String, String> initMsg_10014() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "用户资料查询完成");
		return d;
	}

    /**
     * 10005, 10009 and 10015 share the same "0" text, and 10015 also maps TRADB201 to the same
     * text as under 10007.
     */
    private Map<String, String> initMsg_10015() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "提交发送请求，请注意查收验证码");
		d.put("TRADB201", "登录密码错误");
		return d;
	}

    private Map<String, String> initMsg_10016() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "变更手机号成功");
		return d;
	}

    private Map<String, String> initMsg_10019() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "安全资料完善成功");
		return d;
	}

    private Map<String, String> initMsg_20002() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "收件箱查询完成");
		return d;
	}

    private Map<String, String> initMsg_20003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询信息完成");
		return d;
	}

    /**
     * The "0" entry holds an empty string, so a "0" result yields "" rather than the caller's
     * description.
     */
    private Map<String, String> initMsg_30003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "");
		return d;
	}

    /**
     * TRADB121 is the only error code with its own text for this interface.
     */
    private Map<String, String> initMsg_30005() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "提现订单已经提交，等待处理");
		d.put("TRADB121", "提现金额过小");
		return d;
	}

    private Map<String, String> initMsg_30006() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询提现订单成功");
		return d;
	}

    /**
     * The success text ends with a full-width colon, so any amount shown with it must be appended
     * by the caller.
     */
    private Map<String, String> initMsg_30007() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "充值成功，充值金额：");
		return d;
	}

    private Map<String, String> initMsg_30008() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "绑定银行卡成功");
		return d;
	}

    private Map<String, String> initMsg_30012() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "绑定支付宝成功");
		return d;
	}

    private Map<String, String> initMsg_40002() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "单期中奖号码查询成功");
		return d;
	}

    private Map<String, String> initMsg_40003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "开奖公告明细查询成功");
		return d;
	}

    private Map<String, String> initMsg_40005() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "直投订单提交成功");
		return d;
	}

    private Map<String, String> initMsg_40006() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "直投订单查询完成");
		return d;
	}

    private Map<String, String> initMsg_40007() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "直投订单明细查询成功");
		return d;
	}

    private Map<String, String> initMsg_40008() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询成功");
		return d;
	}

    private Map<String, String> initMsg_50002() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "追号投注方案创建成功");
		return d;
	}

    private Map<String, String> initMsg_50004() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "");
		return d;
	}

    private Map<String, String> initMsg_50005() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "取消追号投注方案成功");
		return d;
	}

    private Map<String, String> initMsg_60001() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "创建合买订单提交成功");
		return d;
	}

    private Map<String, String> initMsg_60002() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "参与合买订单提交成功");
		return d;
	}

    private Map<String, String> initMsg_60003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "合买方案查询成功");
		return d;
	}

    /**
     * Same "0" text as 60003, so the message alone does not tell these two interfaces apart.
     */
    private Map<String, String> initMsg_60004() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "合买方案查询成功");
		return d;
	}

    private Map<String, String> initMsg_60005() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "合买方案详情查询成功");
		return d;
	}

    private Map<String, String> initMsg_60006() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "发起合买查询完成");
		return d;
	}

    private Map<String, String> initMsg_60008() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "取消方案成功");
		return d;
	}

    private Map<String, String> initMsg_60009() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "取消认购成功");
		return d;
	}

    /**
     * Empty table: getValue for this interface always returns the caller's description.
     */
    private Map<String, String> initMsg_70002() {
		Map<String, String> d = new HashMap<String, String>();
		return d;
	}

    /**
     * The success text ends with a colon and a newline, so a following balance starts on its own
     * line. TRADB406 is the only error code with its own text here.
     */
    private Map<String, String> initMsg_70003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "积分转投注金成功，投注金余额：\n");
		d.put("TRADB406", "积分余额不足");
		return d;
	}

    private Map<String, String> initMsg_81001() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询成功");
		return d;
	}

    private Map<String, String> initMsg_81002() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "创建竞彩足球订单提交成功");
		return d;
	}

    private Map<String, String> initMsg_81003() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询完成");
		return d;
	}

    /**
     * 81003 and 81004 share the same "0" text, as do 40008 and 81001.
     */
    private Map<String, String> initMsg_81004() {
		Map<String, String> d = new HashMap<String, String>();
		d.put("0", "查询完成");
		return d;
	}

	
}
