/*
 * Shows draw results for one lottery and issue, passed as the GAME and ISSUE extras. Each onStart
 * runs WinCodeQuery on a worker thread. On a success code it fills the header fields and rebuilds
 * the bonus table on the UI thread, one inflated row per bonus record. The progress dialog is
 * dismissed after the query whatever the outcome.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.lottery.WinCodeQueryBonusRecord;
import cn.com.talletia.caipiao.net.bean.lottery.WinCodeQueryResponseBean;
import cn.com.talletia.caipiao.net.service.lottery.WinCodeQuery;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class ShowDetail extends CaiPiaoActivity {
	/**
	 * Keys for the query; read once in onCreate and reused on every start.
	 */
	private String lotteryId;
	private String issue;
	
	private LayoutInflater mInflater;
	
	private TextView issueNo;
	private TextView baseCode;
	private TextView specialCode;
	private TextView bulletinDate;
	private TextView totalSaleMoney;
	private TextView poolOut;
	
	private TableLayout table;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_detail);
		
		mInflater = LayoutInflater.from(this);
		lotteryId = this.getIntent().getStringExtra("GAME");
		issue = this.getIntent().getStringExtra("ISSUE");
		
		issueNo = (TextView) findViewById(R.id.title_text_view_2);
		baseCode = (TextView) findViewById(R.id.textView2);
		specialCode = (TextView) findViewById(R.id.textView3);
		bulletinDate = (TextView) findViewById(R.id.textView5);
		totalSaleMoney = (TextView) findViewById(R.id.textView7);
		poolOut = (TextView) findViewById(R.id.textView9);
		table = (TableLayout) findViewById(R.id.tableLayout1);
	}
	
	@Override
	protected void onStart() {
		// The query runs on every start, so coming back to the screen refreshes the data.
		super.onStart();
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			@Override
			public void run() {
				try {
					WinCodeQuery option = new WinCodeQuery();
					option.setLotteryId(lotteryId);
					option.setIssue(issue);
					doService(option, 40002);
					
					// A non-success code leaves whatever the views showed before.
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						final WinCodeQueryResponseBean bean = option.getResult();
						runOnUiThread(new Runnable() {
							public void run() {
								issueNo.setText(bean.getIssue());
								baseCode.setText(bean.getBaseCode());
								specialCode.setText(bean.getSpecialCode());
								// The date and the money amounts are reformatted through DateUtils
								// and NumberUtils before display.
								bulletinDate.setText(DateUtils.getInit().YMDHMS2YMD(bean.getBulletinDate()));
								totalSaleMoney.setText(NumberUtils.getInit().formatMoney(bean.getTotalSaleMoney()));
								poolOut.setText(NumberUtils.getInit().formatMoney(bean.getPoolOut()));
								// Clearing first keeps repeated starts from stacking duplicate
								// bonus rows.
								table.removeAllViews();
								for (WinCodeQueryBonusRecord record : bean.getBonusInfos()) {
									TableRow row = (TableRow) mInflater.inflate(R.layout.show_deiail_item, null);
									TextView color = (TextView) row.findViewById(R.id.textView1);
									TextView count = (TextView) row.findViewById(R.id.textView2);
									TextView value = (TextView) row.findViewById(R.id.textView3);
									
									color.setText(record.getBonusName());
									// Concatenating with "" passes a String; a bare int would be
									// read by setText as a resource id.
									count.setText(record.getWinningCount()+"");
									value.setText(NumberUtils.getInit().formatMoney(record.getBonusValue()));
									
									table.addView(row);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				// Both Runnables are posted to the UI thread in order, so the table is filled
				// before the dialog closes.
				runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
					}
				});
			}
		}.start();
	}
}
