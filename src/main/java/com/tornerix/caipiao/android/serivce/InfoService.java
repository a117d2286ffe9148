/*
 * Runs a background poller that, while the saved push switch is on, asks the server for a push
 * message at most about once an hour between 8:00 and 20:59 and shows the reply as a status-bar
 * notification. onCreate sets up shared state (application object, preferences, request
 * ConfigParam) and starts a Timer that fires the DelayCloseController task every 55 seconds. Each
 * tick that passes its checks posts to mHandler, which calls queryPushMessage. queryPushMessage
 * does its network work on a new thread: it makes sure a client ID exists (initClientID, falling
 * back to registration through getClientID), then sends QueryPushInfo through doService and turns
 * the reply into a notification. longTimeSecd is written by that worker thread and read by the
 * timer task, and records the last finished query. When the switch is found off, at creation or on
 * a tick, the timer is cancelled and the service stops itself.
 */
package com.tornerix.caipiao.android.serivce;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.bean.sys.QueryPushInfoResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.service.sys.ClientSetupRegister;
import cn.com.talletia.caipiao.net.service.sys.QueryPushInfo;
import cn.com.talletia.caipiao.net.service.user.UserLogout;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.PushWindowForPic;
import com.tornerix.caipiao.android.activity.PushWindowForText;
import com.tornerix.caipiao.android.activity.PushWindowForWeb;
import com.tornerix.caipiao.android.activity.WelcomeActivity;
import com.tornerix.caipiao.android.utils.NetworkControl;
import com.tornerix.caipiao.android.utils.ServiceUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpHost;

/**
 * 查询服务端的信息
 * 
 */
public class InfoService extends Service implements CaiPiao {

    /**
     * 通知栏ID
     */
    public static final int NOTIFICATION_ID = 1254741;
    /**
     * 获取公用对象 应用程序
     */
    private CaiPiaoApplication cp = null;
    /**
     * 共享参数
     */
    private SharedPreferences sp = null;
    /**
     * IMEI号码
     */
    private TelephonyManager telMgr;
    /**
     * 服务时间
     */
    private long longTimeSecd;
    private ServiceUtils su;

