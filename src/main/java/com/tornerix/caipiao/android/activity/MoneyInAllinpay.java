/*
 * Starts a deposit through an external payment gateway. The bank spinner is filled with a fixed
 * two-entry list, and the OK button checks the amount before doCharge runs on a background thread.
 * doCharge first creates a charge order on the server and then builds a signed query string from
 * the order id, amount, order time and chosen bank. It opens the gateway page with an ACTION_VIEW
 * intent. The activity finishes when a child activity returns RESULT_OK, and cancel finishes it
 * with RESULT_CANCELED.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import cn.com.talletia.caipiao.net.service.money.ChargeOrderCreate;

import com.tornerix.caipiao.android.DicObj;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.GetSignatureForAllinpay;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;

public class MoneyInAllinpay extends CaiPiaoActivity {
	private Spinner bankId;
	private EditText money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_allinpay);
		bankId = (Spinner)findViewById(R.id.spinner1);
		money = (EditText)findViewById(R.id.editText2);
		Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The converted amount must be at least 1; otherwise a toast shows the error and
				// no order is created.
				if(NumberUtils.getInit().strToIntX100(money.getText().toString())>=1){
					doCharge();
				}else{
					showShortToast(R.string.money_in_allinpay_e1);
				}
				
			}
		});
		btn = (Button)findViewById(R.id.button2);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		queryBankList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, so RESULT_OK from any request code closes this screen; other
		// results leave it open.
		switch (resultCode) {
		case RESULT_OK:
			finish();
			break;

		default:
			break;
		}
	}
	private void queryBankList() {
		showDialog(DIALOG_TYPE_PROGRESS);
		// No network call happens here, but the list is still posted through runOnUiThread because
		// the spinner may only be changed on the UI thread.
		new Thread(){
			public void run() {
				try{
					// 写死的银行列表
					final ArrayList<DicObj> banks = new ArrayList<DicObj>();
					banks.add(new DicObj("cmb","招商银行"));
					banks.add(new DicObj("ceb","光大银行"));
					runOnUiThread(new Runnable(){
						public void run() {
							SimpleAdapter adapter = new SimpleAdapter(MoneyInAllinpay.this, banks, 
									android.R.layout.simple_spinner_item,
									new String[]{"description"},new int[]{android.R.id.text1});
									adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
									bankId.setAdapter(adapter);
						}
					});
					
				}catch(Exception e){
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	}
	private void doCharge() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try{
					// The amount is read and converted again here rather than reused from the
					// click check. The same integer string goes into both the order and the
					// signature, so the two match.
					int money_int = NumberUtils.getInit().strToIntX100(money.getText().toString());
					ChargeOrderCreate option = new ChargeOrderCreate();
					option.setMoney(String.valueOf(money_int));
					option.setPayType("102");
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						String orderTime = option.getResult().getOrderTime();
						String orderId = option.getResult().getOrderId();
						// The selected DicObj supplies the bank id for the signature.
						DicObj bank = (DicObj)bankId.getSelectedItem();
						GetSignatureForAllinpay gsfa = new GetSignatureForAllinpay();
						String url = gsfa.get(MoneyInAllinpay.this, orderId,String.valueOf(money_int), orderTime, bank.getId());
						Log.i("hi", url);
						// The signed parameters are appended to the gateway address to form the
						// full page address.
						url = "https://service.allinpay.com/gateway/index.do?"+url;
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW,uri);
						// NEW_TASK lets the viewer for the page open as its own task.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}else{
						// The error text is resolved by MsgUtils from code 30003 plus the server's
						// error code and description.
						createAlertDailog(MsgUtils.getInit().getValue(30003, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}
				}catch(Exception e){
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	}
}
