/*
 * Push popup that shows an image scaled to the screen width and opens a link screen when the image
 * is tapped. It reports the message id and client serial to the server on a background thread.
 * onStart and onStop keep a shared flag set while the window is visible.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.sys.PushRuturn;

import com.tornerix.caipiao.android.R;

public class PushWindowForPic extends CaiPiaoActivity {
	private String msgid;
	private String urlImg;
	private String url;
	private ImageView iv;
	private TextView prog;
	private Button btnClose;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_window_for_pic);
		
		msgid = this.getIntent().getStringExtra("msgid");
		urlImg = this.getIntent().getStringExtra("urlImg");
		url = this.getIntent().getStringExtra("url");
		// Without both addresses the window closes before any layout work.
		if(url==null || urlImg==null) {
			finish();
			return;
		}
		
		prog = (TextView)findViewById(R.id.textView1);
		
		btnClose = (Button)findViewById(R.id.button1);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		Display mDisplay = getWindowManager().getDefaultDisplay();
		final int width = mDisplay.getWidth();
		iv = (ImageView)findViewById(R.id.imageView1);
		Bitmap bm = returnBitMap(urlImg);
		// The height keeps the image's aspect ratio at the display width: a 400x300 bitmap on a
		// 720-pixel display gives 0.75 * 720 = 540.
		final int height = (int) ((bm.getHeight()*1.0/bm.getWidth()) * width);
		bm = Bitmap.createScaledBitmap(bm, width, height, true);
		iv.setImageBitmap(bm);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PushWindowForPic.this, MoreAD.class);
				intent.putExtra("URL", url);
				startActivity(intent);
			}
		});
		
		//发送请求
		new Thread(){
			// Sends the message id and cp.us_clientID through PushRuturn. Exceptions are
			// swallowed, so the window behaves the same whether the report succeeds or fails.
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
		// cp.is_pushWindowOpen stays true from onStart until onStop clears it.
		cp.is_pushWindowOpen = true;
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		cp.is_pushWindowOpen = false;
		super.onStop();
	}
}