    /**
     * Request settings shared by every doService call; onCreate builds them only when the push
     * switch is on, so the field stays null otherwise, and initClientID later stores the client ID
     * in them as the serial number.
     */
    private ConfigParam config;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String action = arg1.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {

            }
        }
    };

    @Override
    public void onCreate() {
        cp = (CaiPiaoApplication) getApplication();
        sp = getSharedPreferences("zte-caipiao-preferences", Context.MODE_PRIVATE);
        telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        su = new ServiceUtils();
        
        // 获取推送渠道
        cp.source_id = sp.getString("zte-caipiao-sourceID", null);
        // 初始化渠道号
        if (cp.source_id == null) {
            // The channel ID comes from the string resource only the first time; once it is saved,
            // later starts read the stored value even if the resource changes.
            cp.source_id = getResources().getString(R.string.source_id);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("zte-caipiao-sourceID", cp.source_id);
            editor.commit();
        }
        Log.i("push", "sp.getBoolean(PREFERENCES_KEY_PUSH_FLAG, DEFAULT_PUSH) = " + sp.getBoolean("zte-caipiao-push-flag", false));
        // 如果推送开关没有打开，就不做初始化了
        if (!sp.getBoolean("zte-caipiao-push-flag", false)) {
            // The timer already exists here because delayCloseController is a field initialised
            // when the service object is built, before onCreate; stopSelf is called only inside
            // this null check.
            if (delayCloseController.timer != null) {
                delayCloseController.timer.cancel();
                delayCloseController.timer = null;
                stopSelf();
            }
        } else {
            registerReceiver(batteryChangedReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // The Timer made in the task's constructor is discarded and replaced before
            // scheduling, and this is the task's one scheduling; the first run comes 55 s after
            // creation and then every 55 s, so the hourly rule in run is checked at that step.
            delayCloseController.timer.cancel();
            delayCloseController.timer = new Timer();
            delayCloseController.timer.schedule(delayCloseController, 55 * 1000, 55 * 1000);
            Log.i("push", "onCreate");
            // Zero makes the first tick inside hours pass the one-hour gap test in run, so the
            // first query happens about 55 s after start.
            longTimeSecd = 0;
            
            // Fixed request parameters; every LotteryService sent through doService gets this
            // object, and initClientID adds the serial number later.
            config = new ConfigParam();
            config.setClientId("MCT");// 全国统一标识
            config.setVersion(getString(R.string.app_version));
            config.setUserId("0");// 没用到
            config.setSessionId("");// 新框架服务器不要求
            config.setSessionKey("SESSION_KEY_0000");// 可固定不变
            config.setHostURL("http://itf.lottery.example:13010/ZTELotteryAccount2/NormalService");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Called from mHandler; it only starts a worker thread and returns false at once, so the
     * return value says nothing about how the query went.
     */
    private boolean queryPushMessage() {
        // 启动子线程
        Thread childThread = new Thread() {
            public void run() {
                try {
                    // A failure here is swallowed so the query still goes ahead.
                    su.setItfAddr(cp);
                } catch (Exception e1) {
                }

                try{
                    // Runs on the worker thread because it may make a network registration call;
                    // it relies on config having been built in onCreate.
                    initClientID();
                    // 发送(请求服务器的消息)
                    QueryPushInfo query = new QueryPushInfo();
                    query.setSerialNo(cp.us_clientID);
                    doService(query, DO_SERVICE_NONE_ERR_MSG);

                    // 接收消息
                    if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
                        QueryPushInfoResponseBean bean = query.getResult();
                        String id = bean.getMsgId();
                        String titlemsg = bean.getMsgTitle();
                        String urlImg = bean.getImgUrl();
                        String url = bean.getMsgUrl();
                        String content = bean.getMsgContent();
                        String type = bean.getMsgType();
                        // Branches on the message type string: "3" opens the message URL with
                        // whatever handles ACTION_VIEW; other types go to an in-app window if
                        // ComputeIssueService is running, otherwise through WelcomeActivity with
                        // every field attached.
                        if ("3".equals(type)) {
                        	Uri uri = Uri.parse(url);
    						Intent intentOfPush = new Intent(Intent.ACTION_VIEW, uri);
    						PendingIntent contentIntent = PendingIntent.getActivity(InfoService.this, 0, intentOfPush, 0);
    						Notification notification = new Notification();
    						notification.icon = R.drawable.icon;
    						notification.tickerText = "快乐彩票";
    						notification.when = System.currentTimeMillis();
    						notification.defaults = Notification.DEFAULT_ALL;
    						notification.flags = Notification.FLAG_AUTO_CANCEL;
    						notification.setLatestEventInfo(InfoService.this, "快乐彩票", titlemsg, contentIntent);
    						((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
                        }else if (su.isServiceRunning(InfoService.this, "com.tornerix.caipiao.android.serivce.ComputeIssueService")){
                        	// 如果用户打开了App的某一个画面...
                        	Intent intentOfPush;
                        	// Within the running-app branch, "4" gets the picture window, "2" the
                        	// web window, and any other type, including null, the text window.
                        	if ("4".equals(type)) {
                        		intentOfPush = new Intent(InfoService.this, PushWindowForPic.class);
                        		intentOfPush.putExtra("urlImg", urlImg);
                        		intentOfPush.putExtra("url", url);
							} else if ("2".equals(type)) {
								intentOfPush = new Intent(InfoService.this, PushWindowForWeb.class);
								intentOfPush.putExtra("url", url);
							} else {
								intentOfPush = new Intent(InfoService.this, PushWindowForText.class);
								intentOfPush.putExtra("content", content);
							}
                        	// These extras are added for every window type, after the
                        	// type-specific ones.
                        	intentOfPush.putExtra("msgid", id);
                    		intentOfPush.putExtra("title", titlemsg);
                        	intentOfPush.putExtra("type", type);
                        	
                        	// Request code 0 with FLAG_UPDATE_CURRENT reuses a pending intent for
                        	// the same activity with this message's extras, and the fixed
                        	// NOTIFICATION_ID makes each new notification replace the one before.
                        	PendingIntent contentIntent = PendingIntent.getActivity(InfoService.this, 0, intentOfPush, PendingIntent.FLAG_UPDATE_CURRENT);
    	                	Notification notification = new Notification();
    	                    notification.icon = R.drawable.icon;
    	                    notification.tickerText = "快乐彩票";
    	                    notification.when = System.currentTimeMillis();
    	                    notification.defaults = Notification.DEFAULT_ALL;
    	                    notification.flags = Notification.FLAG_AUTO_CANCEL;
    	                    notification.setLatestEventInfo(InfoService.this, "快乐彩票", titlemsg, contentIntent);
    	                    ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
						} else {
                        	// 如果用户没有打开任何App的画面...
                        	final Intent intentOfPush = new Intent(InfoService.this, WelcomeActivity.class);
                        	intentOfPush.putExtra("msgid", id);
                    		intentOfPush.putExtra("title", titlemsg);
                    		intentOfPush.putExtra("content", content);
                    		intentOfPush.putExtra("url", url);
                    		intentOfPush.putExtra("urlImg", urlImg);
                    		intentOfPush.putExtra("type", type);
                        	
                        	// Same scheme as above: the reused pending intent and shared
                        	// NOTIFICATION_ID leave only the latest message on screen.
                        	PendingIntent contentIntent = PendingIntent.getActivity(InfoService.this, 0, intentOfPush, PendingIntent.FLAG_UPDATE_CURRENT);
    	                	Notification notification = new Notification();
    	                    notification.icon = R.drawable.icon;
    	                    notification.tickerText = "快乐彩票";
    	                    notification.when = System.currentTimeMillis();
    	                    notification.defaults = Notification.DEFAULT_ALL;
    	                    notification.flags = Notification.FLAG_AUTO_CANCEL;
    	                    notification.setLatestEventInfo(InfoService.this, "快乐彩票", titlemsg, contentIntent);
    	                    ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
						}
                    }
                    // Set only when the block finishes without an exception, whatever the error
                    // code; after an exception the old value stays, so the next tick inside hours
                    // tries again.
                    longTimeSecd = System.currentTimeMillis();
                }catch(Exception e){
                	e.printStackTrace();
                }
            }
        };
        childThread.start();

        return false;
    }

    /**
     * 调用定义发送的方法。
     * 
     * @param service
     * @param codeType
     * @throws Exception
     */
    public void doService(LotteryService service, int codeType) throws Exception {

        // Sends the request through the proxy NetworkControl gives for the current network and
        // leaves the outcome in the service's error code, which callers must check; exceptions
        // from the request go up to the caller.
        HttpHost proxy = NetworkControl.getProxy(this);
        service.setConfigParam(config);
        service.doRequest(proxy);
        if (NET_RETURN_CODE_TIMEOUT.equals(service.getErrorCode()) && !(service instanceof UserLogout)) {
            // 重新登陆
        } else if (NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())) {
        }
    }

    /**
     * 生成clientID GC-设备号生成协议
     */
    private void initClientID() {
        // 获取本地cliendID
        cp.us_clientID = sp.getString("zte-caipiao-clientID", "");

        // 若取不到，就去服务器上获取
        if ("".equals(cp.us_clientID)) {
            // Registration happens only when no ID is stored: the first success saves the server's
            // serial, and later calls read it from preferences with no network call.
            String tmp = getClientID();
           
            // The fallback ID is not saved, so registration is tried again on the next query.
            if ("".equals(tmp)) {                
                cp.us_clientID = "000000003"; //3的意思是用户未正常登陆的                               
            } else {
                cp.us_clientID = tmp;
                // 保持用户号
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("zte-caipiao-clientID", tmp);
                editor.commit();
            }
        }
        // Runs on every call, so config holds the current ID before QueryPushInfo is sent.
        config.setSerialNo(cp.us_clientID);
    }

    /**
     * 生成clientID GC-设备号生成协议
     */
    private String getClientID() {
        // Returns the registered serial number, or an empty string for a non-success code or any
        // exception, which initClientID treats as failure.
        String clientID = "";
        // 发送(请求服务器的消息)
        ClientSetupRegister option = new ClientSetupRegister();
        option.setClientVersion(getResources().getString(R.string.app_version));
        option.setIMEI(telMgr.getDeviceId());
        option.setSourceId(cp.source_id);

        try {
            doService(option, DO_SERVICE_NONE_ERR_MSG);
            // 接收消息
            if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
                clientID = option.getResult().getSerialNo();
            } else {
                clientID = "";
            }
        } catch (Exception e) {
            clientID = "";
            e.printStackTrace();
        }
        return clientID;
    }

    /**
     * Created while the service object is built, so handleMessage runs on that thread, the main
     * thread for a service; the timer thread only posts an empty message here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            queryPushMessage();
        }
    };

    /**
     * 用来区分返回时间是在几点几分 ，而做出的处理
     */
    private class DelayCloseController extends TimerTask {

        /**
         * Owned by the task so run can cancel it; onCreate replaces it before scheduling.
         */
        private Timer timer;

        private DelayCloseController() {
            timer = new Timer();
        }

        @Override
        public void run() {
            Log.i("push", "sp.getBoolean(PREFERENCES_KEY_PUSH_FLAG, DEFAULT_PUSH) = " + sp.getBoolean("zte-caipiao-push-flag", false));
            // 推送开关打开时，在8点到20点之间每小时查询一次
            if (sp.getBoolean("zte-caipiao-push-flag", false)) {
                // getHours reads the local time of day; with both bounds inclusive, queries can
                // start from 8:00 up to 20:59.
                Date d = new Date(System.currentTimeMillis());

                if (d.getHours() >= 8 && d.getHours() <= 20) {
                    // The gap must exceed 3,599,000 ms: after a query at 9:00:00, a tick at
                    // 9:59:50 (3,590,000 ms) is skipped and the tick about 55 s later passes.
                    if ((System.currentTimeMillis() - longTimeSecd) > (1000 * 60 * 60-1000)) {
                        // The message carries no data; its arrival alone makes mHandler run
                        // queryPushMessage.
                        Message messageFinish = new Message();
                        mHandler.sendMessage(messageFinish);
                    }
                }
            } else {
                // 关闭定时任务。
                if (timer != null) {
                    // Nulling the field avoids a second cancel; stopSelf runs whether or not the
                    // timer had already been cleared.
                    timer.cancel();
                    timer = null;
                }
                stopSelf();
            }
        }
    }

    /**
     * Initialised with the service instance, so its Timer exists before onCreate, whose push-on
     * branch cancels that Timer without a null check.
     */
    private DelayCloseController delayCloseController = new DelayCloseController();
}
