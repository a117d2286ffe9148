/*
 * Serves as a base ListActivity for list screens. It registers each instance with the application
 * and keeps the application's is_foreground_run counter through onStart and onStop. It also offers
 * a shared progress dialog, toasts and alert dialogs built on the UI thread, and doService, which
 * runs a LotteryService request through NetworkControl's proxy and reports failures according to
 * interfaceCode. pageIndex, pageCount and loading are paging state left for subclasses to drive.
 */
package com.tornerix.caipiao.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.service.user.UserLogout;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.dialog.CPProgressDialog;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NetworkControl;

import org.apache.http.HttpHost;

public class CaiPiaoListActivity extends ListActivity implements CaiPiao {

    public static final int DIALOG_TYPE_PROGRESS = 100;

    public CPProgressDialog progressDialog;

    public CaiPiaoApplication cp;

    /**
     * Initial paging values; clearQueryInfo restores these same numbers, so the two places must
     * change together.
     */
    public int pageIndex = 1;
    public int pageCount = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CaiPiaoApplication) getApplication()).addActivity(this);
        super.onCreate(savedInstanceState);
        cp = (CaiPiaoApplication) getApplication();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog ret = null;
        switch (id) {
        case DIALOG_TYPE_PROGRESS:
            if (progressDialog != null && progressDialog.isShowing()) {
                ret = progressDialog;
            } else {
                progressDialog = new CPProgressDialog(this);
                progressDialog.setTitle(R.string.dialog_progress_title);
                progressDialog.setMassage(R.string.dialog_progress_content);
                ret = progressDialog;
            }
            break;
        }
        return ret;
    }

    protected void showShortToast(final CharSequence s) {
        // Posting to the UI thread lets this be called from a worker thread, such as the failure
        // branch of doService.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View toastRoot = getLayoutInflater().inflate(
                        R.layout.caipiao_toast, null);
                Toast toast = new Toast(CaiPiaoListActivity.this);
                toast.setView(toastRoot);
                TextView tv = (TextView) toastRoot
                        .findViewById(R.id.textView1);
                tv.setText(s);
                toast.show();
            }
        });
    }

    protected void showShortToast(final int s) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View toastRoot = getLayoutInflater().inflate(
                        R.layout.caipiao_toast, null);
                Toast toast = new Toast(CaiPiaoListActivity.this);
                toast.setView(toastRoot);
                TextView tv = (TextView) toastRoot
                        .findViewById(R.id.textView1);
                // Here s is an int, so setText treats it as a string resource id, not as a number
                // to display.
                tv.setText(s);
                toast.show();
            }
        });
    }

    /**
     * The request runs on the caller's thread, and the outcome is only reported through the
     * service's error code. A timeout, except on UserLogout, marks the session timed out, shows an
     * alert that leads back to MainTabActivity and dismisses the progress dialog. Any other
     * non-success code shows a generic toast, stays silent, or shows a MsgUtils message chosen by
     * interfaceCode and the error code. Success shows nothing.
     */
    @Override
    public void doService(LotteryService service, int interfaceCode)
            throws Exception {
        HttpHost proxy = NetworkControl.getProxy(this);
        service.doRequest(proxy);
        // Calling equals on the constant keeps a null error code from throwing.
        if (NET_RETURN_CODE_TIMEOUT.equals(service.getErrorCode())
                && !(service instanceof UserLogout)) {
            timeout();
            createAlertDailog(getResources().getString(
                    R.string.message_net_timeout),
                    DIALOG_BTN_TYPE_GOTO_MAIN);
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } else if (!NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())) {
            switch (interfaceCode) {
            case DO_SERVICE_DEFAULT_MSG: {
                showShortToast(R.string.message_net_error);
                break;
            }
            case DO_SERVICE_NONE_ERR_MSG: {
                break;
            }
            default: {
                showShortToast(MsgUtils.getInit().getValue(interfaceCode,
                        service.getErrorCode(), service.getErrorDesc()));
                break;
            }
            }
        }
    }

    /**
     * Sets the application-wide timeout flag and restores the default client configuration.
     */
    public void timeout() {
        cp.us_isTimeout = true;
        cp.setClientConfigDefault();
    }

    /**
     * Set when a page load starts and cleared on the UI thread once its rows are shown, so a page
     * is still awaited after Back has closed its progress dialog.
     */
    public boolean loading = false;

    /**
     * Whether a page is still loading.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Resets paging to the first page before a new query.
     */
    public void clearQueryInfo() {
        this.pageIndex = 1;
        this.pageCount = 99;
    }

    protected void createAlertDailog(final CharSequence msg, final int btnType) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                final AlertDialog dlg = new AlertDialog.Builder(
                        CaiPiaoListActivity.this).create();
                // show() comes before setContentView so the custom layout replaces the content the
                // dialog installs when it is first shown.
                dlg.show();
                Window window = dlg.getWindow();
                window.setContentView(R.layout.dialog_alert);

                TextView tv = (TextView) window.findViewById(R.id.textView1);
                tv.setText(R.string.alert_dialog_msg_title);

                tv = (TextView) window.findViewById(R.id.textView2);
                tv.setText(msg);

                Button ok = (Button) window.findViewById(R.id.button1);
                ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                        // The dialog is always dismissed first. GOTO_MAIN opens MainTabActivity,
                        // FINISH closes this screen, EXIT ends the whole process, and any other
                        // btnType only dismisses.
                        switch (btnType) {
                        case DIALOG_BTN_TYPE_GOTO_MAIN: {
                            Intent i = new Intent(CaiPiaoListActivity.this,
                                    MainTabActivity.class);
                            startActivity(i);
                            break;
                        }
                        case DIALOG_BTN_TYPE_FINISH: {
                            finish();
                            break;
                        }
                        case DIALOG_BTN_TYPE_EXIT: {
                            System.exit(0);
                        }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        // The counter rises in onStart and falls in onStop, so across activities that follow this
        // pairing it stays above zero while one of them is started.
        cp.is_foreground_run++;
        super.onStart();
    }

    @Override
    protected void onStop() {
        cp.is_foreground_run--;
        super.onStop();
    }
}
