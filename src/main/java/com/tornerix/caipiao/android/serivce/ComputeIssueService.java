/*
 * Runs a background polling loop over the lottery games held by the application object. Every 10
 * seconds it finds GameForCodes entries whose countdown has run out and queries fresh issue data
 * for them. While a user is logged in, it also periodically checks the new-message count and posts
 * a notification. Both queries run on their own threads and go through doService. The loop sets
 * isLoading before a query; queryIssueInfo or setRestartQueryIssue later clears it, which lets the
 * loop pick the game up again.
 */
package com.tornerix.caipiao.android.serivce;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.news.GetNewCountResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.service.lottery.IssueInfoQuery;
import cn.com.talletia.caipiao.net.service.news.GetNewCount;
import cn.com.talletia.caipiao.net.service.user.UserLogout;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.MoreMessageList;
import com.tornerix.caipiao.android.utils.NetworkControl;

import java.util.Date;
import java.util.Iterator;

import org.apache.http.HttpHost;

public class ComputeIssueService extends Service implements CaiPiao {
	private CaiPiaoApplication cp = null;							//应用程序类
	/**
	 * Cleared in onDestroy and onUnbind. The loop checks it once per pass, so it stops within
	 * about one 10-second sleep.
	 */
	private boolean runFlag = false;
	public static final int NOTIFICATION_ID = 1254740;
	@Override
	public void onCreate() {
		super.onCreate();
		cp = (CaiPiaoApplication)getApplication();
		runFlag = true;
		//新线程后台工作
		Thread next = new Thread(){
			public void run(){
				try {
					// Starting at 900 makes the first pass exceed 30, so a logged-in user gets a
					// message check at once.
					int intGetMsgTime = 900;
			    	// The loop also ends if the application's game list is null.
			    	while(runFlag && cp.listGames != null){
						Iterator<Game> it = cp.listGames.iterator();
						while(it.hasNext()){
							Game game = it.next();
							if(!(game instanceof GameForCodes)) continue;
							GameForCodes game_codes = (GameForCodes)game;
							// A game is due when this value is zero or less; issueLoadTime is when
							// its issue data was last loaded or reset.
							long localTime = game_codes.issue.getEndTime() - System.currentTimeMillis() + game_codes.issueLoadTime;
							// isLoading keeps a second query for the same game from starting while
							// one is in flight.
							if(game_codes.isLoading == false && localTime <= 0){
								game_codes.isKQ = false;
								game_codes.isLoading = true;
								ComputeIssueService.this.queryIssueInfo(game_codes.code);
							}else if(game_codes.isKQ == false){
							}
						}
						
						//消息数量
						intGetMsgTime++;
						// After a check resets the counter to 0, it takes 31 more passes, about
						// 310 seconds, before the counter exceeds 30 again.
						if(cp.us_isLogin && intGetMsgTime > 30){
							intGetMsgTime = 0;
							queryMsgCount();
						}
						try{
							// An interrupt only cuts this wait short; the loop carries on.
							sleep(10000);
						}catch(InterruptedException e){
						}
					}				
				}
		    	catch (Exception e) {
		    		// Any exception that escapes the loop ends the thread and stops the whole
		    		// service.
		    		ComputeIssueService.this.stopSelf();
				}
			}
		};
		next.start();
	}

	@Override
	public void onDestroy() {
		runFlag = false;
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		runFlag = false;
		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * 消息数量
	 * 
	 * @return boolean
	 */
	private boolean queryMsgCount() {
		// The request runs on its own thread, so the method returns false at once, before the
		// result is known.
		new Thread() {
			@Override
			public void run() {
				try {
					GetNewCount query = new GetNewCount();		
					doService(query, DO_SERVICE_NONE_ERR_MSG);
		            if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
		            	GetNewCountResponseBean bean = query.getResult();
		            	// Only a positive count that differs from the stored one triggers a
		            	// notice, and only positive counts are stored. So after 3, a drop to 0 and
		            	// a return to 3 posts nothing.
		            	if(bean.getNewMsgCount() > 0 && bean.getNewMsgCount() != cp.newMsgCount){
		            		cp.newMsgCount = bean.getNewMsgCount();
		            		Intent i= new Intent(ComputeIssueService.this, MoreMessageList.class);
		            		PendingIntent pi = PendingIntent.getActivity(ComputeIssueService.this, 0, i, 0);
		            		Notification n = new Notification();
		            		n.icon = R.drawable.icon; 							// 图标 
		            		n.tickerText = "快乐彩票，您有新的消息";  					// 显示在状态栏的提示
		            		n.when = System.currentTimeMillis();
		            		n.defaults = Notification.DEFAULT_ALL;				// 0xFFFFFFFF
		            		n.flags = Notification.FLAG_AUTO_CANCEL;
		            		n.setLatestEventInfo(ComputeIssueService.this, "快乐彩票", "您有" + bean.getNewMsgCount() + "条未读信息", pi);
		            		NotificationManager m = (NotificationManager)ComputeIssueService.this.getSystemService(NOTIFICATION_SERVICE);
		            		// The fixed id makes each new notice replace the previous one instead
		            		// of stacking.
		            		m.notify(ComputeIssueService.NOTIFICATION_ID, n);
		            	}
		            }
		            else{
		            	if(NET_RETURN_CODE_TIMEOUT.equals(query.getErrorCode())){
		            		
		            	}
		            	else{
		            		
		            	}
		            }
				} catch (Exception e) {
					e.printStackTrace();
				}
 			}
		}.start();
		
		return false;
	}
	
