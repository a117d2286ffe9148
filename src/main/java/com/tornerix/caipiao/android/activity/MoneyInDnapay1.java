/*
 * Starts a deposit through a telephone-payment application: the user picks province, city and
 * bank, enters card, ID card, name, phone and amount, and the OK button validates these before
 * doCharge runs. onStart pre-fills the fields and selections from the launching intent's extras
 * and then calls queryBankList. That method loads the bank dictionary on a worker thread and
 * selects the bank named by the bankId extra. The province spinner's listener keeps the city list
 * in step with the chosen province. doCharge creates a charge order, submits it with the bank
 * details through ApplyTelpayForDnapay, and shows an alert based on the JSON reply.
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

import cn.com.talletia.caipiao.net.bean.sys.QueryDicRecord;
import cn.com.talletia.caipiao.net.service.money.ChargeOrderCreate;
import cn.com.talletia.caipiao.net.service.sys.QueryDic;

import com.tornerix.caipiao.android.DicArea;
import com.tornerix.caipiao.android.DicObj;
import com.tornerix.caipiao.android.DicProvince;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.ApplyTelpayForDnapay;
import com.tornerix.caipiao.android.utils.AllinPayTelpayUtils;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;
import com.tornerix.caipiao.android.validate.MoneyInDnapayValidate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoneyInDnapay1 extends CaiPiaoActivity {
	private EditText tvBankCard, tvIdCard,tvAccName,tvPhone,tvMoney;
	private Spinner provinceId, cityId, bankId;
	/**
	 * Filled from the intent extras in onStart; bankAdd_Cid and bank_Id are later matched by the
	 * province listener and by queryBankList to preselect the city and the bank.
	 */
	private String bank_Id, bankAdd_Pid, bankAdd_Cid, bankCard, idCard,
			accName, phone;
	private List<DicObj> banks;
	private MoneyInDnapayValidate validater;

	private String bankAdd_P,bankAdd_C;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_dnapay1);
		
		provinceId = (Spinner) findViewById(R.id.spinner1);
		cityId = (Spinner) findViewById(R.id.spinner2);
		bankId = (Spinner) findViewById(R.id.spinner3);
		tvBankCard = (EditText) findViewById(R.id.editText2);
		tvIdCard = (EditText) findViewById(R.id.editText3);
		tvAccName = (EditText) findViewById(R.id.editText6);
		tvPhone = (EditText) findViewById(R.id.editText4);
		tvMoney = (EditText) findViewById(R.id.editText5);

		validater = new MoneyInDnapayValidate(this);
		Button btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Validation takes the province and city descriptions but the bank id. The city
				// stays null when the city spinner has no selection, and the bank id stays null
				// until queryBankList has set an adapter.
				int money_int = NumberUtils.getInit().strToIntX100(tvMoney.getText().toString());
				String strPid = ((DicProvince) provinceId.getSelectedItem()).getDescription();
				String strCid = null;
				if(cityId.getSelectedItem()!=null){
					strCid = ((DicArea) cityId.getSelectedItem()).getDescription();
				}				
				String strBid = bankId.getSelectedItem()==null?null:((DicObj) bankId.getSelectedItem()).getId();
				String s = validater.validateAll(strBid, strPid, strCid, 
						tvBankCard.getText().toString(), 
						tvIdCard.getText().toString(), 
						tvAccName.getText().toString(), 
						tvPhone.getText().toString(), 
						money_int);
				// An empty string from validateAll means every field passed.
				if("".equals(s)){
					doCharge();
				}else{
					showShortToast(s);
				}
				
			}
		});
		btn = (Button) findViewById(R.id.button2);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes without setting a result.
				MoneyInDnapay1.this.finish();		
			}
		});
		

		SimpleAdapter adapter = new SimpleAdapter(this, cp.cities,
				android.R.layout.simple_spinner_item,
				new String[] { "description" },
				new int[] { android.R.id.text1 });
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		provinceId.setAdapter(adapter);

		provinceId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 of cp.cities is treated as having no cities, so the city spinner is
				// cleared and disabled.
				if (position == 0) {
					cityId.removeAllViewsInLayout();
					cityId.setEnabled(false);
				} else {
					List<DicArea> l = cp.cities.get(position).getAreas();
					SimpleAdapter adapter = new SimpleAdapter(
							MoneyInDnapay1.this, l
							, android.R.layout.simple_spinner_item,
							new String[] { "description" },
							new int[] { android.R.id.text1 });
					adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
					cityId.setAdapter(adapter);
					cityId.setEnabled(true);
					// Selects the city whose id equals bankAdd_Cid from the intent. If several
					// match, the last one wins; with no match, the new adapter's first city stays
					// selected.
					int j=0;
					for(DicArea a:l){
						if(a.getAreaId().equals(bankAdd_Cid)){
							cityId.setSelection(j);
						}
						j++;
					}
				}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		cityId.setEnabled(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 银行列表已取到时是回到本界面: 保留用户已填写和选择的内容
		if(bankId.getAdapter()!=null){
			return;
		}
		// These fields are assigned before any province is selected because the province listener
		// reads bankAdd_Cid to choose the city.
		Intent it = getIntent();
		bank_Id = it.getStringExtra("bankId");
		bankAdd_Pid = it.getStringExtra("bankAdd_Pid");
		bankAdd_Cid = it.getStringExtra("bankAdd_Cid");
		bankCard = it.getStringExtra("bankCard");
		idCard = it.getStringExtra("idCard");
		accName = it.getStringExtra("accName");
		phone = it.getStringExtra("phone");
		// The loop has no break, so the last matching province index is selected; with no match,
		// the province spinner keeps its current position.
		int i=0;
		for(DicProvince p:cp.cities){
			if(p.getProvinceId().equals(bankAdd_Pid)){
				provinceId.setSelection(i);
			}
			i++;
		}
		
		tvBankCard.setText(bankCard);
		tvIdCard.setText(idCard);
		tvAccName.setText(accName);
		tvPhone.setText(phone);
		queryBankList();

	}

	private void queryBankList() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread() {
			public void run() {
				try {
					banks = new ArrayList<DicObj>();
					QueryDic query = new QueryDic();
					query.setDicId("102");
					doService(query, DO_SERVICE_DEFAULT_MSG);
					if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
						List<QueryDicRecord> l = query.getResult().getRecords();
						banks.add(new DicObj("","请选择"));
						for (QueryDicRecord i : l) {
							banks.add(new DicObj(i.getId(), i.getDescription()));
						}
						runOnUiThread(new Runnable() {
							public void run() {
								SimpleAdapter adapter = new SimpleAdapter(MoneyInDnapay1.this, banks,
										android.R.layout.simple_spinner_item,
										new String[] { "description" },
										new int[] { android.R.id.text1 });
								adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
								bankId.setAdapter(adapter);
								// Selects the first bank whose id equals the bankId extra. The
								// leading prompt entry is part of banks, so list indices line up
								// with spinner positions.
								int i=0;
								for(DicObj d:banks){
									if(d.getId().equals(bank_Id)){
										bankId.setSelection(i);
										break;
									}
									i++;
								}
								
							}
						});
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

	private void doCharge() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try{
					// The amount is converted again on the worker thread, and the same string goes
					// into both the charge order and the apply request.
					int money_int = NumberUtils.getInit().strToIntX100(tvMoney.getText().toString());
					ChargeOrderCreate option = new ChargeOrderCreate();
					option.setMoney(String.valueOf(money_int));
					option.setPayType("105");
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
						String orderTime = option.getResult().getOrderTime();
						String orderId = option.getResult().getOrderId();
						ApplyTelpayForDnapay atfd = new ApplyTelpayForDnapay();
						// Unlike the click handler, the apply request gets both the province and
						// city ids and their descriptions.
						String strPid = ((DicProvince) provinceId.getSelectedItem()).getProvinceId();
						String strP = ((DicProvince) provinceId.getSelectedItem()).getDescription();
						String strBid = ((DicObj) bankId.getSelectedItem()).getId();
						String strCid=null,strC=null;
						if(cityId.getSelectedItem()!=null){
							strCid = ((DicArea) cityId.getSelectedItem()).getAreaId();
							strC = ((DicArea) cityId.getSelectedItem()).getDescription();
						}
						
						JSONObject json = atfd.apply(MoneyInDnapay1.this,
														cp.us_userid, orderId,orderTime,
														strBid, strPid, strCid, strP, strC,
														tvBankCard.getText().toString(),
														tvIdCard.getText().toString(),
														tvAccName.getText().toString(),
														tvPhone.getText().toString(),
														String.valueOf(money_int));
						// A null reply is reported as an apply error rather than a network error.
						if(json==null){
							createAlertDailog(getResources().getString(R.string.message_dnapay_apply_error),DIALOG_BTN_TYPE_NONE);
						}else{
							// "0000" is the only respcode treated as success, and only this path
							// uses the FINISH button type.
							if("0000".equals(json.getString("respcode"))){ // 申请成功
								Log.i("dnapay",json.toString());
								createAlertDailog(getResources().getString(R.string.message_dnapay_apply_ok),DIALOG_BTN_TYPE_FINISH);
							}else{ // 申请失败
								Log.i("dnapay",json.toString());
								// Any other respcode is shown with its text looked up in the
								// AllinPayTelpayUtils request-code dictionary.
								createAlertDailog(getResources().getString(R.string.message_dnapay_apply_error_code)+"\n"+
										AllinPayTelpayUtils.getInit().getValue(AllinPayTelpayUtils.DIC_TYPE_REQS_CODE, json.getString("respcode")),DIALOG_BTN_TYPE_NONE);
							}
						}
					}else{
						// A failed charge order stops here, before any apply request is sent.
						createAlertDailog(MsgUtils.getInit().getValue(30003, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}
				}catch(Exception e){
					showShortToast(R.string.message_net_error);
				}finally{
					progressDialog.dismiss();
				}
			}
		}.start();
	}
}
