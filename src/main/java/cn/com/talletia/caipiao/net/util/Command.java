/*
 * Holds the command codes that the service requests pass to RequestHead, as five-character numeric
 * strings grouped by module. Most groups start at a round number ending in 001 and rise by one.
 * The fields are public static but not final, so any code can reassign one, and a RequestHead
 * built afterwards receives whatever value the field holds at that moment.
 */
package cn.com.talletia.caipiao.net.util;

/**
 * No instance is ever needed; every member is a static field read directly as
 * Command.CMD_something.
 */
public class Command {
	// 用户模块
	public static String CMD_USER_REGISTER = "10001";
	public static String CMD_USER_INFO_USEABLE = "10002";
	public static String CMD_USER_EMAIL_AUTH = "10003";
	public static String CMD_USER_EMAIL_AUTH_CONFIRM = "10004";
	public static String CMD_USER_PHONE_AUTH = "10005";
	public static String CMD_USER_PHONE_AUTH_CONFIRM = "10006";
	public static String CMD_USER_LOGIN = "10007";
	public static String CMD_USER_LOGOUT = "10008";
	public static String CMD_USER_FORGOT_PWD_SMS_SEND = "10009";
	public static String CMD_USER_FORGOT_PWD_SMS_MODIFY = "10010";
	public static String CMD_USER_FORGOT_PWD_MAIL_SEND = "10011";
	public static String CMD_USER_FORGOT_PWD_MAIL_MODIFY = "10012";
	public static String CMD_USER_CHANGE_PWD = "10013";
	public static String CMD_USER_QUERY_INFO = "10014";
	public static String CMD_USER_CHANGE_PHONE = "10015";
	public static String CMD_USER_CHANGE_PHONE_CONFIRM = "10016";
	public static String CMD_USER_CHANGE_MAIL = "10017";
	public static String CMD_USER_CHANGE_MAIL_CONFIRM = "10018";
	public static String CMD_USER_SAFE_INFO_ADD = "10019";
	// 消息盒子模块
	public static String CMD_NEWS_GET_NEW_COUNT = "20001";
	public static String CMD_NEWS_BOX_QUERY = "20002";
	public static String CMD_NEWS_GET_BY_ID = "20003";
	public static String CMD_NEWS_DEL_ALL = "20004";
	public static String CMD_NEWS_DEL_BY_ID = "20005";
	// 交易模块
	public static String CMD_ACT_QUERY_INFO = "30001";
	public static String CMD_ACT_QUERY_DETAIL = "30002";
	public static String CMD_ACT_CHARGE_CREATE = "30003";
	public static String CMD_ACT_CHARGE_CONFIRM = "30004";
	public static String CMD_ACT_TRANS_MONEY = "30005";
	public static String CMD_ACT_TRANS_MONEY_DETAIL = "30006";
	public static String CMD_ACT_CHARGE_INVEST_CARD = "30007";
	public static String CMD_ACT_BANK_CARD_BIND = "30008";
	public static String CMD_ACT_BANK_CARD_QUERY = "30009";
	public static String CMD_ACT_ALLIN_PAY= "30010";
	public static String CMD_ACT_ALLIN_CARD_HIS = "30011";
	public static String CMD_ACT_ALIPAY_BIND= "30012";
	public static String CMD_ACT_ALIPAY_BIND_QUERY = "30013";
	public static String CMD_ACT_DNAPAY_BIND_QUERY = "30014";
	
	// 彩票模块
	public static String CMD_LOT_ISSUE_INFO_QUERY = "40001";
	public static String CMD_LOT_WIN_CODE_QUERY = "40002";
	public static String CMD_LOT_WIN_BULLETIN_QUERY = "40003";
	public static String CMD_LOT_LOTTERY_DETAIL_QUERY = "40004";
	public static String CMD_LOT_INVEST = "40005";
	public static String CMD_LOT_INVEST_QUERY = "40006";
	public static String CMD_LOT_INVEST_ORDER_QUERY = "40007";
	public static String CMD_LOT_MORE_ISSUE_INFO_QUERY = "40008";
	// 追号模块
	public static String CMD_ZH_ISSUE_QUERY = "50001";
	/**
	 * The five codes from 50001 to 50005 are the ones used by the services in the zhuihao package
	 * of this code. In order they are the later-issue query, plan creation, plan-order query, plan
	 * detail query and plan cancel.
	 */
	public static String CMD_ZH_CREATE_PLAN = "50002";
	public static String CMD_ZH_PLAN_QUERY = "50003";
	public static String CMD_ZH_PLAN_DETAIL_QUERY = "50004";
	public static String CMD_ZH_PLAN_CANCEL = "50005";
	// 合买模块
	public static String CMD_HM_CREATE_PLAN = "60001";
	public static String CMD_HM_JOIN_PLAN = "60002";
	public static String CMD_HM_PLAN_QUERY = "60003";
	public static String CMD_HM_JOIN_PLAN_QUERY = "60004";
	public static String CMD_HM_PLAN_DETAIL_QUERY = "60005";
	public static String CMD_HM_CREATE_PLAN_QUERY = "60006";
	public static String CMD_HM_PLAN_USER_QUERY = "60007";
	public static String CMD_HM_PLAN_CANCEL = "60008";
	public static String CMD_HM_PLAN_USER_QUIT = "60009";
	// 积分模块
	public static String CMD_POINT_QUERY = "70001";
	public static String CMD_POINT_HIS = "70002";
	public static String CMD_POINT_EXCHANGE = "70003";
	// 第三方苹果
	public static String CMD_IOS_QUERY_ORDER = "80005";
	/**
	 * The iOS pair begins at 80005 rather than 80001. It shares the leading digit 8 with the
	 * football codes below, which use the prefix 81 instead, so the first digit alone does not
	 * identify a module.
	 */
	public static String CMD_IOS_CONFIRM_ORDER = "80006";
	// 足球模块
	public static String CMD_FOOTBALL_LIST_QUERY = "81001";// 一户通线上足球模块查询请求
	public static String CMD_FOOTBALL_INVEST = "81002";// 一户通线上足球投注请求
	public static String CMD_SPORTS_INVEST_QUERY = "81003";// 查询某一会话中的投注记录
	public static String CMD_FOOTBALL_HIS_QUERY = "81004";// 查询历史投注记录
	// 系统模块
	public static String CMD_SYS_DIC_QUERY = "90001";
	public static String CMD_SYS_CLIENT_REG = "90002";
	public static String CMD_SYS_QUERY_PUSH = "90003";
	public static String CMD_SYS_PUSH_RUTURN = "90004";

}
