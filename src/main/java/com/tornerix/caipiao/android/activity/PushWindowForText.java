/*
 * Push popup that shows a title and content taken from intent extras and closes on its button. In
 * the background it reports the message id with the client serial through PushRuturn and ignores
 * any exception. cp.is_pushWindowOpen is true between onStart and onStop.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.sys.PushRuturn;

import com.tornerix.caipiao.android.R;

public class PushWindowForText extends CaiPiaoActivity {
	private String msgid;
	private TextView title;
	private TextView content;
	private Button btnClose;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_alert);
		
		String set_title = this.getIntent().getStringExtra("title");
		String set_content = this.getIntent().getStringExtra("content");
		msgid = this.getIntent().getStringExtra("msgid");
		
		title = (TextView)findViewById(R.id.textView1);
		content = (TextView)findViewById(R.id.textView2);
		title.setText(set_title);
		content.setText(set_content);
		btnClose = (Button)findViewById(R.id.button1);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		//发送请求
		new Thread(){
			// Runs on its own thread so the report never holds up the popup; any exception is
			// discarded.
			public void run() {
				PushRuturn option = new PushRuturn();
				option.setMsgId(msgid);
				option.setSerialNo(cp.us_clientID);
				try {
					doService(option, DO_SERVICE_NONE_ERR_MSG);
				} catch (Exception e) {
				}
			}
		}.start();
	}
	
	@Override
	protected void onStart() {
		// Set while the popup is visible and cleared in onStop.
		cp.is_pushWindowOpen = true;
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		cp.is_pushWindowOpen = false;
		super.onStop();
	}
}
