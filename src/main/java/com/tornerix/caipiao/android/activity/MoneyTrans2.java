/*
 * Withdraws money to the user's bound Alipay account. On creation queryBind fetches the binding
 * and writes the account and name on the UI thread. If the server answers with one of the two
 * codes checked there, it starts MoneyAlipayBind for a result. onActivityResult then either
 * repeats the query on RESULT_OK or locks the amount, password and OK controls. The OK button runs
 * doTrans, which sends a TransMoney request with draw type "602", the converted amount and the MD5
 * hex of the password. Both requests run on worker threads behind a progress dialog that their
 * finally blocks dismiss.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.money.AlipayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.service.money.AlipayBindQuery;
import cn.com.talletia.caipiao.net.service.money.TransMoney;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MoneyTrans2 extends CaiPiaoActivity {

    private TextView accno;
    private TextView accname;
    private EditText money;
    private EditText password;
    private Button ok;
    private Button cancel;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.money_trans_2);
        
        accno =  (TextView)findViewById(R.id.textView1);
        accname =  (TextView)findViewById(R.id.textView2);
        money = (EditText)findViewById(R.id.editText1);
        password = (EditText)findViewById(R.id.editText2);
        ok = (Button)findViewById(R.id.button1);
        cancel = (Button)findViewById(R.id.button2);
        
        ok.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                doTrans();
            }
        });
        
        cancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        
        // The binding is queried as soon as the screen is built, so the account fields are filled,
        // or the bind screen opens, before the user can withdraw.
        queryBind();
    }
    
    protected void onStart() {
        super.onStart();
    }
    
    /**
     * Only resultCode is examined; the bind screen is the only activity started for a result here,
     * with request code 0.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
        case RESULT_OK:
            queryBind();
            break;

        // Any result other than RESULT_OK, including backing out of the bind screen, locks the
        // form: TYPE_NULL keeps the soft keyboard from opening and OK is disabled.
        default:
            money.setEnabled(false);
            money.setInputType(EditorInfo.TYPE_NULL);
            password.setEnabled(false);
            password.setInputType(EditorInfo.TYPE_NULL);
            ok.setEnabled(false);
            showShortToast(R.string.money_trans_m3);
            break;
        }
    }
    
    private void queryBind(){
        showDialog(DIALOG_TYPE_PROGRESS);
        new Thread(){
            public void run() {
                try {
                    AlipayBindQuery query = new AlipayBindQuery();
                    doService(query, DO_SERVICE_NONE_ERR_MSG);
                    Log.i("hi", "query.getErrorCode() = " + query.getErrorCode() + ":" + query.getErrorDesc());
                    if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
                        final AlipayBindQueryResponseBean bean = query.getResult();
                        // Views may only be changed on the main thread, so the bean's account and
                        // name are posted there with runOnUiThread.
                        runOnUiThread(new Runnable(){
                            public void run() {
                                accno.setText(bean.getAliPayAccount());
                                accname.setText(bean.getAliPayName());
                            }
                        });
                    }
                    else if("TRADB162".equals(query.getErrorCode()) || "TRADB910".equals(query.getErrorCode())){
                        //未绑定支付宝账户
                        Intent intent = new Intent(MoneyTrans2.this, MoneyAlipayBind.class);
                        // Only the two codes tested above open the bind screen; any other error
                        // code ends with just the progress dialog dismissed.
                        startActivityForResult(intent, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast(R.string.message_net_error);
                }finally{
                    progressDialog.dismiss();
                }
            }
        }.start();
    }
    
    private void doTrans(){
        showDialog(DIALOG_TYPE_PROGRESS);
        new Thread(){
            public void run() {
                try {
                    final TransMoney option = new TransMoney();
                    option.setDrawCashType("602");
                    // The typed amount goes through strToIntX100 and the resulting int is turned
                    // into text by concatenating an empty string, since the request takes the
                    // amount as a string.
                    option.setMoney(NumberUtils.getInit().strToIntX100(money.getText().toString()) + "");
                    // Only the MD5 hex digest of the password is sent, not the typed text.
                    option.setPassword(MD5Util.MD5EncodeToHex(password.getText().toString()));
                    doService(option, DO_SERVICE_NONE_ERR_MSG);
                    Log.i("hi", money.getText().toString() + "00");
                    // Success sets RESULT_OK before the dialog, so the caller sees OK once this
                    // activity finishes; failure leaves the result as it was.
                    if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
                        setResult(RESULT_OK);
                        createAlertDailog(MsgUtils.getInit().getValue(30005, option.getErrorCode(), option.getErrorDesc()), DIALOG_BTN_TYPE_FINISH);
                        }
                    else{
                        createAlertDailog(MsgUtils.getInit().getValue(30005, option.getErrorCode(), option.getErrorDesc()), DIALOG_BTN_TYPE_NONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast(R.string.message_net_error);
                }finally{
                    progressDialog.dismiss();
                }
            }
        }.start();
    }
}
