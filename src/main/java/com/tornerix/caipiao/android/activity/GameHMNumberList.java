/*
 * Gathers the bet numbers for a group-purchase order and hands them to GameHMInfo for submission.
 * Each invest-type button built in onCreate opens GameInvest for a result. onActivityResult turns
 * each returned InvestInfo into a row in numberList and an entry in infos. computeCodes sums those
 * entries and multiplies the sums by the multiple typed in betTime. The submit button checks the
 * totals and the agreement box before startHMActivitySubmit sends everything on; when that screen
 * returns RESULT_OK, this one also finishes with RESULT_OK.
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

/**
 * 
 * 类名: GameHMNumberList<br/>
 * 功能: 合买投注详请<br/>
 *
 */
public class GameHMNumberList extends CaiPiaoActivity {
	
	GameForCodes game;
	/**
	 * One InvestInfo per displayed row; computeCodes sums over this list and startHMActivitySubmit
	 * sends it as an array.
	 */
	List<InvestInfo> infos;
	
	/**
	 * Row being edited: set when a row's text is tapped and cleared before adding a new type, so a
	 * null value makes the next GameInvest result a new row instead of a replacement.
	 */
	LinearLayout hilayout;
	
	private LayoutInflater mInflater;
	
	/**
	 * Totals after applying the multiple; only computeCodes writes them, and the submit checks and
	 * startHMActivitySubmit read them.
	 */
	private long intBetMoney;
	private int intBetCount;
	private int intBetTimes;
	
	private TextView betCount;
	private TextView betMoney;

	private EditText betTime;
	private CheckBox checkBox;
	
	private TextView readRole; // 阅读合买规则

	/**
	 * Blocks a second tap from launching another screen; set when a screen is launched and cleared
	 * again in onResume.
	 */
	private boolean isBtnClicked;

	LinearLayout investType;
	LinearLayout numberList;
	
	@Override
	protected void onResume() {
		super.onResume();
		isBtnClicked = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_hm_number_list);
		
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
        
        TextView tv = (TextView) findViewById(R.id.title_text_view);
        String str = getResources().getString(R.string.caipiao_title_text);
        str = String.format(str, game.name);
        // The title resource is formatted with the game name, then its literal words "issue" and
        // "time" are replaced, first occurrence only, by the issue and the end-of-sale time.
        str = str.replaceFirst("issue", game.issue.issue).replaceFirst("time", DateUtils.getInit().dateFormatYMDHM(game.issue.endSaleTime));
        tv.setText(str);
        
