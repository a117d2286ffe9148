/*
 * Starts InfoService when a broadcast arrives, but only if the stored push flag is on. A
 * BOOT_COMPLETED intent starts the service outright. Every broadcast that passes the flag check
 * then looks at connectivity and starts the service again if ServiceUtils does not report it
 * running.
 */
package com.tornerix.caipiao.android.serivce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tornerix.caipiao.android.utils.ServiceUtils;

/**
 * 开机自启动广播Receiver. 
 */
public class BootBroadcastReveiver extends BroadcastReceiver {

	private static final String TAG = "CaipiaoBootBroadcastReveiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences settings = context.getSharedPreferences(
				"zte-caipiao-preferences", 
				//保存自己的preferences文件
				Context.MODE_PRIVATE);
		// If the flag is absent or false, nothing is started.
		if(!settings.getBoolean("zte-caipiao-push-flag", false))
			return;
		if ( intent.getAction().equals("android.intent.action.BOOT_COMPLETED") ) {
			// start the InfoService here.
			Intent bootServiceIntent = new Intent( context, InfoService.class );
			context.startService( bootServiceIntent );
		}
		
		//确认网络状态
		boolean needStartService = false;
	
		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// mobile 3G Data Network
				NetworkInfo mobile = conMgr.getNetworkInfo(
						ConnectivityManager.TYPE_MOBILE);
				// The service is wanted when mobile data is missing or not connected, or when
				// Wi-Fi is connected. For example, mobile connected with Wi-Fi off leaves
				// needStartService false, while having no mobile network at all sets it true.
				if (mobile == null || NetworkInfo.State.CONNECTED != mobile.getState()) {
					needStartService = true;
				}
		
		// wifi
		NetworkInfo wifi = conMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifi != null && NetworkInfo.State.CONNECTED == wifi.getState()) {
			needStartService = true;
		}
		
		if(needStartService){
			ServiceUtils su = new ServiceUtils();
			// The check ensures the service is started only when it is not already running.
			if( !su.isServiceRunning(context, InfoService.class.getName()) ){
				Intent bootServiceIntent = new Intent( context, InfoService.class );
				context.startService( bootServiceIntent );
			}
			
		}	
	}
}
