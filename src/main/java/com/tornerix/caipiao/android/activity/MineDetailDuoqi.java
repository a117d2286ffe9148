/*
 * Shows one plan order fetched by the order id from the Intent: its lottery, money, invest type,
 * isWinStop value, issue counts, win status and bonus, plus one row per bet code. onCreate
 * attaches the cancel handler only when the passed state is "50", starts loadData, then binds the
 * issue button, which opens MineListDuoqiQi with data from the loaded plan. loadData keeps the
 * response in planDetail and fills the views on the UI thread. doCancel sends the cancel request
 * and, on success, returns RESULT_OK and finishes.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.service.zhuihao.QueryZhuiHaoPlanDetail;
import cn.com.talletia.caipiao.net.service.zhuihao.ZhuiHaoPlanCancel;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineDetailDuoqi extends CaiPiaoActivity {
	private String strOrderId;
	private String orderStatus;
	private Button btn;
	private Button issueDetail;

	private TextView lotteryId;
	private TextView money;
	private TextView investType;
	private TextView isWinStop;
	private TextView totalIssue;
	private TextView leftIssue;
	private TextView winStatus;
	private TextView winBonus;
	private LinearLayout layout;

	/**
	 * Null until a query succeeds, and it stays null after an exception or a non-success reply, so
	 * the issue button then does nothing.
	 */
	private QueryZhuiHaoPlanDetailResponseBean planDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mine_detail_duoqi);

		lotteryId = (TextView) findViewById(R.id.textView1);
		money = (TextView) findViewById(R.id.textView5);
		investType = (TextView) findViewById(R.id.textView6);
		isWinStop = (TextView) findViewById(R.id.textView7);
		totalIssue = (TextView) findViewById(R.id.textView8);
		leftIssue = (TextView) findViewById(R.id.textView9);
		winStatus = (TextView) findViewById(R.id.textView10);
		winBonus = (TextView) findViewById(R.id.textView11);
		layout = (LinearLayout) findViewById(R.id.linearLayout1);

		strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		orderStatus = getIntent().getStringExtra("EXTRA_DUOQI_ORDER_STATE");
		btn = (Button) findViewById(R.id.btnSubmit);
		// Only the exact state "50" enables the button and gives it a click handler; a null or any
		// other state leaves the button as the layout defines it, with no handler.
		if ("50".equals(orderStatus)) {
			btn.setEnabled(true);
			btn.setBackgroundResource(R.drawable.button_4);
			btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					showDailogCancel();
				}
			});
		}
		// loadData starts before the issue button is bound, and planDetail stays null until the
		// response arrives.
		this.loadData();
		issueDetail = (Button) findViewById(R.id.button1);
		issueDetail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// details are not loaded yet
				if (planDetail == null) {
					return;
				}
				Intent i = new Intent(MineDetailDuoqi.this,
						MineListDuoqiQi.class);
				// The value under EXTRA_ORDER_ID here is the plan's invest issues from the loaded
				// response, not strOrderId.
				i.putExtra("EXTRA_ORDER_ID", planDetail.getInvestIssues());
				startActivity(i);
			}
		});
	}

	private void loadData() {
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			@Override
			public void run() {
				try {
					// Declared final so that the UI runnable below can read the result from it.
					final QueryZhuiHaoPlanDetail query = new QueryZhuiHaoPlanDetail();
					query.setOrderId(strOrderId);
					doService(query, 50004);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// planDetail is assigned on the UI thread, the same thread the
								// click handler runs on, so the null check there sees the update.
								planDetail = query.getResult();
								lotteryId.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY,
										planDetail.getLotteryId()));
								money.setText(NumberUtils.getInit().formatMoney(
										planDetail.getMoney()));
								investType.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_INVEST_TYPE, planDetail.getInvestType()));
								isWinStop.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_IS_WIN_STOP, planDetail.getIsWinStop()));
								totalIssue.setText(String.valueOf(planDetail
										.getTotalIssue()));
								leftIssue.setText(String.valueOf(planDetail
										.getLeftIssue()));
								winStatus.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_DUOQI_WIN_STATE, planDetail.getWinStatus()));
								winBonus.setText(NumberUtils.getInit()
										.formatMoney(planDetail.getWinBonus()));

								// Each InvestRecord adds one TextView to the linear layout below
								// the fixed fields.
								for (InvestRecord record : planDetail.getInvestCodes()) {
									TextView tv = new TextView(
											MineDetailDuoqi.this);
									tv.setTextColor(Color.BLACK);
									tv.setTextSize(14);
									// Stays empty when the game has no invest type whose code
									// equals the record's sale id; otherwise the first match
									// supplies the name.
									String name = "";
									for (GameInvestType t : ((GameForCodes) cp.mapGames.get(
											planDetail.getLotteryId())).investTypes) {
										if (t.code.equals(record
												.getLotterySaleId())) {
											name = t.name;
											break;
										}
									}
									tv.setText(name + " : " + record.getCode());
									layout.addView(tv);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// The dismiss is posted to the UI thread after both success and a caught
				// exception, so the progress dialog closes whichever way the query ends.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
					}
				});
			}
		}.start();
	}

	private void showDailogCancel() {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		// Shown before the content view is set, so the custom confirm layout replaces the default
		// alert layout.
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.dialog_confirm);
		TextView title = (TextView) window.findViewById(R.id.textView1);
		title.setText(R.string.confirm_dialog_duoqi_title1);
		TextView tv = (TextView) window.findViewById(R.id.textView2);
		tv.setText(R.string.confirm_dialog_duoqi_desc1);

		Button ok = (Button) window.findViewById(R.id.button1);
		ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// doCancel starts its own thread, so cancelling the dialog right after does not
				// affect the request.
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
					ZhuiHaoPlanCancel option = new ZhuiHaoPlanCancel();
					option.setOrderId(strOrderId);
					doService(option, 50005);
					// Only the success code shows the message and finishes the screen; other codes
					// leave it open, and the finally block still dismisses the progress dialog.
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
						showShortToast(MsgUtils.getInit().getValue(
								50005,
								option.getErrorCode(), option.getErrorDesc()));

						// Set before finish so that the calling screen receives RESULT_OK.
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