        readRole.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameHMNumberList.this, MoreHelp.class);
				intent.putExtra("URL", "http://wap.lottery.example/android/help/order_role.html");
				startActivity(intent);
			}
		});
        
        // 倍数限制在 1 到 99 之间
        betTime.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				// Empty text is left alone so the user can clear the field while typing; totals
				// are still recomputed.
				if(! "".equals(s.toString())){
					int time = NumberUtils.getInit().strToInt(s.toString());
					// setText here fires this watcher again, but the second pass sees "1" or "99",
					// which are in range, so it stops. Example: typing 150 shows the toast, sets
					// 99, and the rerun computes with 99.
					if(time == 0){
						betTime.setText("1");
					}else{
						if(time > 99){
							showShortToast(R.string.game_number_list_msg1);
							betTime.setText("99");
						}
					}
				}
				computeCodes();
			}
		});
		
        Button btn = (Button) findViewById(R.id.btnSubmit);
        btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Recomputed first so the checks below use the current rows and multiple.
				computeCodes();
				if(intBetCount <= 0){
					showShortToast(R.string.message_betCount_is_0);
				}else if(intBetMoney <= 0){
					showShortToast(R.string.message_betMoney_is_0);
				}else if(! checkBox.isChecked()){
					showShortToast(R.string.message_treaty_ok);
				}else if(isBtnClicked == false){
					isBtnClicked = true;
					startHMActivitySubmit();
				}
			}
		});
		
		// One button per invest type of the game, each opening GameInvest with that type.
		for(final GameInvestType type : game.investTypes){
			Button btn1 = new Button(this);
			btn1.setText(type.name);
			btn1.setPadding(5, 0, 5, 0);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    	lp.leftMargin = 5;
	    	lp.rightMargin = 5;
			btn1.setLayoutParams(lp);
			btn1.setTextColor(Color.rgb(118, 76, 2));
			btn1.setTextSize(16);
			btn1.setBackgroundResource(R.drawable.button_2);
			btn1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isBtnClicked == false){
						isBtnClicked = true;
						//新增号码，不替换已有的条目
						hilayout = null;
						Intent intent = new Intent(GameHMNumberList.this, GameInvest.class);
						intent.putExtra("GAME", game);
						intent.putExtra("GameInvestType", type);
						startActivityForResult(intent, REQUEST_CODE_INVEST);
					}
				}
			});
			investType.addView(btn1);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled; the request code then tells a submit, login or GameInvest
		// result apart.
		switch (resultCode) {
		case RESULT_OK:
			if(requestCode == REQUEST_CODE_SUBMIT){
				setResult(RESULT_OK);
				finish();
				break;
			}else if(requestCode == REQUEST_CODE_LOGIN){
				// After login returns OK, submission is retried with the current totals.
				startHMActivitySubmit();
				break;
			}else{
			// Any other request code is treated as a GameInvest result, so data must carry an
			// "InvestInfo" extra.
			final InvestInfo info = (InvestInfo) data.getExtras().getSerializable("InvestInfo");
			
			// 新增或替换一条投注号码
			final LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.game_number_list_item, null);
			
			Button tv = (Button) layout.findViewById(R.id.gameNumberList_itme1);
			// Tapping the row text reopens GameInvest prefilled with this entry and marks this row
			// as hilayout, so the result replaces it.
			tv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(GameHMNumberList.this, GameInvest.class);
					intent.putExtra("GAME", game);
					intent.putExtra("GameInvestType", info.type);
					intent.putExtra("InvestInfo", info);
					hilayout = layout;
					startActivityForResult(intent, REQUEST_CODE_INVEST);
				}
			});
			tv.setText(info.getBetCodeByString());
			
			// The delete button drops both the row and its entry, then refreshes the totals.
			Button ib = (Button) layout.findViewById(R.id.gameNumberList_itme2);
			ib.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					numberList.removeView(layout);
					infos.remove(info);
					computeCodes();
				}
			});
			// For a new entry hilayout is null, which removeView ignores.
			numberList.removeView(hilayout);
			// Index 1 keeps numberList's first child in place; the newest row appears right after
			// it.
			numberList.addView(layout, 1);
			
			// When infos already holds an entry equal to info under InvestInfo.equals, that entry
			// is removed so an edited entry is not counted twice; the new one goes to the end.
			if(infos.contains(info)){
				infos.remove(infos.indexOf(info));
			}
			infos.add(info);
			
			computeCodes();
			}
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * 
	 * 方法名: computeCodes<br/>
	 * 功   能: 计算注数及金额<br/>
	 */
	private void computeCodes(){
		
		// Example: rows with 2 and 3 bets costing 4 and 6, multiple 5: c is 5, m is 10, giving 25
		// bets and a money value of 50.
		int c = 0;
		long m = 0;
		for(InvestInfo i : infos){
			c += i.betCount;
			m += i.betMoney;
		}
		intBetTimes = NumberUtils.getInit().strToInt(betTime.getText().toString());
		intBetCount = intBetTimes * c;
		intBetMoney = intBetTimes * m;
		betCount.setText(intBetCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(intBetMoney));
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// With at least one row, Back asks for confirmation; with none, the default behaviour
		// applies.
		if(keyCode == KeyEvent.KEYCODE_BACK && infos.size() > 0){
			
			final AlertDialog dlg = new AlertDialog.Builder(this).create();
			// The dialog is shown before its window content is replaced, and the views are then
			// looked up from that window.
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.dialog_confirm);
			TextView tv1 = (TextView) window.findViewById(R.id.textView1);
			tv1.setText(R.string.confirm_dialog_exit_title);
			
			TextView tv2 = (TextView) window.findViewById(R.id.textView2);
			tv2.setText(R.string.confirm_dialog_exit_desc2);
			
			Button ok = (Button) window.findViewById(R.id.button1);
			ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			Button cel = (Button) window.findViewById(R.id.button2);
			cel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dlg.cancel();
				}
			});
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * Sends only the game code, not the whole game, plus the issue, the multiple, the totals and
	 * the entries; REQUEST_CODE_SUBMIT lets onActivityResult finish this screen on success.
	 */
	private void startHMActivitySubmit(){
		Intent intent = new Intent(this, GameHMInfo.class);
		intent.putExtra("GAME", game.code);
		intent.putExtra("EXTRA_INVEST_ISSUE", game.issue.issue);
		intent.putExtra("EXTRA_INVEST_TIMESCOUNT", intBetTimes);
		intent.putExtra("EXTRA_INVEST_BETCOUNT", intBetCount);
		intent.putExtra("EXTRA_INVEST_BETMONEY", intBetMoney);
		intent.putExtra("EXTRA_INVEST_CODES", infos.toArray());
		startActivityForResult(intent, REQUEST_CODE_SUBMIT);
	}
}
