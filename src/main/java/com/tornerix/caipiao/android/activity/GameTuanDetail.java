/*
 * Shows one group-buy plan and lets the user buy shares in it. onCreate reads the order id and
 * title from the intent and wires the views, then loadData fetches the plan on a worker thread and
 * fills the views on the UI thread. The fetch also stores the unit price and remaining share
 * count, which the share-count watcher and submit button read later. Submitting checks the
 * remaining shares, then login, then opens the payment screen for a result. A successful payment
 * finishes this screen with RESULT_OK.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.hemai.QueryHemaiPlanDetailResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.service.hemai.QueryHemaiPlanDetail;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

public class GameTuanDetail extends CaiPiaoActivity{
	/**
	 * Request codes that tell onActivityResult whether the payment screen or the login screen is
	 * returning.
	 */
	public final static int REQUEST_CODE_SUBMIT=1;//提交
	public final static int REQUEST_CODE_LOGIN=2;//登陆
	private TableLayout layout;
	private EditText editText;
	private TextView payCount1,payCount2,lastCount,unitPrice1,unitPrice2;
	private TextView baoDi,faQiBuy;
	private Button joiner;
	private Button btn;
	private TextView title1,declaration,rate,status,creator,orderId,CreateTime,sumCount,rakeOff;
	private String strOrderId;
	/**
	 * unitPrice is set only after the plan loads; payMoney is unitPrice times payCount, kept in
	 * step by the text watcher.
	 */
	private long unitPrice,payMoney;
	/**
	 * intlastCount is the number of shares still unsold, used to cap what the user may enter.
	 */
	private int payCount,intlastCount;
	private String strTitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_tuan_detail);
		
		strOrderId=getIntent().getStringExtra("EXTRA_ORDER_ID");
		strTitle=getIntent().getStringExtra("EXTRA_TUAN_NAME");
		
		layout=(TableLayout)findViewById(R.id.tableLayout1);
		
		editText=(EditText)findViewById(R.id.editText1);
		
		title1=(TextView)findViewById(R.id.title_text_view);
		
		declaration=(TextView)findViewById(R.id.textView8);
		rate=(TextView)findViewById(R.id.textView20);
		status=(TextView)findViewById(R.id.textView21);
		creator=(TextView)findViewById(R.id.textView22);
		orderId=(TextView)findViewById(R.id.textView23);
		CreateTime=(TextView)findViewById(R.id.textView24);
		sumCount=(TextView)findViewById(R.id.textView25);
		unitPrice1=(TextView)findViewById(R.id.textView26);
		rakeOff=(TextView)findViewById(R.id.textView27);
		payCount1=(TextView)findViewById(R.id.textView28);
		lastCount=(TextView)findViewById(R.id.textView29);
		unitPrice2=(TextView)findViewById(R.id.textView3);
		payCount2=(TextView)findViewById(R.id.textView5);
		
		baoDi=(TextView)findViewById(R.id.textView32);
		faQiBuy=(TextView)findViewById(R.id.textView34);
		
		title1.setText(strTitle);
		
		// Starts the amount to pay at zero until the user types a share count.
		payCount2.setText("0");
		
		joiner=(Button)findViewById(R.id.button1);
		joiner.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent _Intent = new Intent(GameTuanDetail.this, MineListTuanJoiner.class);
				_Intent.putExtra("EXTRA_ORDER_ID",strOrderId);
				startActivity(_Intent);
			}
		});
		btn=(Button)findViewById(R.id.btnSubmit);
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Rejects a count above the remaining shares, e.g. 60 entered when 50 are left
				// gives a toast. Otherwise the payment screen opens only when the user is already
				// logged in; if not, checkLoginState opens login and submission resumes in
				// onActivityResult.
				if(intlastCount<NumberUtils.getInit().strToInt(editText.getText().toString())){
					showShortToast(R.string.game_tuan_detail_e1);
				}else if(checkLoginState()){
					startActivitySubmit();
				}
			}
		});
		editText.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				payCount=NumberUtils.getInit().strToInt(s.toString());
				// Before the plan loads, unitPrice is 0, so any count gives 0 and keeps submit
				// disabled.
				payMoney=unitPrice*payCount;
				payCount2.setText(NumberUtils.getInit().formatMoney(payMoney));
				// Submit is enabled only for a positive amount, e.g. unit price 2 with 3 shares
				// gives 6.
				if(payMoney>0){
					btn.setEnabled(true);
					btn.setBackgroundResource(R.drawable.button_4);
				}else{
					btn.setEnabled(false);
					btn.setBackgroundResource(R.drawable.button_4_disable);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {}
		});
		loadData();
	}
	
	private void loadData() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try {
					QueryHemaiPlanDetail query=new QueryHemaiPlanDetail();
					query.setOrderId(strOrderId);
					// Blocking network call, which is why it runs on this worker thread; the views
					// are touched only inside runOnUiThread.
					doService(query,60005);
					if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
						final QueryHemaiPlanDetailResponseBean r=query.getResult();
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								
								baoDi.setText(String.valueOf(r.getGuarantee()));
								faQiBuy.setText(String.valueOf(r.getCreatorBuy()));
								declaration.setText(r.getDeclaration());
								// Percentage sold: with 200 shares and 50 left, (200 - 50) * 100 /
								// 200 = 75.
								rate.setText(NumberUtils.getInit().formatRate((r.getSumCount()-r.getLastCount())*100/r.getSumCount()));
								status.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_ORDER_STATE,r.getStatus()));
								creator.setText(r.getCreator());
								orderId.setText(r.getOrderId());
								CreateTime.setText(DateUtils.getInit().YMDHMS2YMDHM(r.getCreateTime()));
								sumCount.setText(r.getSumCount()+"");
								unitPrice1.setText(NumberUtils.getInit().formatRMBMoney(r.getUnitPrice()));
								rakeOff.setText(NumberUtils.getInit().formatRate(r.getRakeOff()));
								payCount1.setText((r.getSumCount()-r.getLastCount())+"");
								lastCount.setText(r.getLastCount()+"");
								unitPrice2.setText(NumberUtils.getInit().formatMoney(r.getUnitPrice()));
								// These two fields feed the text watcher and the submit check, so
								// both work on real values only after this point.
								unitPrice=r.getUnitPrice();
								intlastCount=r.getLastCount();
								
								
								// With invest codes present, each gets its own row; otherwise one
								// row shows the dictionary text for the plan's public setting.
								if(r.getInvestCodes()!=null&&r.getInvestCodes().size()!=0){
									for(InvestRecord record:r.getInvestCodes()){
										TextView tv=new TextView(GameTuanDetail.this);
										tv.setWidth(-1);
										tv.setTextColor(Color.BLACK);
										tv.setTextSize(14.0f);
										String name="";
										// Finds the bet-type name by matching the record's sale id
										// against the game's types; the name stays blank if
										// nothing matches.
										for(GameInvestType t:((GameForCodes)cp.mapGames.get(r.getLotteryId())).investTypes){
											if(t.code.equals(record.getLotterySaleId())){
												name=t.name;
												break;
											}
										}
										tv.setText(name+" : "+record.getCode());
										layout.addView(tv);
									}
								}else{
									TextView tv=new TextView(GameTuanDetail.this);
									tv.setWidth(-1);
									tv.setTextColor(Color.BLACK);
									tv.setTextSize(14.0f);
									tv.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_PUBLIC,r.getPublicPlan()));
									layout.addView(tv);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				progressDialog.dismiss();
			}
		}.start();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			// After payment succeeds, passes RESULT_OK up so the list screen can finish too.
			if(requestCode==REQUEST_CODE_SUBMIT){
				setResult(RESULT_OK);
				finish();
			}else if(requestCode==REQUEST_CODE_LOGIN){
				// Login succeeded, so the submission the user asked for goes ahead.
				startActivitySubmit();
			}
			break;
		default:
			break;
		}
	}
	private boolean checkLoginState(){
		// Returns false after opening login for a result, so the caller waits for
		// onActivityResult.
		if(!cp.us_isLogin){//未登录
			Intent _Intent = new Intent(this, MoreLogin.class);
			startActivityForResult(_Intent,REQUEST_CODE_LOGIN);
		}
		return cp.us_isLogin;
	}
	private void startActivitySubmit(){
		Intent _Intent = new Intent(this, MoneyPay1.class);
		// Passes the order, amount and share count as they stand at the moment of submission.
		_Intent.putExtra("EXTRA_PAY_SOURCE_APP", 2);
		_Intent.putExtra("EXTRA_ORDER_ID", strOrderId);
		_Intent.putExtra("EXTRA_PAY_MONEY", payMoney);
		_Intent.putExtra("EXTRA_PAY_CONUT", payCount);
		startActivityForResult(_Intent,REQUEST_CODE_SUBMIT);
	}
}
