/*
 * Changes the logged-in user's password. A click validates the old password and the new one typed
 * twice; only an empty validation message lets the request run. The request runs on a worker
 * thread and sends MD5 hex digests of the old and first new password. On a success code it shows
 * the result text, removes the stored password and the save-password flag from preferences, clears
 * the in-memory password and closes the screen. The progress dialog opens before the thread and
 * closes in its finally block.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.user.UserChangePwd;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MineChangePasswordValidate;

public class MineChangePassword extends CaiPiaoActivity{

	private Button btn;
	private EditText oldPassword,newPassword1,newPassword2;
	private MineChangePasswordValidate validater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_change_password);
		
		validater = new MineChangePasswordValidate(this);
		
		oldPassword=(EditText)findViewById(R.id.editText1);
		newPassword1=(EditText)findViewById(R.id.editText2);
		newPassword2=(EditText)findViewById(R.id.editText3);
		
		btn=(Button)findViewById(R.id.button1);
		btn.setOnClickListener(btnListener());
		
	}

	private OnClickListener btnListener() {
		return new OnClickListener(){
			@Override
			public void onClick(View v) {
				String validateMessage = validater.validateAll(oldPassword.getText().toString(), 
															   newPassword1.getText().toString(), 
															   newPassword2.getText().toString());
				// An empty string means all three fields passed; any other value is the message to
				// show.
				if("".equals(validateMessage)){
					doChangePassword();
				}else{
					showShortToast(validateMessage);
				}
			}
		};
	}

	private void doChangePassword(){
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					UserChangePwd option = new UserChangePwd();
					// The second new-password field is used only for validation; only the first is
					// hashed and sent.
					option.setOldPassword(MD5Util.MD5EncodeToHex(oldPassword.getText().toString()));
					option.setNewPassword(MD5Util.MD5EncodeToHex(newPassword1.getText().toString()));
					// 10013 is the same code used below to look up the success text.
					doService(option, 10013);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						showShortToast(MsgUtils.getInit().getValue(10013, 
								option.getErrorCode(), option.getErrorDesc()));

						// A saved password would no longer match after the change, so it and the
						// save flag are removed and the in-memory copy is emptied.
						SharedPreferences sp = getSharedPreferences("zte-caipiao-preferences", Activity.MODE_PRIVATE);
						SharedPreferences.Editor edit = sp.edit(); 
						edit.remove("zte-caipiao-password");				
						edit.remove("zte-caipiao-savepass");
						edit.commit();
						cp.us_password = "";
						
						finish();
					}
				} catch (Exception e) {
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	};
	
}
