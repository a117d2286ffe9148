/*
 * Collects the settings of a shared purchase for a bet that arrives through intent extras: title,
 * commission rate, guarantee count, own purchase count and visibility. The total count intSubCount
 * is intBetMoney divided by 100. On submit the inputs are validated, login is required, and
 * everything is passed to MoneyPay1. When that screen returns RESULT_OK, this one also finishes
 * with RESULT_OK.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.NumberUtils;
import com.tornerix.caipiao.android.validate.GameHMInfoValidate;

public class GameHMInfo extends CaiPiaoActivity {

	/**
	 * A label's index equals its percentage, so the spinner position is used directly as the rate.
	 */
	private static final String[] RATE_LABELS = { "0%", "1%", "2%", "3%", "4%", "5%", "6%", "7%", "8%", "9%", "10%" };

	private Object[] infos;

	private GameHMInfoValidate validater;

	private String strLotteryId;

	private String strIssue;

	private int intBetCount;

	private long intBetMoney;

	private int intBetTimes;

	private String strTitle;

	private int intGetRate;

	private int intEndCount;

	private int intBuyCount;

	private int intIsOpen;

	private int intSubCount;

	private TextView tvMoney;

	private EditText etTitle;

	private TextView tvSubCount;

	private Spinner spGetRate;

	private EditText etEndCount;

	private EditText etBuyCount;

	private RadioButton rbOpen;

	private RadioButton rbSubOpen;

	private RadioButton rbClose;

	private Button btnSubmit;

	private TextView tvInfo1;

	/**
	 * When not logged in, it opens MoreLogin for a result and returns false. The submit then
	 * resumes in onActivityResult once login returns RESULT_OK.
	 */
	private boolean checkLoginState() {
		if (!cp.us_isLogin) {
			Intent i = new Intent(GameHMInfo.this, MoreLogin.class);
			startActivityForResult(i, REQUEST_CODE_LOGIN);
		}
		return cp.us_isLogin;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_hm_info);

		this.validater = new GameHMInfoValidate(this);

		this.tvMoney = (TextView) findViewById(R.id.textView7);
		this.etTitle = (EditText) findViewById(R.id.editText1);
		this.tvSubCount = (TextView) findViewById(R.id.textView10);
		this.spGetRate = (Spinner) findViewById(R.id.spinner1);
		this.etEndCount = (EditText) findViewById(R.id.editText2);
		this.etBuyCount = (EditText) findViewById(R.id.editText3);
		this.rbOpen = (RadioButton) findViewById(R.id.radio0);
		this.rbSubOpen = (RadioButton) findViewById(R.id.radio1);
		this.rbClose = (RadioButton) findViewById(R.id.radio2);
		this.btnSubmit = (Button) findViewById(R.id.button1);
		this.tvInfo1 = (TextView) findViewById(R.id.textView12);
		
		strLotteryId = getIntent().getStringExtra("GAME");
		this.strIssue = getIntent().getStringExtra("EXTRA_INVEST_ISSUE");
		// A missing extra defaults to 0.
		this.intBetTimes = getIntent().getIntExtra("EXTRA_INVEST_TIMESCOUNT", 0);
		this.intBetCount = getIntent().getIntExtra("EXTRA_INVEST_BETCOUNT", 0);
		this.intBetMoney = getIntent().getLongExtra("EXTRA_INVEST_BETMONEY", 0);
		// The code array is never read here; it is only passed on to MoneyPay1.
		this.infos = (Object[]) getIntent().getSerializableExtra("EXTRA_INVEST_CODES");
		// The cast binds before the division, so the money is first narrowed to int and then
		// divided, which drops any remainder: 2000 gives 20 and 250 gives 2.
		this.intSubCount = (int) this.intBetMoney / 100;

		this.tvMoney.setText(NumberUtils.getInit().formatMoney(this.intBetMoney));

		this.tvSubCount.setText(String.valueOf(this.intSubCount));

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				RATE_LABELS);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		this.spGetRate.setAdapter(adapter);
		this.spGetRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String strInfo;
				if (position > 5) {
					strInfo = String.format(getString(R.string.validate_err_hm_info_rate_2), String.valueOf(intSubCount * position / 100 + ((intSubCount * position % 100 > 0) ? 1 : 0)));
				} else {
					strInfo = String.format(getString(R.string.validate_err_hm_info_rate_1), String.valueOf(intSubCount * 5 / 100 + ((intSubCount * 5 % 100 > 0) ? 1 : 0)));
				}
				tvInfo1.setText(strInfo);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		this.btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				strTitle = etTitle.getText().toString();
				intGetRate = spGetRate.getSelectedItemPosition();
				intEndCount = NumberUtils.getInit().strToInt(etEndCount.getText().toString());
				intBuyCount = NumberUtils.getInit().strToInt(etBuyCount.getText().toString());
				// Visibility is 0, 1 or 2 for the three radio buttons, falling back to 0 when none
				// is checked. It is sent on as a String.
				intIsOpen = rbOpen.isChecked() ? 0 : (rbSubOpen.isChecked() ? 1 : (rbClose.isChecked() ? 2 : 0));
				// validateAll returns "" when every input passes; any other value is the message
				// shown in the toast. Visibility is not validated.
				String s = validater.validateAll(strTitle, intSubCount, intEndCount, intBuyCount, intGetRate);
				if ("".equals(s)) {
					if (checkLoginState()) {
						startActivitySubmit();
					}
				} else {
					showShortToast(s);
				}
			}
		});

	}

	/**
	 * Forwards the incoming bet extras unchanged, adds the plan fields captured at the last click,
	 * and waits for a result under REQUEST_CODE_SUBMIT.
	 */
	private void startActivitySubmit() {
		Intent intent = new Intent(GameHMInfo.this, MoneyPay1.class);
		intent.putExtra("GAME", strLotteryId);
		intent.putExtra("EXTRA_PAY_SOURCE_APP", 4);
		intent.putExtra("EXTRA_INVEST_ISSUE", strIssue);
		intent.putExtra("EXTRA_INVEST_TIMESCOUNT", intBetTimes);
		intent.putExtra("EXTRA_INVEST_BETCOUNT", intBetCount);
		intent.putExtra("EXTRA_INVEST_BETMONEY", intBetMoney);
		intent.putExtra("EXTRA_INVEST_CODES", infos);
		intent.putExtra("EXTRA_INVEST_TITLE", strTitle);
		intent.putExtra("EXTRA_INVEST_RAKEOFF", intGetRate);
		intent.putExtra("EXTRA_INVEST_GUARANTEE", intEndCount);
		intent.putExtra("EXTRA_INVEST_BUY", intBuyCount);
		intent.putExtra("EXTRA_INVEST_SUMCOUNT", intSubCount);
		intent.putExtra("EXTRA_INVEST_PUB", String.valueOf(intIsOpen));
		startActivityForResult(intent, REQUEST_CODE_SUBMIT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are matched on resultCode first. A successful login goes straight to submit
		// using the values captured before login, without validating again. A cancelled or other
		// result leaves this screen open.
		switch (resultCode) {
		case RESULT_OK: {
			if (requestCode == REQUEST_CODE_SUBMIT) {
				setResult(RESULT_OK);
				finish();
			} else if (requestCode == REQUEST_CODE_LOGIN) {
				startActivitySubmit();
			}
			break;
		}
		case RESULT_CANCELED: {

			break;
		}
		default: {

			break;
		}
		}
	}
}
