/*
 * Collects a card number, an ID number entered twice, a phone number and an amount for a
 * phone-verified charge, then submits them. queryBankList loads previously used cards in the
 * background into banks for the spinner, and picking one splits its id back into the ID, phone and
 * card fields. The charge button runs validateAll on the typed values. When that returns an empty
 * message, doCharge creates a charge order and passes its id and time, with the field values, to
 * ApplyTelpayForAllinpay, then maps the returned code to a dialog.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.money.AllInPayPhonePayCardHisRecord;
import cn.com.talletia.caipiao.net.bean.money.AllInPayPhonePayCardHisResponseBean;
import cn.com.talletia.caipiao.net.service.money.AllInPayPhonePayCardHisQuery;
import cn.com.talletia.caipiao.net.service.money.ChargeOrderCreate;

import com.tornerix.caipiao.android.DicObj;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.ApplyTelpayForAllinpay;
import com.tornerix.caipiao.android.utils.AllinPayTelpayUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;
import com.tornerix.caipiao.android.validate.MoneyInTelpayValidate;

import java.util.ArrayList;
import java.util.List;

public class MoneyInTelpay extends CaiPiaoActivity {
	/**
	 * Each entry's id packs "cardId_phone_bankcard" and its description holds the label shown in
	 * the spinner. The first entry is a placeholder with an empty id.
	 */
	private List<DicObj> banks;
	private MoneyInTelpayValidate validater;
	private Spinner cardInfo;
	private EditText cardNo;
	private EditText idNo1;
	private EditText idNo2;
	private EditText phoneNo;
	private EditText money;
	private TextView click;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.money_telpay);
	    
	    cardInfo = (Spinner)findViewById(R.id.spinner1);
	    cardNo = (EditText)findViewById(R.id.editText2);
	    idNo1 = (EditText)findViewById(R.id.editText3);
	    idNo2 = (EditText)findViewById(R.id.editText6);
	    phoneNo = (EditText)findViewById(R.id.editText4);
	    money = (EditText)findViewById(R.id.editText5);
	    
	    click = (TextView)findViewById(R.id.textView7);
    
	    validater = new MoneyInTelpayValidate(this);
	    
	    // Both ID fields start with the same stored ID number, and the phone field starts with the
	    // stored phone.
	    idNo1.setText(cp.us_cardid);
	    idNo2.setText(cp.us_cardid);
	    phoneNo.setText(cp.us_phone);
	    
	    Button btn = (Button) findViewById(R.id.button1);
	    btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int intMoney = NumberUtils.getInit().strToIntX100(money.getText().toString());
				// validateAll returns "" when every check passes; any other string is the message
				// to show.
				String msg = validater.validateAll(cardNo.getText().toString(), idNo1.getText().toString(), idNo2.getText().toString(),
						phoneNo.getText().toString(),intMoney);
				if ("".equals(msg))
					doCharge();
				else
					showShortToast(msg);
			}
		});
	    
	    cardInfo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				DicObj t = (DicObj)cardInfo.getSelectedItem();
				// The placeholder entry has an empty id, so selecting it leaves the fields as they
				// are.
				if ("".equals(t.getId())) return;
				
				// The id is split in the order it was built in queryBankList: for example, "A_B_C"
				// gives ID A, phone B and card C.
				String[] i = t.getId().split("_");
			    idNo1.setText(i[0]);
			    idNo2.setText(i[0]);
			    phoneNo.setText(i[1]);
			    cardNo.setText(i[2]);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	    
	    Button btn1 = (Button)findViewById(R.id.button2);
	    btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller receives RESULT_CANCELED when the user backs out.
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	    
	    click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			    Intent intent = new Intent(MoneyInTelpay.this,MoreHelp.class);
			    intent.putExtra("URL", "http://wap.lottery.example/android/help/pay/telpaylist.html");
			    startActivity(intent);				
			}
		});
	    
	    queryBankList();
	}
	
	private void doCharge() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					// The amount is read again on the worker thread from the field that
					// validateAll already accepted.
					int intMoney = NumberUtils.getInit().strToIntX100(money.getText().toString());
					ChargeOrderCreate option = new ChargeOrderCreate();
					option.setMoney(intMoney+"");
					option.setPayType("104");
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						String createTime = option.getResult().getOrderTime();
						String orderId = option.getResult().getOrderId();
						//申请短信验证
						ApplyTelpayForAllinpay apply = new ApplyTelpayForAllinpay();
						String result = apply.apply(MoneyInTelpay.this, cp.us_userid,orderId,createTime,
								cardNo.getText().toString(), intMoney+"",idNo1.getText().toString(), phoneNo.getText().toString());
						
						Log.i("telpay", result);
						// "0000" shows the success dialog and "-0000" the generic failure text.
						// Any other code is looked up in the response-code table of AllinPayTelpayUtils.
						if ("0000".equals(result))
						{
							String msg = getResources().getString(
									R.string.message_telpay_apply_ok);
							createAlertDailog(msg, DIALOG_BTN_TYPE_FINISH);
						}
						else if ("-0000".equals(result))
						{
							String msg = getResources().getString(
									R.string.message_telpay_apply_error);
							createAlertDailog(msg, DIALOG_BTN_TYPE_NONE);
						}
						else
						{
							String msg =getResources().getString(R.string.message_telpay_apply_error_code)+"\n";
							msg += AllinPayTelpayUtils.getInit().getValue(AllinPayTelpayUtils.DIC_TYPE_REQS_CODE, result);
							createAlertDailog(msg, DIALOG_BTN_TYPE_NONE);
						}
					}
					else
					{
						// A failed order creation is worded by MsgUtils from key 30003 with the
						// server's error code and description.
						String msg = MsgUtils.getInit().getValue(30003, option.getErrorCode(), option.getErrorDesc());
						createAlertDailog(msg, DIALOG_BTN_TYPE_NONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				} finally {
					progressDialog.dismiss();
				}
			}
		}.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Whatever the requestCode, a RESULT_OK from a started screen closes this one as well.
		// Other result codes are ignored.
		switch (resultCode) {
		case RESULT_OK: {
			finish();
			break;
		}
		}
	}
	
	private void queryBankList() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					// The list is rebuilt on every call, so a repeated query does not keep old
					// entries.
					banks = new ArrayList<DicObj>();
					AllInPayPhonePayCardHisQuery query = new AllInPayPhonePayCardHisQuery();
					doService(query,DO_SERVICE_DEFAULT_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()))
					{
						AllInPayPhonePayCardHisResponseBean set = query.getResult();
						List<AllInPayPhonePayCardHisRecord> l = set.getRecords();
						
						// With no history the spinner and its label are hidden. The return still
						// passes through finally, so the dialog is dismissed.
						if (l==null||l.size() == 0)
						{
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									cardInfo.setVisibility(View.GONE);
									TextView t = (TextView)findViewById(R.id.textView1);
									t.setVisibility(View.GONE);
								}
							});
							return;
						}
						String bankname;
						banks.add(new DicObj("","请选择"));
						for (AllInPayPhonePayCardHisRecord i:l)
						{
							bankname = i.getBankName();
							String card = i.getBankcard();
							// A record without a bank name shows the first 6 and last 4 digits, so
							// "6222020012345678" becomes "622202****5678". With a name it shows
							// "Name: ****5678". A card number shorter than the substring bounds
							// throws, and the catch block then hides the spinner and shows the
							// network-error toast.
							if ((bankname==null)||(bankname.equals("")))
								bankname = card.substring(0, 6)+"****"+card.substring(card.length()-4, card.length());
							else
								bankname += ": ****"+card.substring(card.length()-4, card.length());
							
							banks.add(new DicObj(i.getCardId()+"_"+i.getPhone()+"_"+i.getBankcard(),bankname));
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// SimpleAdapter reads each entry's "description" key into text1,
								// so the spinner shows the labels built above.
								final SimpleAdapter adapter = new SimpleAdapter(MoneyInTelpay.this,
										banks, android.R.layout.simple_spinner_item,
										new String[]{"description"}, new int[]{android.R.id.text1});
								adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
								cardInfo.setAdapter(adapter);
							}
						});
					}
					else {
						// A refused query hides the spinner and its label, just like an empty
						// history.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								cardInfo.setVisibility(View.GONE);
								TextView t = (TextView)findViewById(R.id.textView1);
								t.setVisibility(View.GONE);
							}
						});
					}
				} catch (Exception e) {
					// After an exception the spinner is hidden, so the user can still type the
					// card details by hand.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							cardInfo.setVisibility(View.GONE);
							TextView t = (TextView)findViewById(R.id.textView1);
							t.setVisibility(View.GONE);
						}
					});
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				} finally {
					progressDialog.dismiss();
				}
			}
		}.start();
	}
}
