/*
 * Push popup that loads the url extra into a WebView with caching off, and falls back to a fixed
 * help page when the extra is missing or empty. A text view shows the load percentage until it
 * reaches 100. In the background it reports the message id and client serial through PushRuturn.
 * cp.is_pushWindowOpen is true between onStart and onStop.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.service.sys.PushRuturn;

import com.tornerix.caipiao.android.R;

public class PushWindowForWeb extends CaiPiaoActivity {
	private String msgid;
	private String url;
	private WebView wv;
	private TextView prog;
	private Button btnClose;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_window_for_web);
		
		msgid = this.getIntent().getStringExtra("msgid");
		url = this.getIntent().getStringExtra("url");
		// Both null and "" fall back to the built-in help page.
		url = url==null || url.equals("")?"http://wap.lottery.example/android/help/index.html":url;
		prog = (TextView)findViewById(R.id.textView1);
		wv = (WebView)findViewById(R.id.webView1);
		// LOAD_NO_CACHE makes each opening fetch the page again.
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The dimension resource, truncated to an int, becomes the WebView's default font size.
		wv.getSettings().setDefaultFontSize((int) this.getResources().getDimension(R.dimen.web_text_size));
		wv.loadUrl(url);
		wv.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				prog.setText("加载中…"+newProgress+"%");
				// Window progress runs from 0 to 10000, so the 0–100 WebView value is multiplied
				// by 100; for example, 45 becomes 4500.
				setProgress(newProgress*100); 
				// At 100 the label is cleared so no text is left once loading is done.
				if(newProgress == 100)
					prog.setText("");
			}
		});
		btnClose = (Button)findViewById(R.id.button1);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		//发送请求
		new Thread(){
			// Exceptions from the report are ignored, so the page shows either way.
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
