/*
 * Confirms the user's phone number with a code sent to it. onStart fetches the user info in the
 * background and fills the read-only phone field, disabling the send button when no phone is on
 * record. The send button asks PhoneAuthorize to send a code to the shown number and toasts the
 * service message. The OK button validates phone and code and then calls PhoneAuthConfirm, which
 * on success sets cp.us_phone_check and closes the screen. Each request runs on its own thread
 * behind the progress dialog.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.bean.user.QueryUserInfoResponseBean;
import cn.com.talletia.caipiao.net.service.user.PhoneAuthConfirm;
import cn.com.talletia.caipiao.net.service.user.PhoneAuthorize;
import cn.com.talletia.caipiao.net.service.user.QueryUserInfo;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MinePhoneAuthorizeValidate;

public class MinePhoneAuthorize extends CaiPiaoActivity{

	private EditText phone;
	private EditText checkCode;
	private Button btnSend;
	private Button btnOK;

	private MinePhoneAuthorizeValidate validater;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_phone_authorize);

		this.validater = new MinePhoneAuthorizeValidate(this);
		
		this.phone = (EditText)findViewById(R.id.editText1);
		this.checkCode = (EditText)findViewById(R.id.editText4);
		
		// The field is disabled and given no input type, so only the number fetched in onStart can
		// be sent.
		this.phone.setEnabled(false);
		this.phone.setInputType(InputType.TYPE_NULL);
		
		this.btnSend = (Button)findViewById(R.id.button2);
		this.btnSend.setOnClickListener(btnSendListener());
		
		this.btnOK = (Button)findViewById(R.id.button1);
		this.btnOK.setOnClickListener(btnOKListener());
	}
	
	private View.OnClickListener btnSendListener(){
		return new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				doSendCheckCode();
			}
		};
	}
	private View.OnClickListener btnOKListener(){
		return new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				String msg = validater.validateOKAll(
						phone.getText().toString(),
						checkCode.getText().toString()
						);
				// validateOKAll returns an empty string when both inputs pass; any other text is
				// the error shown instead of sending.
				if("".equals(msg))
					doCheckPhone();
				else
					showShortToast(msg);
			}
		};
	}
	
	private void doSendCheckCode(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					PhoneAuthorize option = new PhoneAuthorize();
					option.setPhone(phone.getText().toString());
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					// The toast text comes from MsgUtils for code 10005 with the returned error
					// code and description, so it shows whether or not the request succeeded.
					showShortToast(MsgUtils.getInit().getValue(10005, option.getErrorCode(), option.getErrorDesc()));
				}catch (Exception e) {
					showShortToast(R.string.message_net_error);
				}finally{
					// Dismissed in finally so the dialog closes on success, on a failed code and
					// on an exception.
					progressDialog.dismiss();
				}
			};
		}.start();
	}

	private void doCheckPhone(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					PhoneAuthConfirm option = new PhoneAuthConfirm();
					option.setPhone(phone.getText().toString());
					option.setActiveCode(checkCode.getText().toString());
					doService(option, 10006);
					// On a non-success code nothing more happens here; the screen stays open and
					// the dialog is still dismissed.
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						showShortToast(MsgUtils.getInit().getValue(10006, option.getErrorCode(), option.getErrorDesc()));
						// The flag is set before finish() so it is already true when this screen
						// closes.
						cp.us_phone_check = true;
						finish();
					}
				} catch (Exception e){
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			};
		}.start();	
	}
	
	/**
	 * Runs on every start, so the phone number is fetched again each time the screen returns.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final QueryUserInfo query = new QueryUserInfo();
					doService(query, 10014);
					if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								QueryUserInfoResponseBean r = query.getResult();
								phone.setText(r.getPhone());
								// The number is written to the field first; a null or empty number
								// then leaves sending disabled.
								if(r.getPhone()==null || "".equals(r.getPhone())){
									btnSend.setEnabled(false);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// Posted outside the try so the dialog closes after success, a failed code or an
				// exception.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
					}
				});
			};
		}.start();
	}
}
