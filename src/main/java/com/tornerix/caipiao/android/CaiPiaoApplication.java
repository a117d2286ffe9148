/*
 * Process-wide state for the app: resetting the client configuration, login and balance fields,
 * game and area lists, drawing measurements and bitmaps, and a list of open activities. onCreate
 * registers a receiver for configuration-change broadcasts. exit1 unregisters it, finishes each
 * tracked activity and ends the process, so exit1 relies on onCreate having run first.
 */
package com.tornerix.caipiao.android;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;

import cn.com.talletia.caipiao.net.util.ClientConfig;

import com.tornerix.caipiao.android.serivce.ConfigurationChangedReveiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 彩票网应用
 * 
 * 
 */
public class CaiPiaoApplication extends Application {

	/**
	 * Instance copy of the service address. setClientConfigDefault reads it, so a change reaches
	 * the client configuration only on the next call to that method.
	 */
	public String URL_DYNAMIC_SERVICE = CaiPiao.URL_SERVICE;

	/**
	 * 玩法列表
	 */
	public List<Game> listGames;
	public Map<String, Game> mapGames;

	public String sportFootball;

	/**
	 * 地区列表
	 */
	public List<DicProvince> cities;

	/**
	 * 广告列表
	 */
	public List<String> ads;

	/**
	 * 表示用户已经过期，需要重新登录
	 */
	public boolean us_isTimeout = false;
	/**
	 * 表示用户是否已经登录
	 */
	public boolean us_isLogin = false;
	/**
	 * 是否自动登录
	 */
	public boolean us_isAuto = false;

	/**
	 * 是否记住密码
	 */
	public boolean us_isSave = false;

	/**
	 * 显示的用户名，如果未登录，那么显示“点击登录”
	 */
	public String us_username = "";

	/**
	 * 客户ID
	 */
	public String us_userid = "";

	/**
	 * 用户名称 登录名称
	 */
	public String us_loginname = "";

	/**
	 * 用户的登录密码
	 */
	public String us_password = "";

	/**
	 * 用户绑定的手机号码
	 */
	public String us_phone = "";

	/**
	 *用户绑定的身份证号
	 */
	public String us_cardid = "";

	/**
	 * 手机号码是否通过验证
	 */
	public boolean us_phone_check = false;

	/**
	 * 终端编号
	 */
	public String us_clientID = "";

	/**
	 * 会话编号
	 */
	public String us_sessionID = "";

	/**
	 * amount1 赠送 単位:分
	 */
	public long us_money1 = 0;
	/**
	 * amount2 送彩金 単位:分
	 */
	public long us_money2 = 0;
	/**
	 * 最新消息数
	 */
	public int newMsgCount = 0;

	/**
	 * 第三方推广的源渠道编号
	 */
	public String source_id = null;

	/**
	 * 推送窗口控制标志
	 */
	public boolean is_pushWindowOpen = false;
	
	/**
	 * 初始化应用程序配置
	 */
	public void setClientConfigDefault() {
		// Writes anonymous defaults into the shared ClientConfig: user id "0", an empty session
		// id, a fixed session key, and the host set to URL_DYNAMIC_SERVICE.
		ClientConfig.getInstance().setClientId("MCT");
		ClientConfig.getInstance().setVersion(getString(R.string.app_version));

		ClientConfig.getInstance().setUserId("0");
		ClientConfig.getInstance().setSessionId("");
		ClientConfig.getInstance().setSessionKey("1234567890ABCDEF");

		ClientConfig.getInstance().setHostURL(URL_DYNAMIC_SERVICE);

		// Clears the session fields, but us_loginname, us_password, us_userid, us_isAuto and
		// us_isSave keep their current values.
		us_isLogin = false;
		us_sessionID = "";
		us_username = "点击登录";
		us_phone = "";
		us_phone_check = false;
		us_money1 = 0;
		us_money2 = 0;
	}

	/**
	 * 已打开的Activity列表
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	public void addActivity(Activity activity) {
		// Drops activities that are already finishing before adding the new one. Removal goes
		// through the iterator, because removing from the list inside this loop would throw
		// ConcurrentModificationException.
		for (Iterator<Activity> i = activities.iterator(); i.hasNext();) {
			if (i.next().isFinishing())
				i.remove();
		}
		activities.add(activity);
	}

	private ConfigurationChangedReveiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("hi", "Application onCreate!");
		receiver = new ConfigurationChangedReveiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.CONFIGURATION_CHANGED");

		registerReceiver(receiver, filter);
	}

	public void exit1() {
		Log.i("hi", "Application exit!");
		// Unregisters first, undoing the registration made in onCreate.
		unregisterReceiver(receiver);

		for (Activity activity : activities) {
			activity.finish();
		}
		// Ends the process right after finish is called on each activity. Since finish only
		// requests closing, an activity's own teardown may not run.
		System.exit(0);
	}

	public Bitmap ballRed, ballGray, ballBlue;
	public Bitmap button3, button3_;

	public int[] ballPlaces_x, ballPlaces_y;
	public int ballDiameter, ballSpaceWidth, ballPaddingPx;
	public int ballTitleBtnY;
	public int ballRandomBtnLeft, ballRandomBtnRight, ballRandomBtnButtom,
			ballRandomBtnTop;
	public int ballTitleHeight;

	public int sport_item_height, sport_select_height;

	public Bitmap background;

	// 前台运行状态
	public int is_foreground_run = 0;

	// 传递订单对象ID
	public long idForInvestInfo = 0;

	public int displayWidth;

}
