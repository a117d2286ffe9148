/*
 * Registration screen that checks the name, the two password fields, the phone and the terms
 * checkbox, then registers the user on a worker thread. When the device reports a line number of
 * 11 or more characters, its last 11 characters fill the phone field and lock it. On a success
 * code, the returned user and session values are stored in ClientConfig and in the shared cp
 * fields, RESULT_OK is set and the screen closes. The progress dialog is dismissed in every case.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.user.UserRegister;
import cn.com.talletia.caipiao.net.util.ClientConfig;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MoreRegisterValidate;

public class MoreRegister extends CaiPiaoActivity {
	
	private MoreRegisterValidate validater;
	/**
	 * A single request object is reused across attempts; doRegister overwrites its fields each
	 * time.
	 */
	private UserRegister option;
	
	private EditText name;
	private EditText pass1;
	private EditText pass2;
	private EditText phone;
	private CheckBox box;
	
	private TextView readRole;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_register);
		
		TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		
		validater = new MoreRegisterValidate(this);
		option = new UserRegister();
		
		name = (EditText)findViewById(R.id.editText1);
		pass1 = (EditText)findViewById(R.id.editText2);
		pass2 = (EditText)findViewById(R.id.editText3);
		phone = (EditText)findViewById(R.id.editText4);
		box = (CheckBox)findViewById(R.id.checkBox1);
		readRole = (TextView)findViewById(R.id.textView10);
		// Tapping the terms text opens the help screen and passes it a fixed help-page address in
		// the URL extra.
		readRole.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MoreRegister.this, MoreHelp.class);
				intent.putExtra("URL", "http://wap.lottery.example/android/help/order_role.html");
				startActivity(intent);
			}
		});
		Button registerBtn = (Button)findViewById(R.id.button1);
		registerBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// validateAll returns an empty string when every input passes; otherwise it
				// returns the message to show as a toast.
				String errorMessage = validater.validateAll(
						name.getText().toString(), 
						pass1.getText().toString(), 
						pass2.getText().toString(), 
						phone.getText().toString(), 
						box.isChecked());
				if("".equals(errorMessage)){
					doRegister();
				}else{
					showShortToast(errorMessage);
				}
			}
		});
		Button cancelBtn = (Button)findViewById(R.id.button2);
		cancelBtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				finish();
			}
		});
		
		// A null or shorter number leaves the field empty and editable. A 14-character number
		// keeps characters 3 through 13, the last 11.
		String phoneno = telMgr.getLine1Number();
		if(phoneno != null && phoneno.length() > 11){
			phone.setText(phoneno.substring(phoneno.length()-11, phoneno.length()));
			phone.setEnabled(false);
		}else if(phoneno != null && phoneno.length() == 11){
			phone.setText(phoneno);
			phone.setEnabled(false);
		}
	}
	
	/**
	 * 用户注册
	 */
	private void doRegister(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			@Override
			public void run() {
				try {
					option.setUsername(name.getText().toString());
					// Only the MD5 hex digest of the first password field is sent; the second
					// field is used only in validation.
					option.setPassword(MD5Util.MD5EncodeToHex(pass1.getText().toString()));
					option.setPhone(phone.getText().toString());
					option.setSourceId(cp.source_id);
					doService(option, 10001);
					// Any code other than success leaves the screen open with the fields as
					// entered.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						// The session is stored twice: in ClientConfig for the network layer, and
						// in cp for the rest of the app.
						ClientConfig.getInstance().setUserId(option.getResult().getUserId());
						ClientConfig.getInstance().setSessionId(option.getResult().getSessionId());
						ClientConfig.getInstance().setSessionKey(option.getResult().getSessionKey());
						
						cp.us_userid = option.getResult().getUserId();
						cp.us_username = name.getText().toString();
						cp.us_phone = phone.getText().toString();
						// The new account starts logged in, with us_phone_check false.
						cp.us_phone_check = false;
						cp.us_loginname = name.getText().toString();
						cp.us_isLogin = true;
						cp.us_sessionID = option.getResult().getSessionId();
						showShortToast(MsgUtils.getInit().getValue(10001, option.getErrorCode(), option.getErrorDesc()));
						// RESULT_OK tells the calling screen that registration succeeded.
						MoreRegister.this.setResult(RESULT_OK);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// Runs whether the request succeeded, failed or threw, so the dialog never stays
				// open.
				runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
					}
				});
			}
		}.start();
	}
}
