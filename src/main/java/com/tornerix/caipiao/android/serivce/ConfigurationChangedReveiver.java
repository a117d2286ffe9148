/*
 * Handles broadcasts for the application object passed to its constructor: it logs each one and
 * tells locale changes apart from other configuration changes by their action.
 */
package com.tornerix.caipiao.android.serivce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tornerix.caipiao.android.CaiPiaoApplication;

public class ConfigurationChangedReveiver extends BroadcastReceiver {
	private CaiPiaoApplication cp;
    public ConfigurationChangedReveiver(CaiPiaoApplication _cp){
    	cp = _cp;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	Log.i("hi", "hello");
        // compareTo returns 0 only when the action equals the constant exactly.
        if(intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED)==0) {

        } else if(intent.getAction().compareTo(Intent.ACTION_CONFIGURATION_CHANGED)==0) {

        }
    }
}
