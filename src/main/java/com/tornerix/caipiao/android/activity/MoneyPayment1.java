/*
 * Charges a prepaid card into the user's account. The screen collects a card number and password
 * and checks them with MoenyPayment1Validate. If they pass, it sends an InvestCardCharge request
 * on a worker thread while a progress dialog shows. On the success code it stores the returned
 * balance in cp.us_money1, sets RESULT_OK and shows a message with the formatted card value. Any
 * other code shows the server's message, and a thrown exception shows the network-error toast.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.money.InvestCardCharge;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;
import com.tornerix.caipiao.android.validate.MoenyPayment1Validate;

public class MoneyPayment1 extends CaiPiaoActivity {
	
    private EditText cardno;
    private EditText passwrod;
	private MoenyPayment1Validate validater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.money_payment_1);
		
		cardno = (EditText) findViewById(R.id.editText1);
        passwrod = (EditText) findViewById(R.id.editText2);
        validater = new MoenyPayment1Validate(this);
		
		Button btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// validateAll returns an empty string when both fields pass and otherwise the
				// message to toast, so only the empty case reaches the network call.
				String msgid = validater.validateAll(cardno.getText().toString(), passwrod.getText().toString());
				if ("".equals(msgid)) {
					doCharge();
				} else {
					showShortToast(msgid);
				}
			}
		});
		
		Button cancelBtn = (Button) findViewById(R.id.button2);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}
	
	private void doCharge() {
	    // The progress dialog opened here is dismissed in the worker's finally block, so it closes
	    // on success, server error and exception alike.
	    showDialog(DIALOG_TYPE_PROGRESS);
        new Thread(){
            public void run() {
                try {
                    // The card number and password are read again from the fields on the worker
                    // thread, so the request carries whatever the fields hold at that moment.
                    InvestCardCharge option = new InvestCardCharge();
                    option.setInvestCardId(cardno.getText().toString());
                    option.setCardPassword(passwrod.getText().toString());
                    doService(option, DO_SERVICE_NONE_ERR_MSG);
                    if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
                        // The balance is parsed with Long.valueOf, and a non-numeric value throws
                        // NumberFormatException, which the catch below turns into the
                        // network-error toast.
                        cp.us_money1 = Long.valueOf(option.getResult().getInvestBalance());
                        setResult(RESULT_OK);
                        createAlertDailog(
                                MsgUtils.getInit().getValue(30007, option.getErrorCode(), option.getErrorDesc())
                                + NumberUtils.getInit().formatRMBMoney(option.getResult().getCardValue()),
                                DIALOG_BTN_TYPE_FINISH);
                        }
                    else{
                        // The failure dialog differs from the success one only in the button type
                        // and in leaving out the card value.
                        createAlertDailog(MsgUtils.getInit().getValue(30007, option.getErrorCode(), option.getErrorDesc()), DIALOG_BTN_TYPE_NONE);
                    }
                } catch (Exception e) {
                    showShortToast(R.string.message_net_error);
                }finally{
                    progressDialog.dismiss();
                }
            }
        }.start();
	}
}
