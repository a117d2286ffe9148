/*
 * Android helpers that check for running services by class or package name, pick the faster of two
 * interface hosts and store its service URL in the application object, and fit a Notification's
 * sound, vibration and lights to the ringer mode. The methods share no state.
 */
package com.tornerix.caipiao.android.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;

import com.tornerix.caipiao.android.CaiPiaoApplication;

import java.net.InetAddress;
import java.util.List;

public class ServiceUtils {

    /**
     * True if the component class name of any running service equals className exactly. Passing
     * Integer.MAX_VALUE asks for the whole list.
     */
    public boolean isServiceRunning(Context mContext,String className) {  
        boolean isRunning = false;  
        ActivityManager activityManager = (ActivityManager)  
        mContext.getSystemService(Context.ACTIVITY_SERVICE);  
        List<ActivityManager.RunningServiceInfo> serviceList   
             = activityManager.getRunningServices(Integer.MAX_VALUE);  
        if (!(serviceList.size()>0)) {  
            return false;  
        }  
        for (int i=0; i<serviceList.size(); i++) {  
            if (serviceList.get(i).service.getClassName().equals(className) == true) {  
                isRunning = true;  
                break;  
            }  
        }  
        return isRunning;  
    }
    
    /**
     * Matches on package name instead of class name and scans at most 1000 services. A
     * SecurityException is printed and yields false.
     */
    @SuppressWarnings("deprecation")
    public boolean isServiceStarted(Context context, String PackageName) {  
        boolean isStarted = false;  
        try  
        {  
            ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);  
            int intGetTastCounter = 1000;  
            List<ActivityManager.RunningServiceInfo> mRunningService = mActivityManager.getRunningServices(intGetTastCounter);  
            for (ActivityManager.RunningServiceInfo amService : mRunningService)  
            {  
                if (amService.service.getPackageName().compareTo(PackageName) == 0)   {  
                    isStarted = true;  
                    break;  
                }  
            }  
        } catch (SecurityException e) {  
            e.printStackTrace();  
        }  
        return isStarted;  
    }  
    
    
    /**
     * 测试ping并设置地址
     */
    public void setItfAddr(CaiPiaoApplication cp) {
    	String addr1 = System.getProperty("caipiao.itf.addr1", "203.0.113.10");
    	String addr2 = System.getProperty("caipiao.itf.addr2", "203.0.113.20");
    	
    	long a1 = ping(addr1);
    	long a2 = ping(addr2);
    	
    	// The lower probe time wins. On a tie nothing is assigned here, so equal finite times keep
    	// the URL that cp already holds.
    	if (a1 < a2) {
    		cp.URL_DYNAMIC_SERVICE = "http://" + addr1 + ":13010/ZTELotteryAccount2/AcountService";
    	} else if (a1 > a2) {
    		cp.URL_DYNAMIC_SERVICE = "http://" + addr2 + ":13010/ZTELotteryAccount2/AcountService";
    	}
    	
    	// 两个地址都不可达时使用域名
    	if (a1 == Long.MAX_VALUE && a2 == Long.MAX_VALUE) {
    		// A probe returns Long.MAX_VALUE only when its host is unreachable. When both do, both
    		// branches above are skipped, so the host-name URL becomes the fallback.
    		cp.URL_DYNAMIC_SERVICE = "http://itf.lottery.example:13010/ZTELotteryAccount2/AcountService";
    	}
    }
    

    /**
     * Times two reachability checks with a 1000 ms timeout each, plus name lookup inside the loop.
     * If either check succeeds, the host counts as reachable.
     */
    public long ping(String addr) {
    	long time = 0;
		boolean status = false;
		int timeOut = 1000;
    	
        try
        {
        	long startTime = System.currentTimeMillis();//当前时间 
        	for (int i = 0; i < 2; i ++) {
        		status |= InetAddress.getByName(addr).isReachable(timeOut);
        	}
        	long endTime = System.currentTimeMillis();//当前时间 
        	time = endTime - startTime;
        } catch (Exception e) {
        	e.printStackTrace();
           status = false;
        }
        
        if (!status) {
        	// Long.MAX_VALUE marks failure, so any reachable host compares as faster.
        	time = Long.MAX_VALUE;
        }
    

        return time;
    }
    
    /**
     * Silent mode drops sound and vibration. Vibrate mode drops sound and adds the default
     * vibration. Normal mode only adds lights and keeps the sound as set, and any other mode
     * leaves notif unchanged.
     */
    public void setAlarmParams(Notification notif, Context context) {
    	AudioManager volMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    	switch (volMgr.getRingerMode()) {
    	case AudioManager.RINGER_MODE_SILENT:
    		notif.sound = null;
    		notif.vibrate = null;
    		break;
    	case AudioManager.RINGER_MODE_VIBRATE:
    		notif.sound = null;
    		notif.defaults |= Notification.DEFAULT_VIBRATE;
    		
    		break;
    	case AudioManager.RINGER_MODE_NORMAL:
    		notif.flags |= Notification.FLAG_SHOW_LIGHTS;
    		
    		break;
    	default:
    			
		}
    }
}
