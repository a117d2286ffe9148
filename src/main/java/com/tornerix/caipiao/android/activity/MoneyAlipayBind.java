/*
 * Binds an Alipay account from three inputs: account number, account name and password. OK
 * validates them on the UI thread and, if they pass, sends AlipayBind on a background thread with
 * the password as an MD5 hex digest. Success toasts the service message and finishes with
 * RESULT_OK, and Cancel finishes with RESULT_CANCELED.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.money.AlipayBind;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MoneyAlipayBindValidate;

public class MoneyAlipayBind extends CaiPiaoActivity {

	private EditText accno;
	private EditText accname;
	private EditText password;
	private Button ok;
	private Button cancel;

	private MoneyAlipayBindValidate validater;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_alipay_bind);
		validater = new MoneyAlipayBindValidate(this);
		this.accno = (EditText)this.findViewById(R.id.editText5);
		this.accname = (EditText)this.findViewById(R.id.editText6);
		this.password = (EditText)this.findViewById(R.id.editText7);
		this.ok = (Button)findViewById(R.id.button1);
		this.cancel = (Button)findViewById(R.id.button2);

		ok.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				doBind();
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
	
	private void doBind(){
		String msg = this.validater.validateAll(
				this.accno.getText().toString(),
				this.accname.getText().toString(),
				this.password.getText().toString()
				);
		// validateAll returns an empty string when all three inputs pass; any other text is shown
		// and no request is made.
		if(!"".equals(msg)){
			showShortToast(msg);
			return ;
		}
		
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					AlipayBind option = new AlipayBind();
					option.setAliPayAccount(accno.getText().toString());
					option.setAliPayName(accname.getText().toString());
					// The password is sent only as the MD5 hex digest of the typed text.
					option.setPassword(MD5Util.MD5EncodeToHex(password.getText().toString()));
					doService(option, 30012);
					// On a non-success code no result is set here and the screen stays open.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						showShortToast(MsgUtils.getInit().getValue(30012, option.getErrorCode(), option.getErrorDesc()));
						setResult(RESULT_OK);
						finish();
					}
				}  catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}finally{
					// Dismissed in finally so the dialog closes on success, on a failed code and
					// on an exception.
					progressDialog.dismiss();
				}
			};
		}.start();
	}
}
