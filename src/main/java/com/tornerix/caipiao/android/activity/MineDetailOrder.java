/*
 * Shows the details of one lottery investment order, keyed by the order id in the intent. onCreate
 * binds the fields, shows that id at once and calls loadData. loadData runs InvestOrderQuery on a
 * worker thread, then on the UI thread fills each field and adds one line per invest record. The
 * progress dialog is dismissed on the UI thread after the query, whatever its outcome.
 */
package com.tornerix.caipiao.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.lottery.InvestOrderQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.service.lottery.InvestOrderQuery;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineDetailOrder extends CaiPiaoActivity {
	private LinearLayout layout;
	/**
	 * strOrderId comes from the intent, and the same value is shown in the first field and sent as
	 * the query key.
	 */
	private String strOrderId;
	private TextView investCount, investType, issue, lotteryId, money, orderId, orderTime, status, timesCount, winAmount, winCode,
			winStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mine_detail_order);
		orderId = (TextView) findViewById(R.id.textView0);
		lotteryId = (TextView) findViewById(R.id.textView1);
		issue = (TextView) findViewById(R.id.textView2);
		timesCount = (TextView) findViewById(R.id.textView3);
		investCount = (TextView) findViewById(R.id.textView4);
		money = (TextView) findViewById(R.id.textView5);
		investType = (TextView) findViewById(R.id.textView6);
		orderTime = (TextView) findViewById(R.id.textView7);
		status = (TextView) findViewById(R.id.textView8);
		winStatus = (TextView) findViewById(R.id.textView9);
		winCode = (TextView) findViewById(R.id.textView10);
		winAmount = (TextView) findViewById(R.id.textView11);
		layout = (LinearLayout) findViewById(R.id.linearLayout1);
		this.strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		// The id is displayed straight from the extra, so it is visible before the query returns.
		orderId.setText(strOrderId);
		this.loadData();
	}

	private void loadData() {
		this.showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final InvestOrderQuery query = new InvestOrderQuery();
					query.setOrderId(strOrderId);
					// doService blocks this worker thread with service code 40007; the fields are
					// filled only when the returned error code equals NET_RETURN_CODE_SUCCESS.
					MineDetailOrder.this.doService(query, 40007);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						MineDetailOrder.this.runOnUiThread(new Runnable() {
							public void run() {
								InvestOrderQueryResponseBean r = query.getResult();
								// Lottery, invest type, order state and win state are stored as
								// codes and shown through DicUtils dictionary lookups, each with
								// its own dictionary type.
								lotteryId.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, r.getLotteryId()));
								issue.setText(r.getIssue());
								timesCount.setText(String.valueOf(r.getTimesCount()));
								investCount.setText(String.valueOf(r.getInvestCount()));
								money.setText(NumberUtils.getInit().formatMoney(r.getMoney()));
								investType.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_INVEST_TYPE, r.getInvestType()));
								orderTime.setText(DateUtils.getInit().YMDHMS2YMDHM(r.getOrderTime()));
								status.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_INVEST_ORDER_STATE, r.getStatus()));
								winStatus.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_WIN_STATE, r.getWinStatus()));
								winCode.setText(r.getWinCode());
								winAmount.setText(NumberUtils.getInit().formatMoney(r.getWinAmount()));
								// Each record adds one line to linearLayout1, named by matching
								// its sale id against the invest type codes of the order's game.
								// With no match the name stays empty and the line reads " : " plus
								// the code.
								for (InvestRecord record : r.getInvestCodes()) {
									TextView tv = new TextView(MineDetailOrder.this);
									tv.setTextColor(Color.BLACK);
									tv.setTextSize(14);
									String name = "";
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
						});
					}

				} catch (Exception e) {
					// An exception from the request or from reading its result prints the stack
					// trace and shows the network-error toast; the dismiss below still runs.
					e.printStackTrace();
					MineDetailOrder.this.showShortToast(R.string.message_net_error);
				}
				// The dismiss is posted to the UI thread after the try/catch, so it runs on
				// success, on another error code and after an exception.
				MineDetailOrder.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						MineDetailOrder.this.progressDialog.dismiss();
					}

				});
			}
		}.start();
	}
}