	/**
	 * 开奖信息.
	 * @param gameCode 游戏代码
	 * @return boolean
	 */
	private boolean queryIssueInfo(final String gameCode) 
	{
		//如果前台在运行
		if(cp.is_foreground_run > 0){
			// A query is made only while is_foreground_run is above 0. Otherwise the else branch
			// just resets the game so it is retried later.
			new Thread() {
				@Override
				public void run() {
					try {
						//查询.
						IssueInfoQuery query = new IssueInfoQuery();
						query.setLotteryId(gameCode);
						doService(query, DO_SERVICE_NONE_ERR_MSG);

						if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()))
						{
							IssueInfoQueryResponseBean bean = query.getResult();
							Game game = cp.mapGames.get(gameCode);							
							if(game instanceof GameForCodes){
								GameForCodes g = (GameForCodes)game;
								g.issue.setValue(bean);
								g.issueLoadTime = System.currentTimeMillis();
								// The issue counts as open only with a positive end time and
								// status "0"; in any other case the game is reset for another try.
								g.isKQ = g.issue.getEndTime() > 0 && "0".equals(g.issue.status);
								if(!g.isKQ)
									setRestartQueryIssue(gameCode);
								// Clearing isLoading lets the loop query this game again once its
								// countdown runs out.
								g.isLoading = false;
							}
						}
						else{
							if(NET_RETURN_CODE_TIMEOUT.equals(query.getErrorCode()))
							{
								// A timeout first restores the default client configuration, then
								// schedules the retry.
								cp.setClientConfigDefault();
								setRestartQueryIssue(gameCode);
							}
							else
								setRestartQueryIssue(gameCode);
						}						
					} catch (Exception e) {
						e.printStackTrace();
						// A failure still resets the game, so isLoading does not stay true.
						setRestartQueryIssue(gameCode);
					}
				}
			}.start();
		}else{
			//如果后台运行，并且游戏在空闲中，取消查询
			setRestartQueryIssue(gameCode);
			
		}
		
		return false;
	}
	
	/**
	 * 重新开始查询奖期信息.
	 */
	private void setRestartQueryIssue(String gameCode)
	{
		// Clears both flags and sets issueLoadTime and systemTime to now. The sale-end and
		// next-issue times both move one minute ahead: at time t, each becomes t + 60000 ms.
		Game game = cp.mapGames.get(gameCode);
		if(game instanceof GameForCodes){
			GameForCodes g = (GameForCodes)game;
			//停止当前查询.
			g.isKQ = false;
			g.isLoading = false;
			//开始查询
			g.issueLoadTime = System.currentTimeMillis();
			g.issue.systemTime = new Date(g.issueLoadTime);
			g.issue.endSaleTime = new Date(g.issueLoadTime + 60 * 1000);
			g.issue.nextIssueTime = new Date(g.issueLoadTime + 60 * 1000);
		}
		
	}
	
	/**
	 * 查询.
	 * @param service 服务
	 * @throws Exception
	 */
	@Override
	public void doService(LotteryService service, int interfaceCode) throws Exception
	{
		// The proxy is looked up on every call, so a network change is picked up by the next
		// request. Callers read the outcome from getErrorCode afterwards.
		HttpHost proxy = NetworkControl.getProxy(this);
		service.doRequest(proxy);
		//登陆失败
		if(NET_RETURN_CODE_TIMEOUT.equals(service.getErrorCode()) && !(service instanceof UserLogout))
		{
		}
		
		if(NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())){
			
		}			
	}
	
}
