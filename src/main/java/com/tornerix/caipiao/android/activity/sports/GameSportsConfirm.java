/*
 * Confirms a football bet slip: on creation it fetches the match list on a background thread and
 * opens GameSportsSelect, whose result fills the adapter, while GameSportsPass returns the chosen
 * pass types into passes. countZhuShu turns the adapter's ticked rows, passes and the multiplier
 * field into investCount and money and shows them; it runs after every selection, pass or
 * multiplier change, so the submit path reads those fields directly. Submitting checks pass,
 * amount and agreement, detours through MoreLogin when needed, and sends the bean from getPackage
 * to MoneyPay1.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRequestBean;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;
import cn.com.talletia.caipiao.net.service.sports.FootballListQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoActivity;
import com.tornerix.caipiao.android.activity.MoneyPay1;
import com.tornerix.caipiao.android.activity.MoreLogin;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;

public class GameSportsConfirm extends CaiPiaoActivity {

	ListView listView;
	Button btnOk;
	Button btnPass;
	Button btnAdd;
	EditText etTime;
	TextView tvZhu;
	TextView tvYuan;
	CheckBox checkBox;

	GameSportsConfirmAdapter adapter;
	Game game;
	private ArrayList<FootballListQueryRecord> list;
	/**
	 * Set when the submit button launches the payment screen so further taps do nothing; onResume
	 * clears it, so coming back to this screen allows submitting again.
	 */
	private boolean isBtnClicked;
	
	/**
	 * Written only by countZhuShu and read by the submit checks and getPackage, so they always
	 * hold the values of the last recount.
	 */
	long money;
	int timesCount;
	int investCount;
	/**
	 * Entry i set selects pass size i+2, written by getPackage as "(i+2)*1"; the seven entries
	 * cover sizes 2 to 8.
	 */
	boolean[] passes;
	GameSportsCount doCount;

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isBtnClicked = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_sports_confirm);
		// Allocated here, before loadData and any recount read it; a return from GameSportsPass
		// later replaces the whole array.
		passes = new boolean[7];
		// 获取跳转信息
		game = (Game) getIntent().getSerializableExtra("GAME");
		doCount = new GameSportsCount();

		adapter = new GameSportsConfirmAdapter(this);

		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);

		etTime = (EditText) findViewById(R.id.editText1);
		tvZhu = (TextView) findViewById(R.id.textView3);
		tvYuan = (TextView) findViewById(R.id.textView5);
		checkBox = (CheckBox) findViewById(R.id.checkBox1);
		
		// 选择倍数
		etTime.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field is left alone so the user can clear it while typing; a later
				// recount then falls back to a multiplier of 1.
				if (!"".equals(s.toString())) {
					int time = NumberUtils.getInit().strToInt(s.toString());
					// Writing the clamped value fires this watcher again with 1 or 99, which then
					// passes the checks and recounts.
					if (time == 0) {
						etTime.setText("1");
					} else if (time > 99) {
						showShortToast(R.string.game_number_list_msg1);
						etTime.setText("99");
					}
					countZhuShu();
				}
			}

		});

		btnOk = (Button) findViewById(R.id.btnSubmit);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Recount first so the checks below see the current rows, passes and multiplier.
				countZhuShu();
				if (timesCount > 0) {
					
					boolean pass = false;
					// Once any entry is true pass stays true, so this tests whether at least one
					// pass type is chosen.
					for(boolean b:passes){
						if (pass || b){
							pass = true;
						}else{
							pass = false;
						}
					}
					if (!pass){
						showShortToast("请选择过关方式");
						return;
					}
					
					if (money <= 0) {
						showShortToast(R.string.message_betMoney_is_0);
						return;
					}

					if (!checkBox.isChecked()) {
						showShortToast(R.string.message_treaty_ok);
						return;
					}

					// 登录判断
					if (checkLoginState()) {
						// 防止重复点击
						if (!isBtnClicked) {
							isBtnClicked = true;
							startActivitySubmit();
						}
					}

				} else {
					showShortToast(R.string.message_betCount_is_0);
				}
			}
		});

		btnAdd = (Button) findViewById(R.id.button2);
		btnAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameSportsConfirm.this, GameSportsSelect.class);
				intent.putExtra("GAME", game);
				intent.putExtra("selected", adapter.getList());
				intent.putExtra("list", list);
				startActivityForResult(intent, 0);
			}
		});
		
		btnPass = (Button) findViewById(R.id.button1);
		btnPass.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameSportsConfirm.this, GameSportsPass.class);
				intent.putExtra("GAME", game);
				intent.putExtra("selected", adapter.getList());
				intent.putExtra("passes", passes);
				startActivityForResult(intent, 0);
			}
		});
		
		loadData();
	}
	
	private void startActivitySubmit(){
		Intent intent = new Intent(this, MoneyPay1.class);
		intent.putExtra("GAME", game.code);
		// 赋值所属App
		intent.putExtra("EXTRA_PAY_SOURCE_APP", 5);
		// 传递投注信息
		intent.putExtra("EXTRA_INVEST_CODES", getPackage());
		// A RESULT_OK from the payment screen makes onActivityResult close this screen with
		// RESULT_OK as well.
		startActivityForResult(intent, REQUEST_CODE_SUBMIT);
	}

	/**
	 * Rows whose D is "1" go to singleList, the rest to multiList. For each chosen size n = i+2,
	 * if such rows exist they all belong in every combination, so their outcome product c1 is
	 * multiplied by the combinations of n minus their number from multiList, c2; otherwise n-row
	 * combinations are counted from all rows. If they outnumber n, the negative size makes c2
	 * zero. Example: three rows with one outcome each, only passes[0] set, multiplier 2: three
	 * pairs give count 3, investCount 6, money 1200.
	 */
	protected void countZhuShu() {
		ArrayList<FootballInvestRecord> l = adapter.getList();
		
		int count = 0;
		ArrayList<FootballInvestRecord> singleList = new ArrayList<FootballInvestRecord>();
		ArrayList<FootballInvestRecord> multiList = new ArrayList<FootballInvestRecord>();
		for (FootballInvestRecord r : l){
			if ("1".equals(r.getD())) {
				singleList.add(r);
			}else {
				multiList.add(r);
			}
		}
		
		for (int i=0;i<passes.length;i++){
			boolean b = passes[i];
			// 每种过关方式计算注数
			if (b){
				
				if (singleList.size() > 0) {
					int c1 = doCount.countZhuShu(singleList, singleList.size());
					int c2 = doCount.countZhuShu(multiList, i + 2 - singleList.size());
					count += c1*c2;
				}else {

					count += doCount.countZhuShu(l, i + 2);
				}
			}
		}
		
		// 获取倍数
		try{
		// Empty or non-numeric text throws here and falls back to a multiplier of 1.
		timesCount = Integer.valueOf(etTime.getText().toString());
		}catch (Exception e) {
			timesCount = 1;
		}
		
		// 计算注数和金额
		investCount = timesCount * count;
		// The long literal keeps the product out of int range limits; each bet is counted at 200.
		money = investCount * 200L;
		
		// 显示
		tvZhu.setText(String.valueOf(investCount));
		tvYuan.setText(NumberUtils.getInit().formatMoney(money));
	}

	/**
	 * Bundles the last recount's values and the currently ticked rows for payment. Only pass sizes
	 * no larger than the number of matches are listed: with passes[0] and passes[1] set and three
	 * matches the string becomes ",2*1,3*1", and substring(1) drops the leading comma.
	 */
	private FootballInvestRequestBean getPackage() {
		FootballInvestRequestBean bean = new FootballInvestRequestBean();
		bean.setLotteryId("JCZQ");
		bean.setSaleId("SPF");
		bean.setTimesCount(timesCount);
		bean.setInvestCount(investCount);
		bean.setMoney(money);
		bean.setMatches(adapter.getList());
		
		String passList = "";
		for(int i=0;i<passes.length;i++){
			if (passes[i] && bean.getMatches().size() >= i+2)passList += ","+(i+2)+"*1";
		}
		bean.setPassList(passList.substring(1));
		Log.i("hi", bean.getPassList());

		return bean;
	}
	
	/**
	 * Returns the login state as it is now; when logged out it also opens MoreLogin under
	 * REQUEST_CODE_LOGIN, and onActivityResult resumes the submission if that returns RESULT_OK.
	 */
	private boolean checkLoginState() {
		// 登录判断
		if (!cp.us_isLogin) {
			Intent i=new Intent(this,MoreLogin.class);
			startActivityForResult(i, REQUEST_CODE_LOGIN);
		}
		return cp.us_isLogin;
	}

	private void testData() {

		showDialog(DIALOG_TYPE_PROGRESS);

		list = new ArrayList<FootballListQueryRecord>();
		new Thread() {

			public void run() {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				for (int i = 0; i < 18; i++) {
					FootballListQueryRecord o = new FootballListQueryRecord();
					o.setAway("我试试试试");
					o.setHome("你试试试试");
					o.setId("1" + i);
					o.setIssue("2013040" + i % 3);
					o.setLeague("联赛联" + i % 3);
					o.setMatchDesc("2013040" + i % 3 + "(周x)00" + i);
					o.setMatchId("2013040" + i % 3 + i);
					o.setmTime("234234234234234234234");
					o.setOdds0("123");
					o.setOdds1("123");
					o.setOdds3("123");
					o.setRate("0");
					o.setsTime("345345345345345345345");
					list.add(o);
				}
				runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						String str = list.get(0).getHome() + " VS " + list.get(0).getAway();
						cp.sportFootball = str;
						Intent intent = new Intent(GameSportsConfirm.this, GameSportsSelect.class);
						intent.putExtra("GAME", game);
						intent.putExtra("list", list);
						startActivityForResult(intent, 0);
					}
				});
			}

		}.start();
	}

	/**
	 * Runs the match query off the UI thread and hands the outcome to the UI thread. With records,
	 * the first match's teams go into cp.sportFootball and GameSportsSelect opens under request
	 * code 0 with the full list; with none, a message is shown and this screen closes.
	 */
	private void loadData() {

		showDialog(DIALOG_TYPE_PROGRESS);

		list = new ArrayList<FootballListQueryRecord>();
		new Thread() {

			public void run() {
				try {
					FootballListQuery query = new FootballListQuery();
					doService(query, 81001);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()) && query.getResult() != null) {
						list.addAll(query.getResult().getRecords());
						runOnUiThread(new Runnable() {
							public void run() {
								progressDialog.dismiss();
								if (list.size() > 0) {
									String str = list.get(0).getHome() + " VS " + list.get(0).getAway();
									cp.sportFootball = str;
									Intent intent = new Intent(GameSportsConfirm.this, GameSportsSelect.class);
									intent.putExtra("GAME", game);
									intent.putExtra("list", list);
									startActivityForResult(intent, 0);
								}else{
									String str = "没有找到赛事信息";
									cp.sportFootball = str;
									showShortToast(str);
									finish();
								}
							}
						});
					} else {
						progressDialog.dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
					runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
						}
					});
				}
			}

		}.start();
	}

	/**
	 * Request code 0 belongs to the select and pass screens: result 1 rebuilds the adapter from
	 * the "selectI" and "selectL" lists, 2 takes the new passes array, 3 keeps everything, and any
	 * other result, including RESULT_CANCELED, closes this screen. Other request codes act only on
	 * RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {

			switch (resultCode) {
			// 从gameSportsSelect返回
			case 1:
				ArrayList<FootballInvestRecord> listI = (ArrayList<FootballInvestRecord>) data.getSerializableExtra("selectI");
				ArrayList<FootballListQueryRecord> listL = (ArrayList<FootballListQueryRecord>) data.getSerializableExtra("selectL");
				adapter.setData(listI, listL);
				adapter.notifyDataSetChanged();
				countZhuShu();
				break;
			// 从gameSportsPass返回
			case 2:
				passes = (boolean[]) data.getSerializableExtra("passes");
				countZhuShu();
				break;
				
			case 3:
				break;
				
			default:
				finish();
				break;
			}
		} else {
			switch (resultCode) {
			case RESULT_OK:
				// 支付页返回成功
				if (requestCode == REQUEST_CODE_SUBMIT) {
					setResult(RESULT_OK);
					finish();
					return;
					
				// 登录后投注	
				} else if (requestCode == REQUEST_CODE_LOGIN) {
					// Login succeeded, so the interrupted submission continues straight to
					// payment.
					startActivitySubmit();
				}
				break;

			default:
				break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
