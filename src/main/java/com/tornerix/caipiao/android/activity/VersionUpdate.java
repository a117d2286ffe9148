/*
 * Shows an update offer from the GetVersion.Version passed under the "GAME" extra: an image scaled
 * to screen width, plus three buttons. The first button stores ver.version as skipped in private
 * preferences and finishes with RESULT_OK. The second opens ver.url in a VIEW intent if the SD
 * card test passes. The third just closes. When compelThan is at least cVersion, skipping is
 * disabled and closing returns RESULT_CANCELED instead of RESULT_OK. The SD card test result is
 * cached in static fields.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.net.GetVersion;

import java.io.File;
import java.util.Date;

public class VersionUpdate extends CaiPiaoActivity {

	private Button btn1;
	private Button btn2;
	private Button btn3;
	private GetVersion.Version ver;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.version_update);
		ver = (GetVersion.Version) getIntent().getSerializableExtra("GAME");
		btn1 = (Button) findViewById(R.id.button1);
		if (ver.compelThan >= ver.cVersion) {
			btn1.setEnabled(false);
			btn1.setBackgroundResource(R.drawable.button_4_disable);
		} else {
			btn1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					SharedPreferences sp = getSharedPreferences(
							"zte-caipiao-preferences", Context.MODE_PRIVATE);
					SharedPreferences.Editor spe = sp.edit();
					spe.putInt("zte-caipiao-skip-version", ver.version);
					spe.commit();
					// All buttons are disabled before finish() so a quick second tap cannot act
					// again.
					disableBtn();
					setResult(RESULT_OK);
					finish();
				}
			});
		}
		btn2 = (Button) findViewById(R.id.button2);
		btn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Log.i("hi", ver.url);
				// If the card is not writable, only a toast is shown and the buttons stay enabled.
				// A retry reads the cached result and does not test the card again.
				if (isSDCardAvailable()) {
					Intent intent = new Intent("android.intent.action.VIEW", Uri
							.parse(ver.url));
					startActivity(intent);
					showLongToast("将调用浏览器下载更新包，请下拉通知栏查看下载进度并点击安装更新");
					disableBtn();
				} else {
					showLongToast("当前SD卡不可用无法下载升级包");
				}
			}
		});
		btn3 = (Button) findViewById(R.id.button3);
		btn3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				disableBtn();
				if (ver.compelThan >= ver.cVersion) {
					setResult(RESULT_CANCELED);
				} else {
					setResult(RESULT_OK);
				}
				finish();
			}
		});
		Display mDisplay = getWindowManager().getDefaultDisplay();
		int width = mDisplay.getWidth();
		ImageView iv = (ImageView) findViewById(R.id.imageView1);
		Bitmap bm = returnBitMap(ver.img);
		// The image keeps its aspect ratio at full screen width. 1D forces floating division; for
		// example, a 400x200 image on a 480-wide screen gives 200/400*480 = 240. Integer division
		// would give 0 here.
		int height = (int) (bm.getHeight() * 1D / bm.getWidth() * width);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm,
				width, height, true);
		iv.setImageBitmap(scaledBitmap);
	}
	private void disableBtn(){
		btn1.setEnabled(false);
		btn2.setEnabled(false);
		btn3.setEnabled(false);	
		btn1.setBackgroundResource(R.drawable.button_4_disable);
		btn2.setBackgroundResource(R.drawable.button_4_disable);
		btn3.setBackgroundResource(R.drawable.button_4_disable);
	}

	private static boolean sdcardAvailabilityDetected = false;
	private static boolean sdcardAvailable = false;
	/**
	 * Writability is tested by creating and then deleting a uniquely named file. A false return or
	 * any exception counts as unavailable. The finally block stores the result for later calls
	 * either way.
	 */
	public synchronized static boolean detectSDCardAvailability() {
		boolean result = false;
		String fileName = "";
		try {
			Date now = new Date();
			long times = now.getTime();
			// The current time in milliseconds makes the name unique; for example, 1000 gives
			// "/sdcard/1000.test".
			fileName = "/sdcard/" + times + ".test";
			File file = new File(fileName);
			result = file.createNewFile();
			file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sdcardAvailabilityDetected = true;
			sdcardAvailable = result;
		}
		return result;
	}

	public static boolean isSDCardAvailable() {
		// Only the first call runs the test. Later calls return the stored value for as long as
		// the class stays loaded, so a card inserted afterwards is not noticed.
		if (!sdcardAvailabilityDetected) {
			sdcardAvailable = detectSDCardAvailability();
			sdcardAvailabilityDetected = true;
		}
		return sdcardAvailable;
	}
}
