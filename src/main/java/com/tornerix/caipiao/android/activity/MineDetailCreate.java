/*
 * Shows the details of one plan order, identified by the order id passed in the Intent, and lets
 * the user open its joiner list, share it or cancel it. onCreate reads the order id, title and
 * cancel flag from the Intent, binds the views and buttons, then calls loadData. loadData queries
 * the plan on a worker thread and fills the fields, plus one row per bet code, on the UI thread.
 * strOrderId is used by every request and button, while strLotteryId is set only after a
 * successful query and is later read by the share text. Cancelling goes through a confirm dialog
 * to doCancel, which on success returns RESULT_OK and closes the screen.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.service.hemai.CancelHemaiPlan;
import cn.com.talletia.caipiao.net.service.hemai.QueryHemaiPlanDetail;

import com.bshare.BShare;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineDetailCreate extends CaiPiaoActivity {

	private Button btn;
	private TextView title1;
	private TextView declaration;
	private TextView rate;
	private TextView status;
	private TextView creator;
	private TextView orderId;
	private TextView CreateTime;
	private TextView sumCount;
	private TextView unitPrice1;
	private TextView rakeOff;
	private TextView payCount1;
	private TextView lastCount;

	private String strTitle;
	private String strOrderId;
	private boolean canCancel;
	private TextView baoDi;
	private TableLayout layout;
	/**
	 * Null until loadData succeeds; it is written on the UI thread and read by the share button
	 * only when clicked.
	 */
	private String strLotteryId;
	private Button joiner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mine_detail_create);

		strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		strTitle = getIntent().getStringExtra("EXTRA_TUAN_NAME");
		// Only the exact string "1" allows cancelling; a missing or different extra leaves
		// canCancel false and the submit button disabled.
		canCancel = "1".equals(getIntent().getStringExtra(
				"EXTRA_TUAN_CAN_CANCEL"));

		layout = (TableLayout) findViewById(R.id.tableLayout1);
		title1 = (TextView) findViewById(R.id.title_text_view);
		declaration = (TextView) findViewById(R.id.textView8);
		rate = (TextView) findViewById(R.id.textView20);
		status = (TextView) findViewById(R.id.textView21);
		creator = (TextView) findViewById(R.id.textView22);
		orderId = (TextView) findViewById(R.id.textView23);
		CreateTime = (TextView) findViewById(R.id.textView24);
		sumCount = (TextView) findViewById(R.id.textView25);

		unitPrice1 = (TextView) findViewById(R.id.textView26);
		rakeOff = (TextView) findViewById(R.id.textView27);
		payCount1 = (TextView) findViewById(R.id.textView28);
		lastCount = (TextView) findViewById(R.id.textView29);
		baoDi = (TextView) findViewById(R.id.textView32);

		title1.setText(strTitle);

		joiner = (Button) findViewById(R.id.button1);
		joiner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MineDetailCreate.this,
						MineListTuanJoiner.class);
				i.putExtra("EXTRA_ORDER_ID", strOrderId);
				startActivity(i);
			}
		});

		BShare.instance(this);
		// btn first holds the share button and is reassigned to the submit button below, so the
		// setEnabled call further down affects only the submit button.
		btn = (Button) findViewById(R.id.btnShare);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MineDetailCreate.this, MoreShare.class);
				// NO_HISTORY keeps the share screen out of the back stack once the user leaves it.
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				i.putExtra("1", "示例应用");
				// The lottery id and order id are read at click time, so the text reflects
				// whatever loadData has stored by then.
				i.putExtra(
						"2",
						"我在示例应用发起了合买单http://wap.shop.example/tuanDetail?gameCode="
								+ strLotteryId + "&orderId=" + strOrderId
								+ " ，快来参与吧！");
				i.putExtra(
						"3",
						"http://wap.shop.example/tuanDetail?gameCode="
								+ strLotteryId + "&orderId=" + strOrderId);
				startActivity(i);
			}
		});

		btn = (Button) findViewById(R.id.btnSubmit);
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showDailogCancel();
			}
		});
		btn.setEnabled(this.canCancel);
		if (this.canCancel) {
			// The enabled style is applied only when cancelling is allowed; otherwise the layout's
			// default background stays.
			btn.setBackgroundResource(R.drawable.button_4);
		}
		this.loadData();
	}

	/**
	 * Runs the query on a new thread and posts every view change through runOnUiThread, since
	 * views may only be touched on the UI thread.
	 */
	private void loadData() {
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			@Override
			public void run() {
				try {
					QueryHemaiPlanDetail query = new QueryHemaiPlanDetail();
					query.setOrderId(strOrderId);
					// The error code is read right after doService returns. Only "0" fills the
					// screen; any other code leaves the fields empty, and doService shows its
					// message.
					doService(query, 60005);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						final QueryHemaiPlanDetailResponseBean r = query
								.getResult();

						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								baoDi.setText(String.valueOf(r.getGuarantee()));
								declaration.setText(r.getDeclaration());
								// percentage of shares already bought
								rate.setText(NumberUtils.getInit().formatRate(
										(r.getSumCount() - r.getLastCount())
												* 100 / r.getSumCount()));
								status.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_ORDER_STATE,
										r.getStatus()));

								creator.setText(r.getCreator());
								orderId.setText(r.getOrderId());
								CreateTime.setText(DateUtils.getInit()
										.YMDHMS2YMDHM(r.getCreateTime()));
								sumCount.setText(String.valueOf(r.getSumCount()));

								unitPrice1.setText(NumberUtils.getInit()
										.formatRMBMoney(r.getUnitPrice()));
								rakeOff.setText(NumberUtils.getInit()
										.formatRate(r.getRakeOff()));
								// Bought shares are sumCount minus lastCount, the same numerator
								// the rate above uses: with 200 shares and 50 left, this shows 150
								// and the rate is 150 * 100 / 200 = 75.
								payCount1.setText(String.valueOf(r
										.getSumCount() - r.getLastCount()));
								lastCount.setText(String.valueOf(r
										.getLastCount()));

								// Stored for the share button, which builds its text from it.
								strLotteryId = r.getLotteryId();
								// Each InvestRecord becomes one TextView appended to the table, so
								// rows from every load accumulate under the fixed fields.
								for (InvestRecord record : r.getInvestCodes()) {
									TextView tv = new TextView(
											MineDetailCreate.this);
									tv.setWidth(LayoutParams.FILL_PARENT);
									tv.setTextColor(Color.BLACK);
									tv.setTextSize(14);
									// Stays empty when no invest type code matches, so the row
									// then reads " : " followed by the code.
									String name = "";
									// Looks up the game for this lottery id and takes the name of
									// the first invest type whose code equals the record's sale
									// id.
									for (GameInvestType t : ((GameForCodes) cp.mapGames.get(
											r.getLotteryId())).investTypes) {
										if (t.code.equals(record
												.getLotterySaleId())) {
											name = t.name;
											break;
										}
									}
									tv.setText(name + " : "
											+ record.getCode());
									layout.addView(tv);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// Reached after both a finished query and a caught exception, so the progress
				// dialog opened at the start is dismissed either way.
				progressDialog.dismiss();
			}
		}.start();
	}

	/**
	 * Builds a confirm dialog from the shared dialog_confirm layout; button1 confirms and button2
	 * only closes the dialog.
	 */
	private void showDailogCancel() {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window content is set, so the custom layout replaces the
		// default alert layout installed on show.
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.dialog_confirm);
		TextView title = (TextView) window.findViewById(R.id.textView1);
		title.setText(R.string.confirm_dialog_tuan_title1);
		TextView tv = (TextView) window.findViewById(R.id.textView2);
		tv.setText(R.string.confirm_dialog_tuan_desc1);

		Button ok = (Button) window.findViewById(R.id.button1);
		ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// doCancel only starts its thread, so closing the dialog right after does not stop
				// the request.
				doCancel();
				dlg.cancel();
			}

		});
		Button cel = (Button) window.findViewById(R.id.button2);
		cel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.cancel();
			}
		});
	}

	private void doCancel() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			@Override
			public void run() {
				try {
					CancelHemaiPlan option = new CancelHemaiPlan();
					option.setOrderId(strOrderId);
					doService(option, 60008);
					// Only the success code shows the message and closes the screen; any other
					// code keeps it open, and the finally block still dismisses the progress
					// dialog.
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						showShortToast(MsgUtils.getInit().getValue(
								60008,
								option.getErrorCode(), option.getErrorDesc()));

						// The result is set before finish so that the calling screen receives
						// RESULT_OK.
						setResult(Activity.RESULT_OK);
						finish();
					}
				} catch (Exception e) {
					showShortToast(R.string.message_net_error);
				} finally {
					progressDialog.dismiss();
				}
			}
		}.start();
	}
}
