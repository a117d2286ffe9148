/*
 * Lists the top-up methods as buttons, each opening one payment screen. A shared isBtnClicked flag
 * lets only the first click through until onResume clears it, so repeated taps do not stack
 * several screens. The card screen and the voice-card screen are started with
 * FLAG_ACTIVITY_NO_HISTORY, so they are dropped from the back stack once the user leaves them.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tornerix.caipiao.android.R;

/**
 * 充值方式选择：从钱包支付页面打开，每个按钮进入一种充值界面（与钱包首页的充值按钮相同）
 */
public class MoneyList extends CaiPiaoActivity
{
	
	/**
	 * 防止连续点击打开多个界面，回到本界面时清除
	 */
	private boolean isBtnClicked;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.money_list);
		
		// 充值卡
		Button btn = (Button)findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyList.this,MoneyPayment1.class);
					// With NO_HISTORY the opened screen is not kept once it is left, so Back from
					// a screen it opens skips past it.
					i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			        startActivity(i);
				}
			}
		});
		
		// 银行卡网上充值（通联）
		Button btn1 = (Button)findViewById(R.id.button3);
		btn1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyList.this,MoneyInAllinpay.class);
			        startActivity(i);
				}
			}
		});
		
		// 支付宝充值
		Button btn2 = (Button)findViewById(R.id.button4);
		btn2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyList.this,MoneyInAlipay.class);
			        startActivity(i);
				}
			}
		});
		
		// 电话银行卡充值（通联）
		Button btn3 = (Button)findViewById(R.id.button5);
		btn3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyList.this,MoneyInTelpay.class);
			        startActivity(i);
				}
			}
		});
		
		// 语音银行卡充值：未绑定时它会转到绑定界面
		Button btn4 = (Button)findViewById(R.id.button7);
		btn4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					Intent i = new Intent(MoneyList.this,MoneyInDnapay2.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			        startActivity(i);
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Cleared on every resume, including the first, so the buttons work again whenever an
		// opened screen returns here.
		isBtnClicked = false;
	}
}
