/*
 * Shows the point balance and converts an entered number of points through PointExchange. onCreate
 * wires a confirm dialog in front of the conversion and a button that opens MineListScore, then
 * loads the balance. onResume sends a logged-out user to MoreLogin and otherwise loads the balance
 * again. Balance queries and conversions run on background threads, and the balance text is set on
 * the UI thread.
 */
package com.tornerix.caipiao.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.point.PointExchange;
import cn.com.talletia.caipiao.net.service.point.UserPointQuery;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineScore extends CaiPiaoActivity {

	private TextView score;
	private EditText s2m;
	private Button goBtn;
	private Button histroyBtn;

	/**
	 * Set by the first tap on the history button and cleared in onResume, so repeated taps before
	 * the screen resumes open only one MineListScore.
	 */
	private boolean isBtnClicked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_score);
		score = (TextView) findViewById(R.id.textView2);

		s2m = (EditText) findViewById(R.id.editText1);

		goBtn = (Button) findViewById(R.id.button1);

		histroyBtn = (Button) findViewById(R.id.button2);

		goBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The entry must parse to more than zero; "0" gets the error toast and no dialog.
				if (NumberUtils.getInit().strToInt(s2m.getText().toString()) > 0) {
					final AlertDialog dlg = new AlertDialog.Builder(MineScore.this).create();
					// The window's content is set after show(), so the dialog_confirm layout is
					// what the dialog displays.
					dlg.show();
					Window window = dlg.getWindow();
					window.setContentView(R.layout.dialog_confirm);
					TextView titile = (TextView) window.findViewById(R.id.textView1);
					titile.setText(R.string.confirm_dialog_score_title);
					TextView content = (TextView) window.findViewById(R.id.textView2);
					String t = getString(R.string.confirm_dialog_score_desc);
					// The entered text fills the description, so "50" appears in the confirm
					// message as typed.
					t = String.format(t, s2m.getText().toString());
					content.setText(t);
					Button ok = (Button) window.findViewById(R.id.button1);
					ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The dialog is cancelled first; convert() then reads the amount from
							// s2m, which is still unchanged.
							dlg.cancel();
							convert();
						}
					});
					Button cel = (Button) window.findViewById(R.id.button2);
					cel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dlg.cancel();
						}
					});
				} else {
					showShortToast(R.string.confirm_dialog_score_err);
				}
			}
		});

		histroyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isBtnClicked) {
					isBtnClicked = true;
					Intent intent = new Intent(MineScore.this, MineListScore.class);
					startActivity(intent);
				}
			}
		});

		loadScore();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isBtnClicked = false;
		// A logged-out user is sent to MoreLogin; when they return, the next onResume loads the
		// balance.
		if (!cp.us_isLogin) {
			Intent i = new Intent(MineScore.this, MoreLogin.class);
			startActivityForResult(i, 0);
		} else {
			loadScore();
		}
	}

	private void convert() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final PointExchange option = new PointExchange();
					// The amount is parsed again here, as a long, from the current text of s2m.
					long s = NumberUtils.getInit().strToLong(s2m.getText().toString());
					option.setScore(s);
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// On success the shown balance is replaced by the returned score
								// balance and the entry is cleared.
								score.setText(String.valueOf(option.getResult().getScoreBalance()));
								s2m.setText("");
							}

						});
						// The success message for code 70003 is followed by the returned invest
						// balance, formatted as RMB money.
						createAlertDailog(MsgUtils.getInit().getValue(70003, option.getErrorCode(), option.getErrorDesc())
								+ NumberUtils.getInit().formatRMBMoney(option.getResult().getInvestBalance().longValue()), DIALOG_BTN_TYPE_NONE);
					} else {
						createAlertDailog(MsgUtils.getInit().getValue(70003, option.getErrorCode(), option.getErrorDesc()), DIALOG_BTN_TYPE_NONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				} finally {
					// Dismissed in finally so the dialog closes on every path.
					progressDialog.dismiss();
				}
			};
		}.start();
	}

	private void loadScore() {
		// The loading text stays if the query fails or throws, since only a success replaces it.
		score.setText(R.string.loading);
		new Thread() {
			public void run() {
				try {
					final UserPointQuery query = new UserPointQuery();
					doService(query, DO_SERVICE_DEFAULT_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								score.setText(String.valueOf(query.getResult().getScoreBalance()));
							}

						});
					}
				} catch (Exception e) {
					showShortToast(R.string.message_net_error);
				}
			}
		}.start();
	}
}
