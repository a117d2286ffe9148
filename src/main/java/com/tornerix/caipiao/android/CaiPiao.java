/*
 * Shared constants for the Android client: intent extra keys, server return and error codes,
 * service and page addresses, preference keys, request and dialog codes, and ball layout and
 * colour values. Fields in an interface are implicitly public static final, so every value here is
 * a constant whether or not it is marked. Implementers must also provide doService, which takes a
 * LotteryService and an int type.
 */
package com.tornerix.caipiao.android;

import cn.com.talletia.caipiao.net.service.LotteryService;

/**
 * 彩票网应用配置
 * 
 * 
 */
public interface CaiPiao {
	/**
	 * Each extra key's value is the same as its constant name, so the keys stay unique as long as
	 * the names do.
	 */
	public final static String EXTRA_INVEST_RAKEOFF = "EXTRA_INVEST_RAKEOFF";// 作者提成
	public final static String EXTRA_INVEST_GUARANTEE = "EXTRA_INVEST_GUARANTEE";// 是否保底
	public final static String EXTRA_INVEST_CHECKEND = "EXTRA_INVEST_CHECKEND";// 是否截止
	public final static String EXTRA_INVEST_TIMESCOUNT = "EXTRA_INVEST_TIMESCOUNT";// 购买倍数
	public final static String EXTRA_INVEST_BETCOUNT = "EXTRA_INVEST_BETCOUNT";// 注数
	public final static String EXTRA_INVEST_BETMONEY = "EXTRA_INVEST_BETMONEY";// 投注时支付的总金额
	public final static String EXTRA_INVEST_SUMCOUNT = "EXTRA_INVEST_SUMCOUNT";// 总份数
	public final static String EXTRA_INVEST_ISSCOUNT = "EXTRA_INVEST_ISSCOUNT";// 认购份数
	public final static String EXTRA_INVEST_PUB = "EXTRA_INVEST_PUB";// 是否公开
	public final static String EXTRA_INVEST_BUY = "EXTRA_INVEST_BUY";// 是购买还是合买
	public final static String EXTRA_INVEST_CODES = "EXTRA_INVEST_CODES";// 投注号码
	public final static String EXTRA_INVEST_ISSUE = "EXTRA_INVEST_ISSUE";// 投注期号
	public final static String EXTRA_INVEST_TITLE = "EXTRA_INVEST_TITLE";// 投注标题
	public final static String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";// 订单号
	public final static String EXTRA_PAY_MONEY = "EXTRA_PAY_MONEY";// 待支付的金额
	public final static String EXTRA_PAY_CONUT = "EXTRA_PAY_CONUT";// 支付次数
	public final static String EXTRA_PAY_SOURCE_APP = "EXTRA_PAY_SOURCE_APP";
	public final static String EXTRA_TUAN_CAN_CANCEL = "EXTRA_TUAN_CAN_CANCEL";// 合买单元可否撤单
	public final static String EXTRA_TUAN_JOIN_ID = "EXTRA_TUAN_JOIN_ID";// 合买单元参与人ID
	public final static String EXTRA_TUAN_NAME = "EXTRA_TUAN_NAME";// 合买单元参与人名
	public final static String EXTRA_DUOQI_ORDER_STATE = "EXTRA_DUOQI_ORDER_STATE";// 追号订单状态

	/**
	 * Service 返回码
	 */
	public final static String NET_RETURN_CODE_SUCCESS = "0";
	/**
	 * Return codes are strings, with success being "0", so compare them as strings rather than
	 * parsing them.
	 */
	public final static String NET_RETURN_CODE_TIMEOUT = "900004"; // 网络连接超时

	/*
	 * 错误码不加密错误码列表
	 */
	public final static String DB_ERROR_CODE_TRADB116 = "TRADB116"; // 用户未登录,跳出登录界面
	/**
	 * These error codes are alphanumeric strings with a TRADB prefix, unlike the numeric return
	 * codes above.
	 */
	public final static String DB_ERROR_CODE = "TRADB910"; // 密钥更新
	public final static String DB_ERROR_CODE_TRADB162 = "TRADB162"; // 用户已经从其他手机上登录

	/**
	 * Service ID
	 */
	public final static String URL_SERVICE =
	"http://itf.lottery-app.example:13010/ZTELotteryAccount2/AcountService";
	/**
	 * Shares host and port with URL_SERVICE and differs only in the last path segment.
	 */
	public final static String URL_SERVICE_NORMAL =
	"http://itf.lottery-app.example:13010/ZTELotteryAccount2/NormalService";

	/**
	 * Every preference key string is a common prefix followed by a per-setting suffix.
	 */
	public final static String PREFERENCES_KEY = "zte-caipiao-preferences";

	public final static String PREFERENCES_KEY_AUTOLOGIN = "zte-caipiao-autologin";
	public final static String PREFERENCES_KEY_SAVEPASS = "zte-caipiao-savepass";
	public final static String PREFERENCES_KEY_LOGINNAME = "zte-caipiao-loginname";
	public final static String PREFERENCES_KEY_PASSWORD = "zte-caipiao-password";
	public final static String PREFERENCES_KEY_USERNAME = "zte-caipiao-username";
	public final static String PREFERENCES_KEY_CLIENT_ID = "zte-caipiao-clientID";
	public final static String PREFERENCES_KEY_SKIP_GUIDE = "zte-caipiao-skip-guide";
	public final static String PREFERENCES_KEY_SKIP_LAN = "zte-caipiao-skip-lan";
	public final static String PREFERENCES_KEY_SKIP_VERSION = "zte-caipiao-skip-version";
	public final static String PREFERENCES_KEY_SOURCE_ID = "zte-caipiao-sourceID";
	public final static String PREFERENCES_KEY_PUSH_FLAG = "zte-caipiao-push-flag"; // 推送窗口主控标志
	public final static boolean DEFAULT_PUSH = false;

