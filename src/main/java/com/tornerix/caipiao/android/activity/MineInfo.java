/*
 * Lets the user view and complete a real name, ID number and phone number. onStart queries the
 * stored values on a worker thread each time the screen starts, locks each field that already has
 * a value, and disables the submit button when all three are locked. Submitting first runs
 * MineInfoValidate. Only an empty validation message leads to doSaveInfo, which sends
 * UserSafeInfoAdd and closes the screen when the save succeeds.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.talletia.caipiao.net.bean.user.QueryUserInfoResponseBean;
import cn.com.talletia.caipiao.net.service.user.QueryUserInfo;
import cn.com.talletia.caipiao.net.service.user.UserSafeInfoAdd;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MineInfoValidate;

public class MineInfo extends CaiPiaoActivity {
	private Button btn;
	/**
	 * The ID number is typed twice: both copies go to validateAll, but only chineseId1 is sent in
	 * the save request.
	 */
	private EditText chineseId1;
	private EditText chineseId2;
	private EditText phone;
	private EditText realName;
	private MineInfoValidate validater;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mine_info);
		// The validator is built with this activity before any field is bound; it is used only by
		// the submit listener.
		this.validater = new MineInfoValidate(this);
		this.realName = (EditText) this.findViewById(R.id.editText1);
		this.chineseId1 = (EditText) this.findViewById(R.id.editText2);
		this.chineseId2 = (EditText) this.findViewById(R.id.editText3);
		this.phone = (EditText) this.findViewById(R.id.editText4);
		this.btn = (Button) this.findViewById(R.id.button1);
		// The listener validates before starting any request, so invalid input never reaches
		// doSaveInfo.
		this.btn.setOnClickListener(this.btnListener());
	}

	/**
	 * Submits the entered details. The screen closes only on error code "0"; other codes leave it
	 * open, and doService shows their message.
	 */
	private void doSaveInfo() {
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final UserSafeInfoAdd option = new UserSafeInfoAdd();
					option.setRealName(MineInfo.this.realName.getText().toString());
					option.setCardId(MineInfo.this.chineseId1.getText().toString());
					option.setPhone(MineInfo.this.phone.getText().toString());
					// doService runs synchronously on this worker thread with service code 10019,
					// which is passed to MsgUtils again to pick the success toast.
					MineInfo.this.doService(option, 10019);
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						MineInfo.this.showShortToast(MsgUtils.getInit()
								.getValue(10019, option.getErrorCode(), option.getErrorDesc()));
						// finish is called without setResult, so the caller receives no explicit
						// result code.
						MineInfo.this.finish();
					}
				} catch (Exception e) {
					MineInfo.this.showShortToast(R.string.message_net_error);
				} finally {
					// The dismiss sits in finally, so the progress dialog closes on success, on
					// another error code and on an exception.
					MineInfo.this.progressDialog.dismiss();
				}
			}
		}.start();
	}

	private View.OnClickListener btnListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				// validateAll returns an empty string when every check passes; any other string is
				// shown as a toast and nothing is sent.
				String s = MineInfo.this.validater.validateAll(MineInfo.this.realName.getText().toString(), MineInfo.this.chineseId1
						.getText().toString(), MineInfo.this.chineseId2.getText().toString(), MineInfo.this.phone.getText().toString());
				if ("".equals(s)) {
					MineInfo.this.doSaveInfo();
				} else {
					MineInfo.this.showShortToast(s);
				}
			}
		};
	}

	/**
	 * onStart runs every time the activity becomes visible, so the query and the field rewrites
	 * repeat, for example when the user comes back from another screen.
	 */
	protected void onStart() {
		super.onStart();
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final QueryUserInfo query = new QueryUserInfo();
					// The query is sent with service code 10014 and no parameters set on it.
					MineInfo.this.doService(query, 10014);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						MineInfo.this.runOnUiThread(new Runnable() {
							public void run() {
								QueryUserInfoResponseBean r = query.getResult();
								// i counts locked fields, from 0 to 3, and decides the submit
								// button's state below.
								int i = 0;
								// A field with a non-empty stored value is disabled and given
								// input type TYPE_NULL so it cannot be edited. A null value also counts as
								// filled, because only the empty string leaves a field editable.
								if (!"".equals(r.getRealName())) {
									realName.setEnabled(false);
									realName.setInputType(InputType.TYPE_NULL);
									i++;
								}
								realName.setText(r.getRealName());
								if (!"".equals(r.getCardId())) {
									chineseId1.setEnabled(false);
									chineseId2.setEnabled(false);
									chineseId1.setInputType(InputType.TYPE_NULL);
									chineseId2.setInputType(InputType.TYPE_NULL);
									// With an ID already stored, the second ID field and its label
									// textView3 are hidden, leaving one read-only ID field.
									chineseId2.setVisibility(View.GONE);
									findViewById(R.id.textView3).setVisibility(View.GONE);
									i++;
								}
								chineseId1.setText(r.getCardId());
								// Both ID fields receive the stored value, so the two copies
								// always hold identical text after loading.
								chineseId2.setText(r.getCardId());
								if (!"".equals(r.getPhone())) {
									phone.setEnabled(false);
									phone.setInputType(InputType.TYPE_NULL);
									i++;
								}
								phone.setText(r.getPhone());
								// The button is disabled only when all three values are stored.
								// For example, a stored name and phone with an empty ID give i =
								// 2, so the button stays enabled for adding the ID.
								if (i >= 3) {
									btn.setEnabled(false);
									btn.setBackgroundResource(R.drawable.button_4_disable);
								} else {
									btn.setEnabled(true);
									btn.setBackgroundResource(R.drawable.button_4);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					MineInfo.this.showShortToast(R.string.message_net_error);
				}
				// The dismiss is posted to the UI thread after the try/catch, so it runs after
				// success, another error code or an exception.
				MineInfo.this.runOnUiThread(new Runnable() {
					public void run() {
						MineInfo.this.progressDialog.dismiss();
					}
				});
			}
		}.start();
	}
}
