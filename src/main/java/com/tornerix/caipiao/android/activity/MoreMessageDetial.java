/*
 * Shows one message: the title, sender and time come from intent extras keyed by the MSG_*
 * constants, and the body is fetched by MSG_ID on a worker thread. The progress dialog is closed
 * after the fetch whether it succeeded, failed or threw.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.news.GetNewsByIDResponseBean;
import cn.com.talletia.caipiao.net.service.news.GetNewsByID;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;

public class MoreMessageDetial extends CaiPiaoActivity {

	public static final String MSG_ID = "MSG_ID";
	public static final String MSG_SENDER = "MSG_SENDER";
	public static final String MSG_TITLE = "MSG_TITLE";
	public static final String MSG_TIME = "MSG_TIME";
	
	private TextView title,sender,time,content;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.more_message_detial);
        title = (TextView)findViewById(R.id.textView1);
        sender = (TextView)findViewById(R.id.textView2);
        time = (TextView)findViewById(R.id.textView3);
        content = (TextView)findViewById(R.id.textView4);
        
        title.setText(getIntent().getStringExtra(MSG_TITLE));
        sender.setText(getIntent().getStringExtra(MSG_SENDER));
        time.setText(DateUtils.getInit().YMDHMS2YMDHM(getIntent().getStringExtra(MSG_TIME)));
    }
	
	@Override
    protected void onStart() {
        super.onStart();
		// Because the fetch happens in onStart rather than onCreate, the content reloads every
		// time the screen becomes visible again.
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread(){
			@Override
			public void run() {
				try{
					final GetNewsByID query = new GetNewsByID();
					query.setMsgId(getIntent().getStringExtra(MSG_ID));
					doService(query, 20003);
					if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())){
						// The body is set on the UI thread because this code runs on the worker
						// thread; on an error code the content view stays empty.
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								GetNewsByIDResponseBean r = query.getResult();
								content.setText(r.getMsgContent());
							}
						});
						
					}
				}catch(Exception e){
					e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						progressDialog.dismiss();
					}
	    		});
			}
		}.start();
    }
	
}
