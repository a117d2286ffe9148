/*
 * Shows the details of a joint-purchase plan the user has joined, and lets the user open the list
 * of joiners or quit the plan. The plan is identified by the order id passed in the intent.
 * onCreate binds the views, wires both buttons and then calls loadData. loadData runs
 * QueryHemaiPlanDetail on a worker thread and posts the fill-in work to the UI thread. The cancel
 * button opens a confirm dialog, and confirming calls doCancel, which sends HemaiPlanUserQuit with
 * the order and join ids from another worker thread.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.service.hemai.HemaiPlanUserQuit;
import cn.com.talletia.caipiao.net.service.hemai.QueryHemaiPlanDetail;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineDetailJoin extends CaiPiaoActivity {
	private Button joiner, btn;
	/**
	 * loadData fills these views from the plan detail, except title1, which onCreate sets straight
	 * from the intent's plan name.
	 */
	private TextView CreateTime, baoDi, creator, declaration, lastCount, orderId, rakeOff, rate, status, sumCount, title1, unitPrice1, payCount1;
	private TableLayout layout;
	/**
	 * strOrderId keys the detail query, the quit request and the joiner list; strJoinId is used
	 * only by the quit request; strTitle is used only for the header.
	 */
	private String strOrderId, strJoinId, strTitle;
	private	boolean canCancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mine_detail_join);
		this.strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		this.strJoinId = getIntent().getStringExtra("EXTRA_TUAN_JOIN_ID");
		this.strTitle = getIntent().getStringExtra("EXTRA_TUAN_NAME");
		// Only the exact string "1" enables quitting; a missing extra gives null, which equals
		// treats as no match, so the button stays disabled.
		this.canCancel = "1".equals(getIntent().getStringExtra("EXTRA_TUAN_CAN_CANCEL"));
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
		joiner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MineDetailJoin.this, MineListTuanJoiner.class);
				i.putExtra("EXTRA_ORDER_ID", strOrderId);
				startActivity(i);
			}

		});
		btn = (Button) findViewById(R.id.btnSubmit);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MineDetailJoin.this.showDailogCancel();
			}

		});
		// The button background changes only when quitting is allowed; otherwise the layout's own
		// background is kept on the disabled button.
		btn.setEnabled(canCancel);
		if (canCancel) {
			btn.setBackgroundResource(R.drawable.button_4);
		}
		// loadData runs after every view is bound, because its UI runnable writes into these
		// fields.
		this.loadData();
	}

	private void loadData() {
		// The progress dialog goes up before the worker thread starts and is dismissed after the
		// try/catch, so it closes whether the query succeeds, returns another code or throws.
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final QueryHemaiPlanDetail query = new QueryHemaiPlanDetail();
					query.setOrderId(strOrderId);
					// doService runs synchronously on this worker thread with service code 60005,
					// so the error code and result are read only after it returns.
					MineDetailJoin.this.doService(query, 60005);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						final QueryHemaiPlanDetailResponseBean r = query.getResult();
						MineDetailJoin.this.runOnUiThread(new Runnable() {
							public void run() {
								baoDi.setText(String.valueOf(r.getGuarantee()));
								declaration.setText(r.getDeclaration());
								// The share already subscribed, as a percentage: with sumCount 200
								// and lastCount 50 this is 150 * 100 / 200 = 75 before formatRate
								// formats it.
								rate.setText(NumberUtils.getInit().formatRate((r.getSumCount() - r.getLastCount()) * 100 / r.getSumCount()));
								status.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_ORDER_STATE, r.getStatus()));
								creator.setText(r.getCreator());
								orderId.setText(r.getOrderId());
								CreateTime.setText(DateUtils.getInit().YMDHMS2YMDHM(r.getCreateTime()));
								sumCount.setText(String.valueOf(r.getSumCount()));
								unitPrice1.setText(NumberUtils.getInit().formatRMBMoney(r.getUnitPrice()));
								rakeOff.setText(NumberUtils.getInit().formatRate(r.getRakeOff()));
								// Paid shares are the total minus the remaining count, the same
								// difference used as the numerator of the rate above.
								payCount1.setText(String.valueOf(r.getSumCount() - r.getLastCount()));
								lastCount.setText(String.valueOf(r.getLastCount()));
								// When the plan carries no invest codes, one line is added showing
								// the dictionary text for the plan's public setting in place of
								// the codes.
								if (r.getInvestCodes() == null || r.getInvestCodes().size() == 0) {
									TextView tv = new TextView(MineDetailJoin.this);
									tv.setWidth(LayoutParams.FILL_PARENT);
									tv.setTextColor(Color.BLACK);
									tv.setTextSize(14);
									tv.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_PUBLIC, r.getPublicPlan()));
									layout.addView(tv);
								} else {
									// Each invest record adds one black, 14-size line to
									// tableLayout1 below the fixed fields.
									for (InvestRecord record : r.getInvestCodes()) {
										TextView tv = new TextView(MineDetailJoin.this);
										tv.setWidth(LayoutParams.FILL_PARENT);
										tv.setTextColor(Color.BLACK);
										tv.setTextSize(14);
										String name = "";
										// The plan's game is looked up by lottery id, and the
										// record's sale id is matched against that game's invest
										// type codes. The first match supplies the name; with no
										// match the name stays empty and the line reads " : " plus
										// the code.
										GameForCodes game = (GameForCodes) cp.mapGames.get(r.getLotteryId());
										for (GameInvestType t : game.investTypes) {
											if (t.code.equals(record.getLotterySaleId())) {
												name = t.name;
												break;
											}
										}
										tv.setText(name + " : " + record.getCode());
										layout.addView(tv);
									}
								}
							}

						});
					}

				} catch (Exception e) {
					e.printStackTrace();
					MineDetailJoin.this.showShortToast(R.string.message_net_error);
				}
				// This runs after the try/catch on every path, including after an exception has
				// shown the network-error toast.
				MineDetailJoin.this.progressDialog.dismiss();
			}

		}.start();
	}

	private void showDailogCancel() {
		// The dialog is shown before its window content is replaced with dialog_confirm, which
		// supplies the title, the description and the two buttons looked up below.
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.dialog_confirm);
		TextView title = (TextView) window.findViewById(R.id.textView1);
		title.setText(R.string.confirm_dialog_tuan_title2);
		TextView desc = (TextView) window.findViewById(R.id.textView2);
		desc.setText(R.string.confirm_dialog_tuan_desc2);
		Button ok = (Button) window.findViewById(R.id.button1);
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// doCancel only starts a worker thread, so the confirm dialog closes at once while
				// the request continues under the progress dialog.
				MineDetailJoin.this.doCancel();
				dlg.dismiss();
			}
		});
		Button cel = (Button) window.findViewById(R.id.button2);
		cel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancelling closes the dialog without sending any request.
				dlg.cancel();
			}
		});
	}

	/**
	 * Quits the plan for this join id. On success the caller gets RESULT_OK and the screen closes;
	 * on any other error code it stays open, and doService shows its message.
	 */
	private void doCancel() {
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final HemaiPlanUserQuit option = new HemaiPlanUserQuit();
					option.setOrderId(strOrderId);
					option.setJoinId(strJoinId);
					// Service code 60009 is also passed to MsgUtils on success, to pick the toast
					// text for this operation.
					MineDetailJoin.this.doService(option, 60009);
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						MineDetailJoin.this.showShortToast(MsgUtils.getInit().getValue(60009, option.getErrorCode(), option.getErrorDesc()));
						// RESULT_OK tells the activity that started this screen that the join was
						// quit, before finish closes it.
						MineDetailJoin.this.setResult(Activity.RESULT_OK);
						MineDetailJoin.this.finish();
					}
				} catch (Exception e) {

					MineDetailJoin.this.showShortToast(R.string.message_net_error);
				} finally {
					// The dismiss sits in finally, so the progress dialog closes on success, on
					// another error code and on an exception.
					MineDetailJoin.this.progressDialog.dismiss();
				}
			}
		}.start();

	}

}
