/*
 * Shows the user's bound bank card and sends a charge request against it. On creation,
 * queryBindInfo loads the binding on a background thread and keeps the bank, region, card, ID,
 * name and phone in fields. A bound record fills the labels; otherwise MoneyInDnapay1 is opened.
 * The charge button checks the amount and calls doCharge, which creates a charge order and passes
 * its id and time, together with those stored fields, to ApplyTelpayForDnapay. Both background
 * methods show the progress dialog first and dismiss it in finally.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.money.DnapayBindQueryResponseBean;
import cn.com.talletia.caipiao.net.service.money.ChargeOrderCreate;
import cn.com.talletia.caipiao.net.service.money.DnapayBindQuery;

import com.tornerix.caipiao.android.DicArea;
import com.tornerix.caipiao.android.DicProvince;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.ApplyTelpayForDnapay;
import com.tornerix.caipiao.android.utils.AllinPayTelpayUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import org.json.JSONObject;

public class MoneyInDnapay2 extends CaiPiaoActivity{
	private TextView tvBankAdd_P;
	private TextView tvBankAdd_C;
	private TextView tvBankCard;
	private TextView tvIdCard;
	private TextView tvAccName;
	private TextView tvPhone;
	private TextView tvBankName;
	private EditText money;
	
	private String bankName;
	private String bankId;
	
	/**
	 * The ids come straight from the bind query. The text forms of province and city are looked up
	 * afterwards in cp.cities by those ids.
	 */
	private String bankAdd_C;
	private String bankAdd_Cid;
	private String bankAdd_P;
	private String bankAdd_Pid;

	/**
	 * Card, ID, name and phone stay null until queryBindInfo has stored a successful reply, and
	 * doCharge sends whatever they hold at that moment.
	 */
	private String bankCard;
	private String idCard;
	private String accName;
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
	    setContentView(R.layout.money_dnapay2);
	    
	    tvBankAdd_P = (TextView)findViewById(R.id.textView0);
	    tvBankAdd_C = (TextView)findViewById(R.id.textView1);
	    tvBankCard = (TextView)findViewById(R.id.textView2);
	    tvIdCard = (TextView)findViewById(R.id.textView3);
	    tvAccName = (TextView)findViewById(R.id.textView4);
	    tvPhone = (TextView)findViewById(R.id.textView5);
	    tvBankName = (TextView)findViewById(R.id.textView6);
	    money = (EditText)findViewById(R.id.editText5);
    
	    Button btn = (Button) findViewById(R.id.button1);
	    btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The threshold is compared with the value returned by strToIntX100, which is the
				// same integer doCharge later sends as the order amount. Lower values only show a
				// toast.
				if (NumberUtils.getInit().strToIntX100(money.getText().toString())>=2000)
					doCharge();
				else showShortToast(R.string.money_in_dnapay_e1);
			}
		});
	    Button btn1 = (Button) findViewById(R.id.button2);
	    btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	    queryBindInfo();
	}

	private void doCharge() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					// The amount is read again from the field rather than taken from the click
					// check, so it reflects the text as it is when the thread runs.
					int intMoney = NumberUtils.getInit().strToIntX100(money.getText().toString());
					ChargeOrderCreate option = new ChargeOrderCreate();
					option.setMoney(intMoney+"");
					option.setPayType("105");
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						String createTime = option.getResult().getOrderTime();
						String orderId = option.getResult().getOrderId();
						//申请短信验证
						ApplyTelpayForDnapay apply = new ApplyTelpayForDnapay();
						// The SMS-verification request needs the order id and time returned by the
						// order just created, so it can only follow a successful
						// ChargeOrderCreate.
						JSONObject result = apply.apply(MoneyInDnapay2.this, cp.us_userid,orderId,createTime,
								bankId,bankAdd_Pid,bankAdd_Cid,bankAdd_P,bankAdd_C,bankCard,idCard,accName,
								phone, intMoney+"");
						
						// A null reply gets the generic error dialog. Only "0000" gets the success
						// dialog with DIALOG_BTN_TYPE_FINISH; every other code falls to the table
						// lookup below.
						if (result==null)
							createAlertDailog(getResources().getString(R.string.message_dnapay_apply_error), DIALOG_BTN_TYPE_NONE);
						else if ("0000".equals(result.getString("respcode")))
						{
							Log.i("dnapay", result.toString());
							createAlertDailog(getResources().getString(R.string.message_dnapay_apply_ok), DIALOG_BTN_TYPE_FINISH);
						}
						else
						{
							Log.i("dnapay", result.toString());
							String msg= getResources().getString(R.string.message_dnapay_apply_error_code)+"\n";
							// Codes other than "0000" are turned into text through the response-code table of
							// AllinPayTelpayUtils.
							msg += AllinPayTelpayUtils.getInit().getValue(AllinPayTelpayUtils.DIC_TYPE_REQS_CODE, result.getString("respcode"));
							createAlertDailog(msg, DIALOG_BTN_TYPE_NONE);
						}
					}
					else
					{
						// A failed order creation is turned into text by MsgUtils, from key 30003
						// with the server's error code and description.
						String msg = MsgUtils.getInit().getValue(30003, option.getErrorCode(), option.getErrorDesc());
						createAlertDailog(msg, DIALOG_BTN_TYPE_NONE);
					}
				} catch (Exception e) {
					showShortToast(R.string.message_net_error);
				} finally {
					// The dialog is dismissed on every path, including after an exception.
					progressDialog.dismiss();
				}
			}
		}.start();
	}
	/**
	 * Loads the bind info in the background. Bind status "1" fills the screen, any other status
	 * opens MoneyInDnapay1 prefilled with what was returned, and an exception or a refusal other
	 * than TRADB116 (or a session timeout) closes this screen.
	 */
	private void queryBindInfo() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					DnapayBindQuery query = new DnapayBindQuery();
					doService(query, DO_SERVICE_NONE_ERR_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()))
					{
						DnapayBindQueryResponseBean res = query.getResult();
						// The fields are filled before the status check so that both the display
						// branch and the branch that opens MoneyInDnapay1 can use them.
						bankId = res.getBankId();
						bankName = res.getBankName();
						bankAdd_Pid = res.getProvinceId();
						bankAdd_Cid = res.getCityId();
						bankCard = res.getBankcard();
						idCard = res.getCardId();
						accName = res.getCardName();
						phone = res.getPhone();
						if (res!=null&&res.getBindStatus().equals("1"))
						{
							// The province description is chosen by matching provinceId, and the
							// city by matching areaId within that province only. If nothing
							// matches, bankAdd_P and bankAdd_C keep their previous values.
							for (DicProvince li:cp.cities)
								if (li.getProvinceId().equals(bankAdd_Pid))
								{
									bankAdd_P = li.getDescription();
									for (DicArea lj:li.getAreas())
										if (lj.getAreaId().equals(bankAdd_Cid))
											bankAdd_C = lj.getDescription();
								}
							// Views are changed on the UI thread; the lookups above run on the
							// worker thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									tvBankAdd_P.setText(bankAdd_P);
									tvBankAdd_C.setText(bankAdd_C);
									tvBankCard.setText(bankCard);
									tvIdCard.setText(idCard);
									tvAccName.setText(accName);
									tvPhone.setText(phone);
									tvBankName.setText(bankName);
								}
							});
						}
						else
						{
							// Any status other than "1" opens the binding screen prefilled with
							// the returned values. This screen is not finished here.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MoneyInDnapay2.this,MoneyInDnapay1.class);
									intent.putExtra("bankId", bankId);
									intent.putExtra("bankName", bankName);
									intent.putExtra("bankAdd_Pid", bankAdd_Pid);
									intent.putExtra("bankAdd_Cid", bankAdd_Cid);
									intent.putExtra("bankCard", bankCard);
									intent.putExtra("idCard", idCard);
									intent.putExtra("accName", accName);
									intent.putExtra("phone", phone);
									startActivity(intent);
								}
							});
						}
					}
					else if ("TRADB116".equals(query.getErrorCode()))
					{
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								//未绑定，跳转到绑定页面
								Intent intent = new Intent(MoneyInDnapay2.this,MoneyInDnapay1.class);
								startActivity(intent);
							}
						});
					}
					else if (!NET_RETURN_CODE_TIMEOUT.equals(query.getErrorCode()))
					{
						// 900004 has shown the timeout alert already
						showShortToast(query.getErrorDesc());
						// Non-timeout refusals close the screen after the toast.
						finish();
					}
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
					finish();
				} finally {
					progressDialog.dismiss();
				}
			}
		}.start();
	}
}