	public final static String DB_DIC_BANK = "102";

	/**
	 * 通信要用到的常数：服务器交互时，重试任务时间
	 */
	public final static int ACCESS_NET_AGAIN_TIME = 5 * 1000 * 12; // the time
																	// of
																	// access
																	// net
																	// again

	public final static int REQUEST_CODE_INVEST = 0; // 提交数据，跳转到投注单元界面
	/**
	 * Request codes 0, 1 and 2 are distinct, so a result handler can tell which request returned.
	 */
	public final static int REQUEST_CODE_SUBMIT = 1; // 通知用户，投注信息已经提交
	public final static int REQUEST_CODE_LOGIN = 2; // 跳转到登录界面

	/**
	 * <b>SYSTEM</b>
	 */
	public final static String HOST_IP = "http://itf.lottery-app.example:13010/";
	/**
	 * The version host and help host are separate constants with equal values, so either can
	 * change without touching the other.
	 */
	public final static String HOST_VERSION_IP = "http://wap.lottery-app.example/";
	public final static String HOST_HELP_IP = "http://wap.lottery-app.example/";

	/**
	 * <b>SYSTEM_URL</b>
	 */
	public final static String URL_VERSION = HOST_VERSION_IP
			+ "android/version/version.xml";
	/**
	 * Unlike URL_VERSION, this is a full literal and is not built from HOST_VERSION_IP, so a host
	 * change must be made here as well.
	 */
	public final static String URL_VERSION_START = "http://wap.lottery-app.example/android/version/ZTE/version_ZX_APK_0018.xml";// 应用启动时的版本更新地址

	/**
	 * Built by appending a path to the version host, in the same way as URL_VERSION.
	 */
	public final static String URL_AD = HOST_VERSION_IP
			+ "android/ad/ad.xml";
	public final static String URL_HELP = HOST_HELP_IP
			+ "android/help/index.html";
	public final static String URL_ROLE = HOST_HELP_IP
			+ "android/help/order_role.html";
	public final static String URL_PAYLIST = HOST_HELP_IP
			+ "android/help/pay/telpaylist.html";

	public final static int DO_SERVICE_NONE_ERR_MSG = 0;
	public final static int DO_SERVICE_DEFAULT_MSG = -1;

	/*
	 * 对话框按钮点击的结果所对应的类型，常量
	 */
	public final static int DIALOG_BTN_TYPE_NONE = 0; // 没有后续动作
	/**
	 * Dialog button types run from 0 to 3. Because NONE is 0, an unset int means no follow-up
	 * action.
	 */
	public final static int DIALOG_BTN_TYPE_FINISH = 1;// 关闭当前界面
	public final static int DIALOG_BTN_TYPE_EXIT = 2; // 退出程序
	public final static int DIALOG_BTN_TYPE_GOTO_MAIN = 3; // 前往主界面

	// 期号状态：在售
	String ISSUE_ZAI_SHOU = "0";

	/*
	 * 数据库进行排序时控制是否是升序还是降序
	 */
	public final static String ORDER_TYPE_ASC = "ASC";
	/**
	 * The values are spelled as the SQL sort keywords.
	 */
	public final static String ORDER_TYPE_DESC = "DESC";

	// 支付签名请求地址前缀
	public final static String HOST_SIGN_IP = "http://203.0.113.10:11010/";

	/*
	 * 支付接口签名地址
	 */
	public final static String URL_SIGN_FOR_ALLINPAY = HOST_SIGN_IP
			+ "ztecpPay/allinpaySign";
	/**
	 * Each signing URL is HOST_SIGN_IP plus a path, so moving the signing server means editing
	 * only that prefix. URL_PAY_ALLINPAY is a full literal outside this scheme.
	 */
	public final static String URL_APPLY_UCARD = HOST_SIGN_IP
			+ "ztecpPay/uhcardSign";// 银联支付
	public final static String URL_SIGN_FOR_ALIPAY = HOST_SIGN_IP
			+ "ztecpPay/alipaySign";
	public final static String URL_APPLY_TELPAY_FOR_DNAPAY = HOST_SIGN_IP
			+ "ztecpPay/dnapaySign";// 神州付支付
	public final static String URL_APPLY_TELPAY_FOR_ALLINPAY = HOST_SIGN_IP
			+ "ztecpPay/telpayForAllinpayApply";// 通联手机
	public final static String URL_PAY_ALLINPAY = "http://service.allinpay.com/gateway/index.do";// 通联直连

	// 球的数量与每行显示个数
	public final static int BALL_COUNT = 99;
	/**
	 * At 8 balls per row, the 99 balls fill 12 full rows plus a 13th row of 3.
	 */
	public final static int BALL_COUNT_IN_ONE_ROW = 8;

	// 些为球的颜色
	public final static int BALL_COLOR_GRAY = 0;
	/**
	 * The colour ids 0, 1 and 2 are the values that GameInvestTypePlace.ball and ball_ hold.
	 */
	public final static int BALL_COLOR_RED = 1;
	public final static int BALL_COLOR_BLUE = 2;

	/**
	 * 分页泛型用，每页显示20条记录
	 */
	public final static int PAGE_NUMBER = 20;

	/**
	 * The only abstract method. Every implementer must supply it, and it may throw any Exception
	 * to its caller.
	 */
	void doService(LotteryService service, int type) throws Exception;

}
