/*
 * Shares a title, content and URL, read from intent extras, through bShare to one of four
 * platforms, one per button. Each share call gets a DemoHandler, which forwards the library's
 * result code as a message to the activity's handler. The handler turns that code into a success
 * or failure toast.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.bshare.BShare;
import com.bshare.core.BSShareHandler;
import com.bshare.core.BSShareItem;
import com.bshare.core.PlatformType;
import com.tornerix.caipiao.android.R;

public class MoreShare extends CaiPiaoActivity {
	/**
	 * Intent extra keys that callers use to pass the title, content and URL.
	 */
	public static final String SHARE_TITLE = "1";
	public static final String SHARE_CONTENT = "2";
	public static final String SHARE_URL = "3";
	
	private Button btnSina;
	private Button btnQQM;
	private Button btnRenRen;
	private Button btnSMS;
	
	// 分享结果提示
	private Handler handler = new Handler() {
		// msg.what carries the bShare result code. RESULT_SHARED shows the success toast; any
		// other code shows the failure toast.
		public void handleMessage(Message msg) {
			showShortToast(msg.what == BSShareHandler.RESULT_SHARED ? R.string.share_ok : R.string.share_failed);
		}
	};
	
	// 把分享回调转给handler
	private static class DemoHandler implements BSShareHandler {
		private Handler handler;
		DemoHandler(Handler handler) { this.handler = handler; }
		public void onResult(int result) { handler.sendEmptyMessage(result); }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_share);
		
		btnSina = (Button)findViewById(R.id.button1);
		btnQQM = (Button)findViewById(R.id.button2);
		btnRenRen = (Button)findViewById(R.id.button3);
		btnSMS = (Button)findViewById(R.id.button4);
		final String title = this.getIntent().getStringExtra(SHARE_TITLE);
		final String content = this.getIntent().getStringExtra(SHARE_CONTENT);
		final String url = this.getIntent().getStringExtra(SHARE_URL);
		// One bShare instance is shared by all four button listeners.
		final BShare bshare = BShare.instance(this);
				
		btnSina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BSShareItem mItem = new BSShareItem(PlatformType.SINAMINIBLOG, title, content, url);
				bshare.share(MoreShare.this, mItem, new DemoHandler(handler));
			}
		});
		
		btnQQM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BSShareItem mItem = new BSShareItem(PlatformType.QQMB, title, content, url);
				bshare.share(MoreShare.this, mItem, new DemoHandler(handler));
			}
		});
		
		btnRenRen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BSShareItem mItem = new BSShareItem(PlatformType.RENREN, title, content, url);
				bshare.share(MoreShare.this, mItem, new DemoHandler(handler));
			}
		});
		
		btnSMS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The SMS item gets the literal "none" in place of the URL extra.
				BSShareItem mItem = new BSShareItem(PlatformType.SMS, title, content, "none");
				bshare.share(MoreShare.this, mItem, new DemoHandler(handler));
			}
		});
	}
}
