/*
 * Resets a forgotten password in two server steps. The send button validates only the phone and
 * requests an SMS code with ForgotPwdCodeSmsSend. The OK button validates the phone, code and both
 * password fields, then submits ForgotPwdSmsModify with the phone, the code and the MD5 hex of the
 * first password. Each request runs on a worker thread behind a progress dialog and toasts the
 * server's message whatever the outcome. The activity finishes only after a successful reset.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.service.user.ForgotPwdCodeSmsSend;
import cn.com.talletia.caipiao.net.service.user.ForgotPwdSmsModify;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MoreForgetPasswordValidate;

public class MoreForgetPassword extends CaiPiaoActivity {

    private EditText phone;
    private EditText checkCode;
    private EditText newPassword1;
    private EditText newPassword2;
    private Button btn;
    private MoreForgetPasswordValidate validater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.more_forget_password);
        
        validater = new MoreForgetPasswordValidate(this);
        
        phone = (EditText) findViewById(R.id.editText1);
        checkCode = (EditText) findViewById(R.id.editText4);
        newPassword1 = (EditText) findViewById(R.id.editText2);
        newPassword2 = (EditText) findViewById(R.id.editText3);
        
        // The btn field is reused: it first wires button2 to sending the code and is then
        // overwritten with button1 for the reset, so afterwards it refers only to button1.
        btn = (Button) findViewById(R.id.button2);
        btn.setOnClickListener(btnSendListener());
        btn = (Button) findViewById(R.id.button1);
        btn.setOnClickListener(btnOKListener());
    }

    private View.OnClickListener btnSendListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                // An empty id means the phone passed; any other value is the message to toast.
                String id = validater.validateSendAll(phone.getText().toString());
                if ("".equals(id)) {
                    doSendCheckCode();
                } else {
                    showShortToast(id);
                }
            }
        };
    }

    private View.OnClickListener btnOKListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                // newPassword2 is read only here; the request later sends just the first entry.
                String id = validater.validateOKAll(
                        phone.getText().toString(),
                        checkCode.getText().toString(),
                        newPassword1.getText().toString(),
                        newPassword2.getText().toString());
                if ("".equals(id)) {
                    doChangePassword();
                } else {
                    showShortToast(id);
                }
            }
        };
    }
    
    private void doSendCheckCode(){
        showDialog(DIALOG_TYPE_PROGRESS);
        new Thread(){
            public void run() {
                try {
                    ForgotPwdCodeSmsSend option = new ForgotPwdCodeSmsSend();
                    option.setPhone(phone.getText().toString());
                    doService(option, DO_SERVICE_NONE_ERR_MSG);
                    // The toast appears for success and failure alike, and the activity stays open
                    // so the user can type the received code.
                    showShortToast(MsgUtils.getInit().getValue(10009, option.getErrorCode(), option.getErrorDesc()));
                } catch (Exception e) {
                    showShortToast(R.string.message_net_error);
                }finally{
                    // Dismissing in finally closes the dialog even when doService throws.
                    progressDialog.dismiss();
                }
            };
        }.start();
    }
    
    private void doChangePassword(){
        showDialog(DIALOG_TYPE_PROGRESS);
        new Thread(){
            public void run() {
                try {
                    ForgotPwdSmsModify option = new ForgotPwdSmsModify();
                    option.setPhone(phone.getText().toString());
                    option.setActiveCode(checkCode.getText().toString());
                    // Only the digest of the first password entry goes to the server.
                    option.setNewPassword(MD5Util.MD5EncodeToHex(newPassword1.getText().toString()));
                    doService(option, DO_SERVICE_NONE_ERR_MSG);
                    showShortToast(MsgUtils.getInit().getValue(10010, option.getErrorCode(), option.getErrorDesc()));

                    // Finishing only on the success code leaves the form filled after a failed
                    // attempt so it can be corrected.
                    if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
                        finish();
                    }
                } catch (Exception e) {
                    showShortToast(R.string.message_net_error);
                }finally{
                    progressDialog.dismiss();
                }
            };
        }.start();
    }
}
