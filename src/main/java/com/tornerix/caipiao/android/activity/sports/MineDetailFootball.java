/*
 * Shows the details of one football order. The order id comes from the intent and is shown at
 * once, then a worker thread queries the order while a progress dialog is up. On a success code it
 * posts to the UI thread to fill the summary fields and add one row per match under the linear
 * layout. A second post always dismisses the dialog, whether the query worked, failed or threw.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryRecord;
import cn.com.talletia.caipiao.net.bean.sports.SportsInvestQueryResponseBean;
import cn.com.talletia.caipiao.net.service.sports.SportsInvestQuery;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoActivity;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MineDetailFootball extends CaiPiaoActivity {

	private String strOrderId = null;

	private TextView orderId;
	private TextView timesCount;
	private TextView investCount;
	private TextView money;
	private TextView investType;
	private TextView orderTime;
	private TextView status;
	private TextView winStatus;
	private TextView winAmount;
	private LinearLayout layout;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_detail_football);

		orderId = (TextView) findViewById(R.id.textView0);
		timesCount = (TextView) findViewById(R.id.textView3);
		investCount = (TextView) findViewById(R.id.textView4);
		money = (TextView) findViewById(R.id.textView5);
		investType = (TextView) findViewById(R.id.textView6);
		orderTime = (TextView) findViewById(R.id.textView7);
		status = (TextView) findViewById(R.id.textView8);
		winStatus = (TextView) findViewById(R.id.textView9);
		winAmount = (TextView) findViewById(R.id.textView11);
		layout = (LinearLayout) findViewById(R.id.linearLayout1);

		// The key must match the extra that MineListFootball puts when it opens this screen.
		strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		// Set before the query starts, so the id is visible while the rest loads.
		orderId.setText(strOrderId);

		loadData();
	}

	private void loadData() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					final SportsInvestQuery query = new SportsInvestQuery();
					query.setOrderId(strOrderId);
					// The error code is read straight after this call, so the query is expected to
					// hold its result once it returns.
					doService(query, 81003);
					// On any other code no field is filled, so only the order id stays on screen.
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						// Views may only be changed on the UI thread, so the response is applied
						// there and not on the worker.
						MineDetailFootball.this.runOnUiThread(new Runnable() {
							public void run() {
								SportsInvestQueryResponseBean r = query
										.getResult();
								// Appending "" turns the value into a string; if it is an int, a
								// bare setText would take it as a resource id.
								timesCount.setText(r.getTimesCount() + "");
								investCount.setText(r.getInvestCount() + "");
								money.setText(NumberUtils.getInit().formatMoney(
										r.getMoney()));
								// Each dictionary lookup turns a code from the response into its
								// display label.
								investType.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_INVEST_TYPE, r.getPassList()));
								orderTime.setText(DateUtils.getInit()
										.YMDHMS2YMDHM(r.getOrderTime()));
								status.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_INVEST_ORDER_STATE, r.getStatus()));
								winStatus.setText(DicUtils.getInit().getValue(
										DicUtils.DIC_TYPE_WIN_STATE, r.getWinStatus()));
								winAmount.setText(NumberUtils.getInit()
										.formatMoney(r.getWinAmount()));

								LayoutInflater mInflater = LayoutInflater
										.from(MineDetailFootball.this);

								// Rows are only appended to the layout, never cleared, so each
								// match in the response adds exactly one row.
								for (SportsInvestQueryRecord record : r
										.getMatches()) {
									View convertView = mInflater.inflate(
											R.layout.mine_detail_football_item,
											null);
									TextView tv = (TextView) convertView
											.findViewById(R.id.textView1);
									tv.setText("    "+record.getHome() + " vs "
											+ record.getAway());
									tv = (TextView) convertView
											.findViewById(R.id.textView2);
									// Adds a label for each flag equal to "1", in the order I3,
									// I1, I0, D; for example, I3 = "1" and D = "1" gives "  胜  胆",
									// and a record with no "1" flags shows empty text.
									tv.setText(""
											+ ("1".equals(record.getI3()) ? "  胜"
													: "")
											+ ("1".equals(record.getI1()) ? "  平"
													: "")
											+ ("1".equals(record.getI0()) ? "  负"
													: "")
											+ ("1".equals(record.getD()) ? "  胆"
													: ""));
									layout.addView(convertView);
								}
							}
						});
					}
				} catch (Exception e) {
					// On an exception the stack trace is printed and a network-error toast is
					// shown.
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// Outside the try, so it runs after success, after a failure code and after an
				// exception; because it is posted after the fill, the rows are in place before the
				// dialog closes.
				MineDetailFootball.this.runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
					}
				});
			}
		}.start();
	}
}
