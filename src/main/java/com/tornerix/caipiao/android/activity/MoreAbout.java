/*
 * Static about screen that loads the more_about layout and sets its first text view to the
 * app_version string resource.
 */
package com.tornerix.caipiao.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornerix.caipiao.android.R;

/**
 * 关于：静态页面，显示客户端版本
 */
public class MoreAbout extends CaiPiaoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_about);
		((TextView) findViewById(R.id.textView1)).setText(R.string.app_version);
	}
}
