/*
 * Lets the user bind a bank card. onCreate fills the province spinner from the shared cp.cities
 * list and swaps the city spinner's list whenever a province is picked. It also starts
 * queryBankList on a background thread to fill the bank spinner from a dictionary query. The OK
 * button runs doBind, which validates all selections and text fields on the UI thread. Only then
 * does it send a BankCardBind request on another thread, with the password hashed by MD5Util;
 * success ends the activity with RESULT_OK and cancel ends it with RESULT_CANCELED.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import cn.com.talletia.caipiao.net.bean.sys.QueryDicRecord;
import cn.com.talletia.caipiao.net.service.money.BankCardBind;
import cn.com.talletia.caipiao.net.service.sys.QueryDic;
import cn.com.talletia.caipiao.net.util.MD5Util;

import com.tornerix.caipiao.android.DicArea;
import com.tornerix.caipiao.android.DicObj;
import com.tornerix.caipiao.android.DicProvince;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.validate.MoneyBankcardBindValidate;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡绑定
 */
public class MoneyBankcardBind extends CaiPiaoActivity {
	private Button ok, cancel;
	private Spinner bankId, provinceId, cityId;
	
	private EditText subbranch,bankcard,cardName,password;
	private MoneyBankcardBindValidate validater;
	/**
	 * Bank entries for the bank spinner, rebuilt by queryBankList on its worker thread and then
	 * handed to the adapter on the UI thread.
	 */
	private List<DicObj> banks;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_bankcard_bind);
		validater = new MoneyBankcardBindValidate(this);
		bankId = (Spinner) findViewById(R.id.spinner3);
		provinceId = (Spinner) findViewById(R.id.spinner1);
		cityId = (Spinner) findViewById(R.id.spinner2);
		subbranch = (EditText)findViewById(R.id.editText4);
		bankcard = (EditText)findViewById(R.id.editText5);
		cardName = (EditText)findViewById(R.id.editText6);
		password = (EditText)findViewById(R.id.editText7);
		ok = (Button)findViewById(R.id.button1);
		cancel = (Button)findViewById(R.id.button2);
		// The same cp.cities list backs the province spinner and, through getAreas(), the city
		// lists, so a province position maps directly to cp.cities.get(position).
		SimpleAdapter adapter = new SimpleAdapter(MoneyBankcardBind.this, cp.cities, 
				android.R.layout.simple_spinner_item,
				new String[]{"description"},new int[]{android.R.id.text1});
				adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				provinceId.setAdapter(adapter);
				provinceId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Position 0 is treated as having no cities, so the city spinner is
						// cleared and disabled instead of receiving an adapter.
						if(position==0){
							cityId.removeAllViewsInLayout();
							cityId.setEnabled(false);
						}else{
							SimpleAdapter adapter = new SimpleAdapter(MoneyBankcardBind.this, cp.cities.get(position).getAreas(), 
									android.R.layout.simple_spinner_item,
									new String[]{"description"},new int[]{android.R.id.text1});
									adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
									cityId.setAdapter(adapter);
									cityId.setEnabled(true);
						}
					}
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
				// Stays disabled until a province other than position 0 is picked.
				cityId.setEnabled(false);
				ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						doBind();
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setResult(RESULT_CANCELED);
						finish();
					}
				});	
				// The bank spinner has no adapter until this query succeeds; if it fails, only a
				// toast is shown and the spinner stays empty.
				queryBankList();
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	private void queryBankList() {
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			public void run() {
				try{
					// The list is built off the UI thread, and the adapter is created inside
					// runOnUiThread because Android views may only be changed on the UI thread.
					banks = new ArrayList<DicObj>();
					QueryDic query = new QueryDic();
					query.setDicId("102");
					doService(query, DO_SERVICE_DEFAULT_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
						List<QueryDicRecord> l = query.getResult().getRecords();
						// A leading prompt entry comes before the records, so bank position 0 is
						// not a real bank; for example, two records give three entries.
						banks.add(new DicObj("","\u8bf7\u9009\u62e9"));
						for(QueryDicRecord i:l){
							banks.add(new DicObj(i.getId(),i.getDescription()));
						}
						runOnUiThread(new Runnable(){
							public void run() {
								SimpleAdapter adapter = new SimpleAdapter(MoneyBankcardBind.this, banks, 
										android.R.layout.simple_spinner_item,
										new String[]{"description"},new int[]{android.R.id.text1});
										adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
										bankId.setAdapter(adapter);
							}
						});
						

					} 
				}catch(Exception e){
					e.printStackTrace();
					 showShortToast(R.string.message_net_error);
				}finally{
					// Runs on success, on a non-success code and on exceptions, so the progress
					// dialog is closed whichever way the query ends.
					progressDialog.dismiss();
				}
			}
		}.start();
	}
	
	private void doBind() {
		// The three selected items are read on the UI thread before validation, and the worker
		// thread below takes its ids from these same objects.
		DicObj o = (DicObj)bankId.getSelectedItem();
		DicProvince p = (DicProvince)provinceId.getSelectedItem();
		DicArea a = (DicArea)cityId.getSelectedItem();
		// validateAll returns an empty string when every input passes and otherwise the message to
		// show, so no request is sent for invalid input.
		String s= validater.validateAll(o,p,a,subbranch.getText().toString(),bankcard.getText().toString(),cardName.getText().toString(),password.getText().toString());
		
		if(!"".equals(s)){
			 showShortToast(s);
		}else{			
			showDialog(DIALOG_TYPE_PROGRESS);
			new Thread(){
				public void run() {
					try{
						BankCardBind option = new BankCardBind();
						option.setBankId(o.getId());
						option.setProvinceId(p.getProvinceId());
						option.setCityId(a.getAreaId());
						option.setSubbranch(subbranch.getText().toString());
						option.setBankcard(bankcard.getText().toString());
						option.setCardName(cardName.getText().toString());
						// Only the hex MD5 digest of the password goes into the request, not the
						// entered text.
						option.setPassword(MD5Util.MD5EncodeToHex(password.getText().toString()));
						// The same code 30008 is passed to MsgUtils below to build the success
						// message from the returned error code and description.
						doService(option, 30008);
						if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
							showShortToast(MsgUtils.getInit().getValue(30008, option.getErrorCode(), option.getErrorDesc()));
							// RESULT_OK tells the calling screen the card was bound; on a
							// non-success code the activity stays open.
							setResult(RESULT_OK);
							finish();
						}
					}catch(Exception e){
						e.printStackTrace();
						 showShortToast(R.string.message_net_error);
					}finally{
						progressDialog.dismiss();
					}
				}
				
			}.start();
		}
		
		
	}
}
