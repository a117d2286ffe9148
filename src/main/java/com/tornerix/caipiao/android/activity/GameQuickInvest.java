/*
 * Builds a one-entry quick-pick screen. The game's quickInvestType, or its first investment type
 * when that is unset, supplies the places, and each place is shown as a GameInvestBallView over
 * its slot of investInfo.betCodes. Each ball selection applies the type's mutual-exclusion rules,
 * then recomputes bet count and money through InvestCodeChecker once every place reaches its
 * minimum, or zeroes them otherwise. While the screen is resumed, a shake fills the places with
 * random balls and vibrates, with a 500 ms pause before the next shake counts. Submit checks
 * minimums and totals, then sends one issue at multiple 1 to MoneyPay1.
 */
package com.tornerix.caipiao.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talletia.caipiao.ticketcheck.InvestCode;
import cn.com.talletia.caipiao.ticketcheck.InvestCodeChecker;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.InvestInfo;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.RandomNumber;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;
import com.tornerix.caipiao.android.view.GameInvestBallView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GameQuickInvest extends CaiPiaoActivity implements SensorEventListener {

	GameForCodes game;
	LinearLayout scroll;
	Button btnSubmit,btnOther;
	GameInvestType investType;
	InvestInfo investInfo;
	List<GameInvestBallView> views;
	private TextView betCount;
	private TextView betMoney;
	private SensorManager sManager;
	private Vibrator vibrator;
	/**
	 * Shake gate: cleared after a random pick and set again by a timer 500 ms later, so one shake
	 * gives one pick.
	 */
	private boolean isGetSensor;//是否取得传感器
	private boolean isBtnClicked; //防止多次点击
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_quick_invest);
		isGetSensor = true;
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		game = (GameForCodes) getIntent().getSerializableExtra("GAME");
		scroll = (LinearLayout) findViewById(R.id.gameInvest_scroll);
		// A null or empty quickInvestType falls back to the first type; otherwise the loop has no
		// break, so if several codes match, the last one is used.
		if(game.quickInvestType == null || "".equals(game.quickInvestType)){
			investType = game.investTypes.get(0);
		}else{
			for(GameInvestType t : game.investTypes){
				if(t.code.equals(game.quickInvestType)){
					investType = t;
				}
			}
		}
		this.betCount = (TextView) findViewById(R.id.textView3);
		this.betMoney = (TextView) findViewById(R.id.textView5);
		this.btnSubmit = (Button) findViewById(R.id.btnSubmit);
		this.btnOther = (Button) findViewById(R.id.btnOther);
		
		// An InvestInfo passed in the intent is reused, so its selections and totals are shown;
		// otherwise a new empty one is built for the chosen type.
		if(getIntent().getSerializableExtra("InvestInfo") == null){
			investInfo = new InvestInfo(investType);
		}else{
			investInfo = (InvestInfo) getIntent().getSerializableExtra("InvestInfo");
		}
		betCount.setText(investInfo.betCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(investInfo.betMoney));
		TextView tv = (TextView) findViewById(R.id.title_text_view);
		String str = getResources().getString(R.string.caipiao_title_text);
		str = String.format(str, game.name);
		str = str.replaceFirst("issue", game.issue.issue);
		str = str.replaceFirst("time", DateUtils.getInit().dateFormatYMDHM(game.issue.endSaleTime));
		tv.setText(str);
		sManager = (SensorManager)getSystemService(SENSOR_SERVICE); //取得SensorManager
		views = new ArrayList<GameInvestBallView>();
		for(int i=0;i<investType.places.size();i++){
			// Place i is paired with betCodes entry i, so views, places and betCodes share
			// indexes.
			GameInvestBallView view = new GameInvestBallView(this,investType,investType.places.get(i),investInfo.betCodes.get(i));
			view.setOnSelectBallListener(new GameInvestBallView.ClickBallListener() {
				public void onSelect(GameInvestBallView view) {
					// Selecting in a place listed in investType.mutex passes that selection to
					// mutex on every other listed place with the same mutexType.
					int mutexType = view.place.mutexType;
					if (investType.mutex.contains(view.place)) {
						for (GameInvestBallView v : views) {
							if (investType.mutex.contains(v.place) && v != view && v.place.mutexType == mutexType) {
								v.mutex(view.betCodes);
							}
						}
					}
					// isCompute stays true only if every place holds at least selcountMin balls;
					// once one place falls short it stays false. Minimums 5 and 2 with 5 and 1
					// selected give false, so the totals show 0.
					boolean isCompute = true;
					for (GameInvestBallView v : views) {
						if (isCompute && v.betCodes.size() >= v.place.selcountMin) {
							isCompute = true;
						} else {
							isCompute = false;
						}
					}
					if (isCompute) {
						computeCode();
					} else {
						investInfo.betCount = 0;
						investInfo.betMoney = 0;
						GameQuickInvest.this.betCount.setText(investInfo.betCount + "");
						betMoney.setText(NumberUtils.getInit().formatMoney(investInfo.betMoney));
					}
				}
			});
			views.add(view);
			scroll.addView(view);
		}
		//添加确认按钮监听事件
		this.btnSubmit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				computeCodeForComplete();
				if( investInfo.betCount <= 0 ){
					showShortToast(R.string.message_betCount_is_0);
				} else if ( investInfo.betMoney <= 0 ){
					showShortToast(R.string.message_betMoney_is_0);
				} else if(checkLoginState()){
					startActivitySubmit();
				}
			}
		});
		
		this.btnOther.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View view) {
				//解决双击问题
				if(game.isKQ){
					if(!isBtnClicked){
						isBtnClicked = true;
						Intent intent = new Intent(GameQuickInvest.this,GameIndex.class);
						intent.putExtra("GAME",game);
						startActivity( intent );
						finish();
					}
				}else{
					showShortToast(R.string.game_lobby_item_issue_closed);
				}
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		cp.displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		// Random-button bounds: the left edge is the display width minus the ball_random_btn_left
		// dimension, the right edge is 2 px from the screen edge, and the bottom is 10 px above
		// ballTitleHeight.
		cp.ballRandomBtnLeft = cp.displayWidth - (int)getResources().getDimension(R.dimen.ball_random_btn_left);
		cp.ballRandomBtnTop = 0;
		cp.ballRandomBtnRight = cp.displayWidth - 2;
		cp.ballRandomBtnButtom = cp.ballTitleHeight - 10;
		// Half the width left after ballPlaces_x[7] plus one ball diameter; width 480, offset 400
		// and diameter 40 leave 40, giving 20.
		int i = cp.displayWidth - cp.ballPlaces_x[7] - cp.ballDiameter;
		cp.ballSpaceWidth = i/2;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isBtnClicked = false;//防止多次点击
		// Registered here and removed in onPause, so shakes are handled only while this screen is
		// in front.
		sManager.registerListener(this,
				sManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
	protected void onPause(){
		sManager.unregisterListener(this);//取消监听 
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK && investInfo.seletedCount()>0 ){
			final AlertDialog dlg = new AlertDialog.Builder(this).create();
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.dialog_confirm);
			((TextView)window.findViewById(R.id.textView1)).setText(R.string.confirm_dialog_exit_title);
			((TextView)window.findViewById(R.id.textView2)).setText(R.string.confirm_dialog_exit_desc1);
			Button ok = (Button) window.findViewById(R.id.button1);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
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

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		//当传感器精度改变时
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// 当传感器值改变时 做相应处理：摇晃时随机选号
		float[] vs = event.values;
		// A shake is any axis reading above 15; negative readings do not trigger it.
		if( isGetSensor && ( vs[0] > 15 || vs[1] > 15 || vs[2] > 15 ) ){
			RandomNumber n = new RandomNumber();
			List<int[]> list = n.random(investType);
			// RandomNumber returns one int array per place, applied to the views by index.
			for(int i=0;i<list.size();i++){
				views.get(i).setSelectBalls(list.get(i));
			}
			vibrator.vibrate(80); //开启震动
			isGetSensor = false;
			//开启一个计时器
			final Timer timer = new Timer();
			TimerTask task = new TimerTask(){
				public void run() {
					isGetSensor = true;
					timer.cancel();
				}
			};
			computeCode();
			timer.schedule(task,500);//设定指定的时间time,此处为500毫秒
		}
	}
	
	/**
	 * Builds an InvestCode from the game code, type code and bet string, and InvestCodeChecker
	 * counts the bets; any exception leaves the count at 0. Money is count times game.money, so 6
	 * bets at 2 give 12, stored in investInfo and shown.
	 */
	private InvestCode computeCode(){
		InvestCode ic = new InvestCode();
		ic.setPlayCode(game.code);
		ic.setBetType(investType.code);
		ic.setBetCode(investInfo.getBetCodeByString());
		int betCount = 0;
		try {
			ic = InvestCodeChecker.getInstance().checkCode(ic);
			betCount = ic.getBetCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		investInfo.betCount = betCount;
		investInfo.betMoney =  betCount * game.money;
		this.betCount.setText(investInfo.betCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(investInfo.betMoney));
		return ic;
	}
	
	/**
	 * flag turns true as soon as one place has fewer selections than selcountMin and stays true;
	 * then a toast is shown and null is returned, otherwise the totals are recomputed.
	 */
	private InvestCode computeCodeForComplete(){
		InvestCode ic = null;
		boolean flag = false;
		for(int i=0;i<investType.places.size();i++){
			GameInvestTypePlace p = investType.places.get(i);
			List<Integer> code = investInfo.betCodes.get(i);
			if(flag || p.selcountMin > code.size() ){
				flag = true;
			} else {
				flag = false;
			}
		}
		if(flag){
			showShortToast(R.string.validate_err_invest_code_than_min);
		} else {
			ic = computeCode();
		}
		return ic;
	}
	
	private void startActivitySubmit() {
		
		Intent intent = new Intent(this,MoneyPay1.class);
		intent.putExtra("GAME", game.code);
		// Fixed to a single issue at multiple 1 with stop-on-win set; the single entry is wrapped
		// in a list and sent as an Object array.
		intent.putExtra("EXTRA_PAY_SOURCE_APP", 1);
		intent.putExtra("EXTRA_INVEST_ISSUE", game.issue.issue);
		intent.putExtra("EXTRA_INVEST_TIMESCOUNT", 1);
		intent.putExtra("EXTRA_INVEST_BETCOUNT", investInfo.betCount);
		intent.putExtra("EXTRA_INVEST_BETMONEY", investInfo.betMoney);
		intent.putExtra("EXTRA_INVEST_ISSCOUNT", 1);
		intent.putExtra("EXTRA_INVEST_CHECKEND", 1); //默认为中奖即停
		List<InvestInfo> infos = new ArrayList<InvestInfo>();
		infos.add(investInfo);
		intent.putExtra("EXTRA_INVEST_CODES", infos.toArray());
		startActivityForResult(intent, REQUEST_CODE_SUBMIT);
	}
	
	/**
	 * 检查用户是否已经登陆了走不同的逻辑
	 * 返回登陆状态，true：是登陆状态
	 */
	private boolean checkLoginState(){
		//未登陆时 转向登陆界面
		if(!cp.us_isLogin){
			Intent i = new Intent(this,MoreLogin.class);
			startActivityForResult(i, REQUEST_CODE_LOGIN);
		}
		return cp.us_isLogin;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case android.app.Activity.RESULT_OK:
			// A successful payment passes RESULT_OK back to the caller and closes this screen;
			// other result codes are ignored.
			if(requestCode == REQUEST_CODE_SUBMIT){
				setResult(android.app.Activity.RESULT_OK);
				finish();
			}else if(requestCode == REQUEST_CODE_LOGIN){
				startActivitySubmit();//取得登录码，继续购买流程
			}
			break;
		}
	}

	
}
