/*
 * Drives a menu screen whose buttons open login, messages, help, about and share screens, run a
 * version check, or log out in place. Each navigation button sets isBtnClicked before starting a
 * screen, which blocks further taps until onResume clears it. Logout and the version check run
 * network calls on worker threads behind the shared progress dialog, then hand UI work back
 * through runOnUiThread. Logout clears the stored login keys from the same preferences file that
 * MoreLogin writes. The messages button goes through MoreLogin with request code 0, so
 * onActivityResult can continue to the message list.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.user.UserLogout;

import com.bshare.BShare;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.GetVersion;
import com.tornerix.caipiao.android.utils.MsgUtils;

public class MoreIndex extends CaiPiaoActivity {
    
	/**
	 * Guards against double taps that would start the same screen twice. Each button sets it
	 * before navigating, and it is cleared in onResume or when the version-check thread ends.
	 */
	private boolean isBtnClicked;
	private SharedPreferences sp;
	private Editor spe;
	
	@Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen re-enables every button.
        isBtnClicked = false;
    }
	
	/**
	 * Logs out on a worker thread. The finally block runs whether the call succeeded, returned an
	 * error code or threw, so the session state, the parent screen's labels and the saved
	 * credentials are reset in every case. Only the toast depends on the server's reply.
	 */
	private void doLogout(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			@Override
			public void run() {
				try{
					UserLogout option = new UserLogout();
					doService(option,DO_SERVICE_NONE_ERR_MSG);
					// The server's text is shown only on success; an error reply shows nothing
					// here.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						showShortToast(MsgUtils.getInit().getValue(10008,option.getErrorCode(),option.getErrorDesc()));
					}
				}catch(Exception e){
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}finally{
					cp.setClientConfigDefault();
					// These labels live in the parent activity's layout, so they are looked up
					// through getParent(). They are changed on the UI thread because this code
					// runs on the worker thread.
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							((TextView)getParent().findViewById(R.id.textView2)).setText(R.string.more_login_btn_login);
							((TextView)getParent().findViewById(R.id.textView3)).setVisibility(View.VISIBLE);
							((TextView)getParent().findViewById(R.id.textView3)).setText(R.string.more_login_btn_reg);
						}
					});
					// With these three keys gone, a later launch finds no saved name, password or
					// auto-login flag. commit writes the removals before the dialog is closed.
					spe.remove("zte-caipiao-loginname");
					spe.remove("zte-caipiao-password");
					spe.remove("zte-caipiao-autologin");
					spe.commit();
					progressDialog.dismiss();
				}
			}
		}.start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_index);
		
		sp = getSharedPreferences("zte-caipiao-preferences",
                Context.MODE_PRIVATE);
        spe = sp.edit();

        Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// While logged in, this button logs out instead of opening login, and logout
				// leaves isBtnClicked untouched.
				if(cp.us_isLogin){
					doLogout();
				}else if(!isBtnClicked){
					isBtnClicked = true;
	        		Intent i = new Intent(MoreIndex.this,MoreLogin.class);
	        		startActivity(i);
				}
			}
        });        
		
		Button btn1 = (Button)findViewById(R.id.button2);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!isBtnClicked){
					isBtnClicked = true;
					if(cp.us_isLogin){
						Intent i = new Intent(MoreIndex.this,MoreMessageList.class);
		        		startActivity(i);
					}else{
						// When not logged in, login opens for result with request code 0 and is
						// kept out of the back stack. A successful login then returns here, and
						// onActivityResult opens the message list.
						Intent i = new Intent(MoreIndex.this,MoreLogin.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		        		startActivityForResult(i,0);
					}
				}
			}
        });
		
		Button btn2 = (Button)findViewById(R.id.button3);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!isBtnClicked){
					isBtnClicked = true;
					Intent i = new Intent(MoreIndex.this,MoreHelp.class);
					startActivity(i);
				}
			}
        });
		
		Button btn3 = (Button)findViewById(R.id.button5);
		btn3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!isBtnClicked){
					isBtnClicked = true;
					// The check runs off the UI thread because it reads the version file over the
					// network. Any exception it throws lands in this catch, which closes the
					// dialog and shows an error toast on the UI thread.
					showDialog(DIALOG_TYPE_PROGRESS);
					new Thread(){
						@Override
						public void run() {
							try {
								CheckVersion();
							} catch (Exception e) {
								runOnUiThread(new Runnable(){
									@Override
									public void run() {
										progressDialog.dismiss();
										showShortToast(R.string.more_index_update_err);
									}
								});
							}
							// The flag is reset here, not only in onResume, because the check may
							// end without this screen ever leaving the foreground.
							isBtnClicked = false;
						}
					}.start();
				}
			}
        });
		
		Button btn4 = (Button)findViewById(R.id.button7);
		btn4.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!isBtnClicked){
					isBtnClicked = true;
					Intent i = new Intent(MoreIndex.this,MoreAbout.class);
					startActivity(i);
				}
			}
        });

		//初始化
		BShare.instance(this);
		
		Button btn5 = (Button)findViewById(R.id.button8);
		btn5.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!isBtnClicked){
					isBtnClicked = true;
					Intent i = new Intent(MoreIndex.this,MoreShare.class);
					// The three extras, a short name, a message and a link, are passed under the
					// keys "1", "2" and "3".
					i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					i.putExtra("1","快乐彩票");
					i.putExtra("2","我正使用快乐彩票手机购彩客户端！示例集团旗下，品牌保证，活动多多，中奖更多。下载地址：http://wap.lottery.example/ 。");
					i.putExtra("3","http://wap.lottery.example/");
					startActivity(i);
				}
			}
        });
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 0, the login started from the messages button, continues
        // to the message list. Cancelled logins and the update screen's request code 1 fall
        // through.
        switch(resultCode) {
        case Activity.RESULT_OK:
        	switch(requestCode){
        	case 0:
        		Intent i = new Intent(MoreIndex.this,MoreMessageList.class);
        		startActivity(i);
        		break;
        	}
        	break;
        default:      
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is not handled by this screen
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning false without calling super skips the superclass back-key handling and
			// reports the key as not consumed.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Compares the installed versionCode with the version read from the remote file, on the
	 * caller's worker thread. Exceptions other than a missing package propagate to the button's
	 * catch. Example: with 5 installed and 6 remote, VersionUpdate opens; with 6 and 6, the
	 * no-update toast is shown.
	 */
	private void CheckVersion() throws Exception{
		final GetVersion getVersion = new GetVersion();
		
		try {
			PackageInfo info = MoreIndex.this.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
			final GetVersion.Version ver = getVersion.get(this,"http://wap.lottery.example/android/version/version.xml");
			// The installed code rides in the same Version object, so the update screen gets both
			// numbers in one extra.
			ver.cVersion = info.versionCode;

			if(info.versionCode < ver.version){
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						progressDialog.dismiss();
						Intent intent = new Intent(MoreIndex.this,VersionUpdate.class);
						intent.putExtra("GAME",ver);
						startActivityForResult(intent,1);
					}
				});
			}else{
				progressDialog.dismiss();
				showShortToast(R.string.more_index_update_not);
			}
			
		} catch (PackageManager.NameNotFoundException e1) {
			// If this app's own package info is not found, the dialog is closed and no message is
			// shown.
			progressDialog.dismiss();
			e1.printStackTrace();
		}
	}

}
