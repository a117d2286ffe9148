/*
 * Shows the user's two account balances and offers seven buttons, each opening a separate funding
 * or transfer screen. Every resume checks the login flag in cp. A logged-out user is sent to
 * MoreLogin for a result, while a logged-in one gets the click guard reset and a fresh balance
 * query. loadMoney runs QueryAccount on a worker thread, caches both balances in cp and posts the
 * formatted values back to the labels.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.money.QueryAccount;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class MoneyIndex extends CaiPiaoActivity
{
	
	/**
	 * Shared by all seven buttons so that a double tap starts only one screen. It is cleared only
	 * on a logged-in resume or on a RESULT_OK login result.
	 */
	private boolean isBtnClicked;
	private TextView money1;
	private TextView money2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.money_index);
		
		money1 = (TextView)findViewById(R.id.textView1);
		money2 = (TextView)findViewById(R.id.textView4);
		
		// The button1 and button7 handlers set FLAG_ACTIVITY_NO_HISTORY, so the screens they open
		// are not kept on the back stack once left; the other five starts do not.
		Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyPayment1.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			        startActivity(i);
				}
				

			}

		});
		
		Button btn1 = (Button)findViewById(R.id.button4);
		btn1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyInAlipay.class);
			        startActivity(i);
				}

			}});

		
		Button btn5 = (Button)findViewById(R.id.button3);
		btn5.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyInAllinpay.class);
			        startActivity(i);
				}

			}});

		Button btn2 = (Button)findViewById(R.id.button5);
		btn2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyInTelpay.class);
			        startActivity(i);
				}

			}});

		Button btn3 = (Button)findViewById(R.id.button7);
		btn3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyInDnapay2.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			        startActivity(i);
				}

			}});
		
		Button btn4 = (Button)findViewById(R.id.button2);
		btn4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyTrans1.class);
			        startActivity(i);
				}

			}});

		Button btn6 = (Button)findViewById(R.id.button6);
		btn6.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyIndex.this,MoneyTrans2.class);
			        startActivity(i);
				}

			}});
	}
	
	/**
	 * Runs after onCreate and on each return to this screen, so the login check and balance
	 * refresh repeat every time it becomes active. The login screen is started with request code 0
	 * and its outcome arrives in onActivityResult.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(!cp.us_isLogin)
		{
			Intent i = new Intent(this,MoreLogin.class);
	 		startActivityForResult(i, 0);
		}
		else
		{
			isBtnClicked = false;
			loadMoney();
		}
	}

	/**
	 * Back is reported as unhandled without calling super, so the default Activity back handling,
	 * which would finish this screen, does not run here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Only the result code is read; requestCode is ignored. After a RESULT_OK the guard is cleared
	 * and balances reload.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			isBtnClicked = false;
			loadMoney();
			break;
		// Any other result, such as a cancelled login, switches the parent MainTabActivity to tab
		// index 0.
		default:
			((MainTabActivity)this.getParent()).tab_host.setCurrentTab(0);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Both labels show the loading text before the worker starts, so old figures are cleared while
	 * the query runs; the label update is posted with runOnUiThread because views may only be
	 * touched on the UI thread.
	 */
	private void loadMoney()
	{
		money1.setText(R.string.loading);
		money2.setText(R.string.loading);
		new Thread()
		{
			public void run()
			{
				try 
				{
					QueryAccount query = new QueryAccount();
					MoneyIndex.this.doService(query, DO_SERVICE_DEFAULT_MSG);
					// Labels are updated only when the error code is "0". An exception leaves the
					// loading text in place and shows the network error.
					if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()))
					{
						// Both balances arrive as strings parsed with Long.valueOf; a value that
						// is not a whole number throws NumberFormatException, which lands in the
						// catch and shows the network-error toast.
						cp.us_money1 = Long.valueOf(query.getResult().getInvestBalance()); 
						cp.us_money2 = Long.valueOf(query.getResult().getBalanceDetail().getBounsBalance());
						
						MoneyIndex.this.runOnUiThread(new Runnable()
						{

							@Override
							public void run() 
							{
								money1.setText(NumberUtils.getInit().formatMoney(cp.us_money1));
								money2.setText(NumberUtils.getInit().formatMoney(cp.us_money2));
							}
						});
					}
					else
					{
						// Only the cached balances in cp are zeroed here; the labels keep the
						// loading text.
						cp.us_money1 = 0l;
						cp.us_money2 = 0l;
					}
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
			}
		}.start();
	}
}
