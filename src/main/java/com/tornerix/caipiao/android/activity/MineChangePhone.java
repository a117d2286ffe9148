/*
 * Changes the account phone number in two steps, each behind its own button. The send button
 * validates the new phone and the password, then asks the server for a check code, sending an MD5
 * hex digest of the password. The OK button validates the phone and the received code and confirms
 * the change. It closes the screen only on a success code. Both requests run on worker threads,
 * opening the progress dialog first and closing it in finally.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.user.ChangePhone;
import cn.com.talletia.caipiao.net.service.user.ChangePhoneConfirm;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MineChangePhoneValidate;

public class MineChangePhone extends CaiPiaoActivity{

	private Button btn;
	private EditText phone, password, checkCode;
	private MineChangePhoneValidate validater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_change_phone);
		
		validater = new MineChangePhoneValidate(this);
		
		phone=(EditText)findViewById(R.id.editText1);
		password=(EditText)findViewById(R.id.editText2);
		checkCode=(EditText)findViewById(R.id.editText4);
		
		// btn is reused: button2 sends the check code and button1 confirms, each with its own
		// listener.
		btn=(Button)findViewById(R.id.button2);
		btn.setOnClickListener(btnSendListener());
		
		btn=(Button)findViewById(R.id.button1);
		btn.setOnClickListener(btnOKListener());
	}

	private OnClickListener btnSendListener() {
		return new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The send step checks phone and password; an empty result means valid.
				String validateMessage=validater.validateSendAll(phone.getText().toString(), password.getText().toString());
				if("".equals(validateMessage)){
					doSendCheckCode();
				}else{
					showShortToast(validateMessage);
				}
			}
		};
	}

	private OnClickListener btnOKListener() {
		return new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The confirm step checks phone and check code only; the password was needed only
				// for sending the code.
				String validateMessage=validater.validateOKAll(phone.getText().toString(), checkCode.getText().toString());
				if("".equals(validateMessage)){
					doChangePhone();
				}else{
					showShortToast(validateMessage);
				}
			}
		};
	}

	private void doSendCheckCode(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					ChangePhone option = new ChangePhone();
					option.setNewPhone(phone.getText().toString());
					option.setPassword(MD5Util.MD5EncodeToHex(password.getText().toString()));
					// After the request, the 10015 message for whatever error code came back is
					// always shown, so failures and successes both give feedback here.
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					showShortToast(MsgUtils.getInit().getValue(10015, 
							option.getErrorCode(), option.getErrorDesc()));
				} catch (Exception e) {
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	};

	private void doChangePhone(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					ChangePhoneConfirm option = new ChangePhoneConfirm();
					// The phone is read again at confirm time, so a number edited after the code
					// was sent is what gets confirmed.
					option.setNewPhone(phone.getText().toString());
					option.setActiveCode(checkCode.getText().toString());
					doService(option, 10016);
					// Only a success code shows the 10016 text and finishes; otherwise the screen
					// stays open for another try.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						showShortToast(MsgUtils.getInit().getValue(10016, 
								option.getErrorCode(), option.getErrorDesc()));
						finish();
					}
				} catch (Exception e) {
					// Any exception becomes the network-error toast, and the finally block closes
					// the progress dialog either way.
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	};
	
}
