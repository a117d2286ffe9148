/*
 * Collects a login name and password, signs in on a worker thread, and on success fills the shared
 * session state in cp and ClientConfig. It then stores credentials according to the save and
 * auto-login boxes. When a hashed password is already held, the password field shows the defPass
 * placeholder, and doLogin sends the stored hash instead of hashing the placeholder. Each login
 * tap stages removal of the credential keys in the shared editor spe, and the commit after a
 * successful login writes those removals together with any new values. On success the screen
 * finishes with RESULT_OK, which callers use to continue.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.service.user.QueryUserInfo;
import cn.com.talletia.caipiao.net.service.user.UserLogin;
import cn.com.talletia.caipiao.net.util.ClientConfig;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;

public class MoreLogin extends CaiPiaoActivity {
	
	SharedPreferences sp;
	Editor spe;
	private EditText name,pass;
	private CheckBox save,auto;
	
	private TelephonyManager telMgr;
	private boolean isUserInputPassword;
	private UserLogin option;
	/**
	 * Shown in the password field in place of a remembered password; the stored MD5 hex itself is
	 * never put in the field.
	 */
	public static final String defPass = "********";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_login);
		option = new UserLogin();
		
		telMgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		isUserInputPassword = false;
		name = (EditText)findViewById(R.id.editText1);
		pass = (EditText)findViewById(R.id.editText2);
		save = (CheckBox)findViewById(R.id.checkBox1);
		auto = (CheckBox)findViewById(R.id.checkBox2);
		
		sp = getSharedPreferences("zte-caipiao-preferences",Context.MODE_PRIVATE);
        spe = sp.edit();
        
        // A non-empty remembered hash means the password was saved last time, so the save box
        // starts checked.
        if(!"".equals(cp.us_password)){
        	save.setChecked(true);
        }
        
        if(cp.us_isAuto){
        	auto.setChecked(true);
        }
		
		Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// These removals are only staged in spe. They reach the preferences file when
				// doLogin commits after a successful login, so a failed login does not write them.
				spe.remove("zte-caipiao-loginname");
				spe.remove("zte-caipiao-password");
				spe.remove("zte-caipiao-autologin");
				
				String err = "";
				if("".equals(err)){
					doLogin();
				}else{
					showShortToast(err);
				}
			}
        });
		
		Button btn1 = (Button)findViewById(R.id.button2);
		btn1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Cancel reports RESULT_CANCELED, so the caller does not continue as it would
				// after a login.
				setResult(Activity.RESULT_CANCELED);
                finish();
			}
        });
		
		Button btn2 = (Button)findViewById(R.id.button3);
		btn2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MoreLogin.this,MoreRegister.class);
				// Register and forgot-password share request code 0. A RESULT_OK from either
				// closes this screen with RESULT_OK as well, through onActivityResult.
				startActivityForResult(i,0);
			}
        });
		
		Button btn3 = (Button)findViewById(R.id.button4);
		btn3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MoreLogin.this,MoreForgetPassword.class);
				startActivityForResult(i,0);
			}
        });
		
		auto.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Auto-login stores the password, so ticking it also ticks save. Unticking it
				// leaves save as it is.
				if(isChecked){
					save.setChecked(isChecked);
				}
			}
        	
        });
		
		name.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit to the name clears the password, so the placeholder and its stored hash
				// cannot be sent with a different login name.
				pass.setText("");
			}
        	
        });
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		name.setText(cp.us_loginname);
		// The placeholder is set after the name because setting the name clears the password field
		// through the text watcher.
		if(cp.us_isAuto || !"".equals(cp.us_password)){
			pass.setText(defPass);
		}
	}
	
	/**
	 * On a success code, stores the invest balance in cp.us_money1 as a Long and returns true.
	 * Otherwise it returns false and leaves the balance unchanged.
	 */
	private boolean queryAccountInfo() throws Exception{
        QueryAccount query = new QueryAccount();
        doService(query, DO_SERVICE_NONE_ERR_MSG);

        if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
        	cp.us_money1 = Long.valueOf(query.getResult().getInvestBalance());
            return true;
        }
        return false;
    }
	
	/**
	 * Everything in run executes off the UI thread, and the dialog is closed at the end whether
	 * the login succeeded, returned an error or threw. Example: if the field still shows
	 * "********", isUserInputPassword is false and cp.us_password is sent. If it shows "abc", the
	 * MD5 hex of "abc" is sent.
	 */
	private void doLogin(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			@Override
			public void run() {
				try{
					option.setLoginId(name.getText().toString());
					isUserInputPassword = !defPass.equals(pass.getText().toString());
					if(isUserInputPassword){
						option.setPassword(MD5Util.MD5EncodeToHex(pass.getText().toString()));
					}else{
						option.setPassword(cp.us_password);
					}
		    		option.setClientVersion(getResources().getString(R.string.app_version));
		    		option.setIMEI(telMgr.getDeviceId());
		    		option.setPhoneType(Build.MODEL);
		    		option.setSerialNo(cp.us_clientID);
		    		doService(option,10007);
		    		if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
		    			// The session values go into ClientConfig before the two follow-up queries
		    			// run.
		    			ClientConfig.getInstance().setUserId(option.getResult().getUserId());
		    			ClientConfig.getInstance().setSessionId(option.getResult().getSessionId());
		    			ClientConfig.getInstance().setSessionKey(option.getResult().getSessionKey());
		    			
		    			// Their boolean results are not checked. An exception from either jumps to
		    			// the catch, which resets the client config and shows the network error
		    			// even though the login call itself returned success.
		    			queryUserInfo();
		    			queryAccountInfo();
		    			
		    			cp.us_userid = option.getResult().getUserId();
		    			cp.us_loginname = name.getText().toString();
		    			spe.putString("zte-caipiao-loginname", 
		    					name.getText().toString());
		    			// 未勾选的保存和自动登录不留在内存中, 下次登录不用旧密码
		    			cp.us_isSave = save.isChecked();
		    			cp.us_isAuto = auto.isChecked();
		    			// With neither box ticked, the in-memory hash is dropped, so the next
		    			// visit shows an empty password field and the staged key removals are
		    			// committed.
		    			if(!save.isChecked() && !auto.isChecked()){
		    				cp.us_password = "";
		    			}
		    			if(save.isChecked()){
		    				cp.us_isSave = true;
		    				// A typed password replaces the held hash, while the placeholder keeps
		    				// the old hash. Auto-login writes the same password key as save, and
		    				// also sets the flag.
		    				if(isUserInputPassword){
				    			cp.us_password = MD5Util.MD5EncodeToHex(pass.getText().toString());
		    				}
		    				spe.putString("zte-caipiao-password", 
		    						cp.us_password);
		    			}
		    			if(auto.isChecked()){
		    				cp.us_isAuto = true;
		    				if(isUserInputPassword){
		    					cp.us_password = MD5Util.MD5EncodeToHex(pass.getText().toString());
		    				}
		    				spe.putString("zte-caipiao-password", 
		    						cp.us_password);
		    				spe.putBoolean("zte-caipiao-autologin", true);
		    			}
		    			// A single commit applies both the removals staged on the button tap and
		    			// the values put above.
		    			spe.commit();
		    			
		    			cp.us_isLogin = true;
		    			cp.us_sessionID = option.getResult().getSessionId();
		    			
		    			showShortToast(MsgUtils.getInit().getValue(10007,option.getErrorCode(),option.getErrorDesc()));
		    			
		    			// RESULT_OK lets MoreIndex continue to the message list when it asked with
		    			// request code 0.
		    			setResult(Activity.RESULT_OK);
		    			finish();
		    		}
	    		}catch(Exception e){
	    			e.printStackTrace();
	    			cp.setClientConfigDefault();
	    			showShortToast(R.string.message_net_error);
	    		}
	    		runOnUiThread(new Runnable(){
					@Override
					public void run() {
						progressDialog.dismiss();
					}
	    		});
			}
		}.start();
	}
	
	/**
	 * Copies the profile fields into cp, treating the phone as checked only when phoneState is
	 * exactly "1". Any other return code gives false and leaves cp unchanged.
	 */
	private boolean queryUserInfo() throws Exception{
        QueryUserInfo query = new QueryUserInfo();
        doService(query, DO_SERVICE_NONE_ERR_MSG);

        if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
        	cp.us_username = query.getResult().getUsername();
        	cp.us_phone = query.getResult().getPhone();
        	cp.us_cardid = query.getResult().getCardId();
        	cp.us_phone_check = "1".equals(query.getResult().getPhoneState());
            return true;
        }
        return false;
    }

	/**
	 * Treats a successful registration or password reset as this screen's own success.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(resultCode) {
        case Activity.RESULT_OK:
        	setResult(Activity.RESULT_OK);
        	finish();
        	break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
