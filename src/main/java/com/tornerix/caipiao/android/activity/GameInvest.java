/*
 * Lets the user pick balls for one bet type of a number lottery and keeps the bet count and money
 * labels in step with the picks. Each place of investType gets a GameInvestBallView, handed the
 * matching list from investInfo.betCodes. A ball tap first applies mutual exclusion to places that
 * share its mutexType. It then recounts through InvestCodeChecker, but only once every place has
 * reached its minimum. Shaking the device fills every place at random, and Submit checks the picks
 * again and returns investInfo to the caller with RESULT_OK.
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

import cn.com.talletia.caipiao.ticketcheck.ErrorCode;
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

public class GameInvest extends CaiPiaoActivity implements SensorEventListener {

	// 组件
	LinearLayout scroll;
	private TextView betCount;
	private TextView betMoney;
	Button btnClear;
	Button btnSubmit;

	// 随机
	private SensorManager sManager;
	/**
	 * Gate for the shake pick: it goes false after a shake and comes back 500 ms later, so one
	 * shake yields one random fill instead of a burst.
	 */
	private boolean isGetSensor;

	// 内部使用
	GameForCodes game;
	GameInvestType investType;
	InvestInfo investInfo;
	private Vibrator vibrator;
	/**
	 * Holds one view per place, in the same order as investType.places and investInfo.betCodes;
	 * onSensorChanged relies on these indexes lining up.
	 */
	List<GameInvestBallView> views;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_invest);

		isGetSensor = true;
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);// 获取震动器服务

		// Both extras must be present, since the title, the views and computeCode dereference game
		// and investType.
		game = (GameForCodes) getIntent().getSerializableExtra("GAME");
		investType = (GameInvestType) getIntent().getSerializableExtra(
				"GameInvestType");

		scroll = (LinearLayout) findViewById(R.id.gameInvest_scroll);
		betCount = (TextView) findViewById(R.id.textView3);
		betMoney = (TextView) findViewById(R.id.textView5);
		btnClear = (Button) findViewById(R.id.btnClear);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);

		// 实例投注类对象
		if (getIntent().getSerializableExtra("InvestInfo") == null) {
			// Built fresh from investType when the caller passed no InvestInfo; otherwise the
			// passed one is edited, and its saved count and money show at once.
			investInfo = new InvestInfo(investType);
		} else {
			investInfo = (InvestInfo) getIntent().getSerializableExtra(
					"InvestInfo");
		}

		// 显示投注注数及金额
		betCount.setText(investInfo.betCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(investInfo.betMoney));

		// 管理表题
		TextView tv = (TextView) findViewById(R.id.title_text_view);
		String str = getResources().getString(R.string.caipiao_title_text);
		str = String.format(str, game.name);

		// After the game name is formatted in, the first literal "issue" and "time" in the
		// template become the issue number and the end-of-sale time.
		str = str
				.replaceFirst("issue", game.issue.issue)
				.replaceFirst(
						"time",
						DateUtils.getInit().dateFormatYMDHM(
								game.issue.endSaleTime));
		tv.setText(str);

		// 随机
		sManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		views = new ArrayList<GameInvestBallView>();
		// 加入投注号码布局
		for (int i = 0; i < investType.places.size(); i++) {
			// Requires investInfo.betCodes to hold at least as many lists as investType.places has
			// entries.
			GameInvestBallView view = new GameInvestBallView(this, investType,
					investType.places.get(i), investInfo.betCodes.get(i));
			view.setOnSelectBallListener(new GameInvestBallView.ClickBallListener() {
				public void onSelect(GameInvestBallView view) {
					// 本次选中操作位的类型（互斥用）
					int mutexType = view.place.mutexType;
					// 如果本次操作位是互斥位，则调用其它位上的对应互斥位互斥
					if (investType.mutex.contains(view.place)) {
						for (GameInvestBallView v : views) {
							// Only other views whose place is also in investType.mutex and has the
							// same mutexType are updated, each given the tapped view's selection.
							if (investType.mutex.contains(v.place)
									&& v != view
									&& v.place.mutexType == mutexType) {
								// 由于只有页面显示选中球的改变,不会触发点击事件，所以需要页面点击事件来触发互斥球的选中状态的判断
								v.mutex(view.betCodes);
							}
						}
					}

					// 是否存在选中球数未达到最小值的位
					boolean isCompute = true;
					// Once any place is below its selcountMin, isCompute stays false; e.g. with a
					// minimum of 2 and only 1 ball picked, the labels show 0.
					for (GameInvestBallView v : views) {
						if (!isCompute || v.betCodes.size() < v.place.selcountMin)
							isCompute = false;
					}

					// 如果不存在选中球数未达到最小值的位，则计算综合注数
					if (isCompute) {
						computeCode();
					} else {
						// Below the minimum the checker is not called at all; count and money are
						// simply zeroed.
						investInfo.betCount = 0;
						investInfo.betMoney = 0;
						// 显示投注注数及金额
						betCount.setText(investInfo.betCount + "");
						betMoney.setText(NumberUtils.getInit().formatMoney(
								investInfo.betMoney));
					}

				}
			});
			views.add(view);
			scroll.addView(view);
		}

		// 清空
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				for (GameInvestBallView view : views) {
					view.clear();
				}
				// Recounts so the labels match the cleared selection.
				computeCode();
			}
		});

		// 确认
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A null result means a place is under its minimum and a toast was already shown.
				// A result whose code is not Gobal_Sucess shows its description and keeps the
				// screen open.
				InvestCode ic = computeCodeForComplete();
				if (ic == null
						|| (!ErrorCode.Gobal_Sucess.equals(ic.getErrorCode()))) {
					if (ic != null)
						showShortToast(ic.getErrorDesc());
				} else {
					if (ic != null) {
						Intent intent = new Intent(GameInvest.this,
								GameNumberList.class);
						// With setResult the intent only carries investInfo back to the activity
						// that started this one.
						intent.putExtra("InvestInfo", investInfo);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 计算
		cp.displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		cp.ballRandomBtnLeft = cp.displayWidth
				- (int) getResources()
						.getDimension(R.dimen.ball_random_btn_left);
		cp.ballRandomBtnTop = 0;
		cp.ballRandomBtnRight = cp.displayWidth - 2;
		cp.ballRandomBtnButtom = cp.ballTitleHeight - 10;
		int i = cp.displayWidth - cp.ballPlaces_x[7] - cp.ballDiameter;
		cp.ballSpaceWidth = i / 2;
	}

	/*
	 * 连接监听器 (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the unregister in onPause.
		sManager.registerListener(this,
				sManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	/*
	 * 关闭监听器 (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		sManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 判断为确定退出复式窗口
			if (investInfo.seletedCount() > 0) {
				AlertDialog dlg = new AlertDialog.Builder(this).create();
				dlg.show();
				Window window = dlg.getWindow();
				window.setContentView(R.layout.dialog_confirm);
				TextView tv = (TextView) window.findViewById(R.id.textView1);
				tv.setText(R.string.confirm_dialog_exit_title);
				tv = (TextView) window.findViewById(R.id.textView2);
				tv.setText(R.string.confirm_dialog_exit_desc1);
				Button btn;
				btn = (Button) window.findViewById(R.id.button1);
				btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						GameInvest.this.finish();
					}
				});
				btn = (Button) window.findViewById(R.id.button2);
				btn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dlg.cancel();
					}
				});
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * SensorEventListener接口的抽象方法
	 */
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * SensorEventListener接口的抽象方法，主要是根据相应传感器的数值改变UI
	 */
	public void onSensorChanged(SensorEvent event) {
		float[] vs = event.values;// 得到传感器的数值
		// 判断是否需要机选
		if (isGetSensor && (vs[0] > 15 || vs[1] > 15 || vs[2] > 15)) {
			// Yields one int array per place, applied to the views by index.
			List<int[]> list = new RandomNumber().random(investType);

			for (int i = 0; i < list.size(); i++) {
				views.get(i).setSelectBalls(list.get(i));
			}

			vibrator.vibrate(80);// 执行震动
			isGetSensor = false;

			final Timer timer = new Timer();
			TimerTask task = new TimerTask() { // 设置0.5秒的缓冲时间
				public void run() {
					isGetSensor = true;
					timer.cancel();
				}
			};
			// Recounts right away so the labels show the random picks.
			computeCode();
			// The flag is set back to true on the timer thread 500 ms later. A new Timer is
			// created for each shake and ends its thread then.
			timer.schedule(task, 500);
		}
	}

	// ==================================== 自定义
	// =======================================

	private InvestCode computeCode() {
		/*
		 * 计算注数，注数计算后，控件上显示相应信息
		 */
		InvestCode codes = new InvestCode();
		// 虚拟彩种编码
		codes.setPlayCode(game.code);
		// 投注玩法
		codes.setBetType(investType.code);
		// 投注号码
		codes.setBetCode(investInfo.getBetCodeByString());
		// Count stays 0 if the checker throws, so money is also 0 and the unchecked InvestCode is
		// returned. Money is count times game.money; e.g. 3 bets at 2 each gives 6.
		int count = 0;
		try {
			codes = InvestCodeChecker.getInstance().checkCode(codes);
			count = codes.getBetCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 投注信息
		investInfo.betCount = count;
		investInfo.betMoney = count * game.money;

		// 显示投注注数及金额
		betCount.setText(investInfo.betCount + "");
		betMoney.setText(NumberUtils.getInit().formatMoney(investInfo.betMoney));

		return codes;
	}

	private InvestCode computeCodeForComplete() {
		/*
		 * 每位选中球数不少于该位的最小值
		 */
		boolean flag = false;
		for (int i = 0; i < investType.places.size(); i++) {
			GameInvestTypePlace p = investType.places.get(i);
			List<Integer> code = investInfo.betCodes.get(i);
			// Once any place holds fewer balls than its selcountMin, flag stays true, so the toast
			// shows and null is returned without calling the checker.
			if (flag || p.selcountMin > code.size())
				flag = true;
		}

		InvestCode codes = null;
		if (flag) {
			showShortToast(R.string.validate_err_invest_code_than_min);
		} else {
			codes = computeCode();
		}
		return codes;
	}

}
