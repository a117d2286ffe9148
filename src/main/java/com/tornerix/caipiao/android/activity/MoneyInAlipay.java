/*
 * Takes a top-up amount, creates a charge order on the server, has the order signed and hands it
 * to Alipay's MobileSecurePayer, then shows the payer's memo. The confirm button starts doCharge
 * only when the typed amount converts to at least 1. doCharge runs the network calls and the
 * payment on a background thread behind a progress dialog, which the finally block dismisses. A
 * successful payment sets RESULT_OK for the caller.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.money.ChargeOrderCreate;

import com.alipay.android.MobileSecurePayer;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.GetSignatureForAlipay;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

/**
 * 支付宝充值：创建充值订单，取得订单签名后交给支付宝安全支付完成付款
 */
public class MoneyInAlipay extends CaiPiaoActivity {
	private EditText money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_alipay);
		money = (EditText)findViewById(R.id.editText1);
		Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// strToIntX100 converts the typed text, and any converted value below 1 gets the
				// error toast without creating an order.
				if(NumberUtils.getInit().strToIntX100(money.getText().toString())>=1){
					doCharge();
				}else{
					showShortToast(R.string.money_in_alipay_e1);
				}
			}
		});
		btn = (Button)findViewById(R.id.button2);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancel reports RESULT_CANCELED to the caller.
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}

	private void doCharge() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try{
					// The amount is read from the field again and converted; the order gets the
					// converted number, while gsfa.get below receives the raw typed text.
					int money_int = NumberUtils.getInit().strToIntX100(money.getText().toString());
					ChargeOrderCreate option = new ChargeOrderCreate();
					option.setMoney(String.valueOf(money_int));
					// 充值方式：103 支付宝（102 通联网银、104 通联手机、105 神州付，与充值按钮money_index_btn10x同号）
					option.setPayType("103");
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					// Only the success code goes on to payment; any other code shows message 30003
					// filled with the server's code and description.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						String orderTime = option.getResult().getOrderTime();
						String orderId = option.getResult().getOrderId();
						// 取得签名后的订单信息
						GetSignatureForAlipay gsfa = new GetSignatureForAlipay();
						String orderInfo = gsfa.get(MoneyInAlipay.this, orderId, money.getText().toString(), orderTime);
						// 调用安全支付，返回 resultStatus={..};memo={..};result={..}
						String result = new MobileSecurePayer().pay(orderInfo, MoneyInAlipay.this);
						// memo is cut out between memo={ (6 characters, hence + 6) and };result=,
						// so resultStatus={9000};memo={done};result={x} yields done; if either
						// marker is missing, substring throws and the catch shows the
						// network-error toast.
						String memo = result.substring(result.indexOf("memo={") + 6, result.indexOf("};result="));
						// Only status 9000 counts as paid: it sets RESULT_OK and uses the
						// finishing button type, while other statuses show the memo with the plain
						// button type.
						if(result.startsWith("resultStatus={9000}")){
							setResult(RESULT_OK);
							createAlertDailog(memo, DIALOG_BTN_TYPE_FINISH);
						}else{
							createAlertDailog(memo, DIALOG_BTN_TYPE_NONE);
						}
					}else{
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
