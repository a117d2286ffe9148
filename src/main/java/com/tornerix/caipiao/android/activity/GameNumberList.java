/*
 * Builds a multi-entry order screen for one game issue: each investment-type button opens
 * GameInvest, and every InvestInfo it returns is shown as an editable, removable row and kept in
 * infos. Edits to the multiple and issue-count fields, and each add or remove, run computeCodes.
 * computeCodes sums the entries and caches the totals in the int fields that startActivitySubmit
 * sends to MoneyPay1. Submitting needs a non-zero total, the agreement box ticked and a logged-in
 * user; a RESULT_OK from the login screen resumes the same submit.
 */
package com.tornerix.caipiao.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.InvestInfo;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GameNumberList extends CaiPiaoActivity {

	GameForCodes game;
	LinearLayout investType;
	LinearLayout numberList;
	LinearLayout hilayout;
	List<InvestInfo> infos;
	private TextView betCount;//注数
	private TextView betMoney;//总额
	private EditText betTime;//投注倍数
	private CheckBox checkBox;//用户协议checkbox
	private TextView readRole;//阅读用户协议文本框
	private EditText issCount;//追期期数
	private CheckBox checkEnd;//是否中奖停追
	private int intBetCount;//注数
	private long intBetMoney;//注金额
	private int intBetTimes;//投注倍数
	private int intIssCount;//追期期数
	private LayoutInflater mInflater;
	/**
	 * Set when a button starts another activity and reset in onResume, so repeat taps are ignored
	 * only while that activity is open.
	 */
	private boolean isBtnClicked;//防止多次点击
	/**
	 * 检查用户是否已经登陆了走不同的逻辑
	 * 返回登陆状态，true：是登陆状态
	 */
	private boolean checkLoginState(){
		//未登陆时 转向登陆界面
		if(!cp.us_isLogin){
			// Started for a result so that RESULT_OK with REQUEST_CODE_LOGIN in onActivityResult
			// resumes the purchase; this call still returns false, so the caller does nothing more
			// for now.
			Intent i = new Intent(this,MoreLogin.class);
			startActivityForResult(i, REQUEST_CODE_LOGIN);
		}
		return cp.us_isLogin;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		isBtnClicked = false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_number_list);
		mInflater = LayoutInflater.from(this);
		game = (GameForCodes) getIntent().getSerializableExtra("GAME");
		investType = (LinearLayout) findViewById(R.id.gameNumberList_investType);
		numberList = (LinearLayout) findViewById(R.id.gameNumberList_numberList);
		infos = new ArrayList<InvestInfo>();
		betCount = (TextView) findViewById(R.id.textView3);
		betMoney = (TextView) findViewById(R.id.textView5);
		betTime = (EditText) findViewById(R.id.editText1);
		checkBox = (CheckBox) findViewById(R.id.checkBox1);
		readRole = (TextView) findViewById(R.id.textView10);
		issCount = (EditText) findViewById(R.id.editText2);
		checkEnd = (CheckBox) findViewById(R.id.checkBox2);
		TextView tv = (TextView) findViewById(R.id.title_text_view);
		// The title string is formatted with the game name, then its first literal "issue" and
		// "time" tokens are replaced by the issue number and the formatted end-of-sale time.
		String str = getResources().getString(R.string.caipiao_title_text);
		str = String.format(str, game.name);
		str = str.replaceFirst("issue", game.issue.issue);
		str = str.replaceFirst("time", DateUtils.getInit().dateFormatYMDHM(game.issue.endSaleTime));
		tv.setText(str);
		//阅读用户购彩协议
		readRole.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(GameNumberList.this,MoreHelp.class);
				intent.putExtra("URL", "http://help.example/android/help/order_role.html");
				startActivity(intent);
			}
		});
		//投注倍数减小复制的时候计算注数和总额
		betTime.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,int count) {}
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
			// Clamps the multiple to 1..99: a value parsed as 0 becomes 1, and one above 99
			// becomes 99 with a toast. setText re-enters this watcher, so computeCodes runs again
			// with the clamped value. Empty text skips the clamp.
			public void afterTextChanged(Editable s) {
				if(!"".equals(s.toString())){
					int time = NumberUtils.getInit().strToInt(s.toString());
					if(time == 0){
						betTime.setText("1");
					}else if(time>99){
						showShortToast(R.string.game_number_list_msg1);
						betTime.setText("99");
					}
				}
				computeCodes();
			}
		});
		//投注期数减小复制的时候计算注数和总额
		issCount.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,int count) {}
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
			// Same clamp for the number of issues, range 1..50; typing 60 shows a toast and the
			// field becomes 50.
			public void afterTextChanged(Editable s) {
				if(!"".equals(s.toString())){
					int time = NumberUtils.getInit().strToInt(s.toString());
					if(time == 0){
						issCount.setText("1");
					}else if(time>50){
						showShortToast(R.string.game_number_list_msg2);
						issCount.setText("50");
					}
				}
				computeCodes();
			}
		});
		//确定购买按钮
		Button btn = (Button)findViewById(R.id.btnSubmit);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Totals are recomputed first so the checks and the submit use the current field
				// values.
				computeCodes();
				//提示
				if(intBetCount <= 0){
					showShortToast(R.string.message_betCount_is_0);
				}else if(intBetMoney <= 0){
					showShortToast(R.string.message_betMoney_is_0);
				}else if(!checkBox.isChecked()){
					showShortToast(R.string.message_treaty_ok);
				}else if(checkLoginState() && !isBtnClicked){
					isBtnClicked = true;
					startActivitySubmit();
				}
			}
		});
		// Adds one styled button per investment type; its click opens GameInvest for a new entry
		// of that type.
		for(final GameInvestType type : game.investTypes){
			Button btn1 = new Button(this);
			btn1.setText(type.name);
			btn1.setPadding(5, 0, 5, 0);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.leftMargin = 5;
			lp.rightMargin = 5;
			btn1.setLayoutParams(lp);
			btn1.setTextColor(Color.rgb(118, 76, 2));//设置字体颜色
			btn1.setTextSize(16);
			btn1.setBackgroundResource(R.drawable.button_2);
			btn1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(!isBtnClicked){
						isBtnClicked = true;
						//新增号码，不替换已有的条目
						hilayout = null;
						Intent intent = new Intent(GameNumberList.this,GameInvest.class);
						intent.putExtra("GAME",game);
						intent.putExtra("GameInvestType",type);
						startActivityForResult(intent, REQUEST_CODE_INVEST);
					}
				}
			});
			investType.addView(btn1);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled; a cancelled child leaves the rows and totals unchanged.
		switch (resultCode) {
		case android.app.Activity.RESULT_OK:
			if(requestCode == REQUEST_CODE_SUBMIT){
				setResult(android.app.Activity.RESULT_OK);
				finish();
			}else if(requestCode == REQUEST_CODE_LOGIN){//登录跳转返回值
				startActivitySubmit();//取得登录码，继续购买流程
			}else{
				final InvestInfo info = (InvestInfo) data.getExtras().getSerializable("InvestInfo");
				final LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.game_number_list_item, null);
				Button tv = (Button) layout.findViewById(R.id.gameNumberList_itme1);
				tv.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(GameNumberList.this,GameInvest.class);
						intent.putExtra("GAME",game);
						intent.putExtra("GameInvestType",info.type);
						intent.putExtra("InvestInfo",info);
						// Remembers the row being edited so the returned entry replaces it.
						hilayout = layout;
						startActivityForResult(intent, REQUEST_CODE_INVEST);
					}
				});
				tv.setText(info.getBetCodeByString());
				Button ib = (Button) layout.findViewById(R.id.gameNumberList_itme2);
				ib.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						numberList.removeView(layout);
						infos.remove(info);
						computeCodes();
					}
				});
				// When editing, the old row is removed first. The new row is inserted at index 1,
				// after the child already at index 0.
				numberList.removeView(hilayout);
				numberList.addView(layout,1);
				// An entry equal to the returned one (by InvestInfo.equals) is taken out before
				// adding, so an edited entry is not counted twice.
				if(infos.contains(info))
					infos.remove(infos.indexOf(info));
				infos.add(info);
				computeCodes();
			}
			break;
		}
	}
	
	/**
	 * Sums bet counts and money over all entries, then scales them: bet count by the multiple, and
	 * money by the multiple and the issue count. Entries of 2 bets/4 and 3 bets/6 with multiple 2
	 * and 3 issues give 10 bets and money 10*2*3 = 60.
	 */
	private void computeCodes(){
		int count = 0;
		long money = 0L;
		for(InvestInfo i : infos){
			count += i.betCount;
			money += i.betMoney;
		}
		intBetTimes = NumberUtils.getInit().strToInt(betTime.getText().toString());
		intIssCount = NumberUtils.getInit().strToInt(issCount.getText().toString());
		intBetCount = count*intBetTimes;
		intBetMoney = money*intBetTimes*intIssCount;
		betCount.setText(intBetCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(intBetMoney));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back with at least one entry asks for confirmation; with an empty list it exits
		// normally.
		if(keyCode == KeyEvent.KEYCODE_BACK && infos.size()>0 ){
			final AlertDialog dlg = new AlertDialog.Builder(this).create();
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.dialog_confirm);
			((TextView)window.findViewById(R.id.textView1)).setText(R.string.confirm_dialog_exit_title);
			((TextView)window.findViewById(R.id.textView2)).setText(R.string.confirm_dialog_exit_desc2);
			Button ok = (Button) window.findViewById(R.id.button1);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					GameNumberList.this.finish();
				}
			});
			Button cel = (Button) window.findViewById(R.id.button2);
			cel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dlg.cancel();
				}
			});
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}  
	
	private void startActivitySubmit() {
		Intent intent = new Intent(this,MoneyPay1.class);
		intent.putExtra("GAME", game.code);
		// The source flag is 1 for a single issue and 3 for a multi-issue order; the check-end
		// flag is 1 or 0 from checkEnd.
		intent.putExtra("EXTRA_PAY_SOURCE_APP", intIssCount == 1 ? 1 : 3);
		intent.putExtra("EXTRA_INVEST_ISSUE", game.issue.issue);
		intent.putExtra("EXTRA_INVEST_TIMESCOUNT", intBetTimes);
		intent.putExtra("EXTRA_INVEST_BETCOUNT", intBetCount);
		intent.putExtra("EXTRA_INVEST_BETMONEY", intBetMoney);
		intent.putExtra("EXTRA_INVEST_ISSCOUNT", intIssCount);
		intent.putExtra("EXTRA_INVEST_CHECKEND", checkEnd.isChecked() ? 1 : 0);
		intent.putExtra("EXTRA_INVEST_CODES", infos.toArray());
		startActivityForResult(intent, REQUEST_CODE_SUBMIT);
	}
}
