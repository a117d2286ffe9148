/*
 * Downloads one file from a network URL given in the start intent into the app's private files
 * directory, shows progress in a custom notification, then opens the file as an Android package
 * and stops itself. onCreate posts the notification and onStart reads the download settings and
 * starts a worker thread. The worker sends progress to handler, which runs on the main thread, and
 * onDestroy removes the notification.
 */
package com.tornerix.caipiao.android.serivce;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.webkit.URLUtil;
import android.widget.RemoteViews;

import com.tornerix.caipiao.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpdateSerivce extends Service{
	
	/**
	 * 通知栏ID
	 */
	public static final int NOTIFICATION_ID = 6583549;
	
	private NotificationManager notificationManager;
	private Notification downloadNotification;
	private RemoteViews rv;
	
	/** 全部大小 */
	private int all;
	/** 下载率 */
	private int rate;
	
	private String path;
	private String fileName;
	private String fileEx;
	private int fileSize;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	/**
	 * 执行开始
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification();
	}
	
	/**
	 * 可以接收Intent参数
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		// Settings are read only while path is empty; a later start while path is set reuses them
		// and starts another download thread.
		if(path == null || "".equals(path)){
			path = intent.getStringExtra("download");
			fileName = intent.getStringExtra("fileName");
			fileEx = intent.getStringExtra("fileEx");
			// A missing size defaults to 1,000,000 bytes and only scales the progress bar.
			fileSize = intent.getIntExtra("fileSize", 1000000);
			rate = 0;
		}
		// 启动子线程
		new Thread(){
			@Override
			public void run() {
				try {
					download();
				} catch(Exception e) {
					e.printStackTrace();
				}
				//stop Seriver
				stopSelf();
			}
		}.start();
	}

	/**
	 * 停止
	 */
	@Override
	public void onDestroy() {
		notificationManager.cancel(NOTIFICATION_ID);
		super.onDestroy();
	}
	
	/**
	 * 进行中通知栏
	 */
	private void notification(){
		downloadNotification = new Notification(); 
		rv = new RemoteViews( getPackageName(),R.layout.update_notification); 
		downloadNotification.contentView = rv; 
		downloadNotification.icon = android.R.drawable.stat_sys_download; 
		downloadNotification.tickerText = getResources().getString(R.string.download_notifition_t1);
		downloadNotification.when = System.currentTimeMillis(); 
		final Intent intentOfPush = new Intent();  
		PendingIntent pi = PendingIntent.getService(this,0,intentOfPush, PendingIntent.FLAG_UPDATE_CURRENT); 
		downloadNotification.contentIntent = pi; 
		notificationManager.notify(NOTIFICATION_ID, downloadNotification);
	}
	
	/**
	 * 下载进行中
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// arg1 is the bar maximum and arg2 the current value, both in hundreds of bytes as set
			// in download.
			rv.setProgressBar( R.id.progressBar1, msg.arg1 , msg.arg2 , false);  
			notificationManager.notify(NOTIFICATION_ID, downloadNotification);
			super.handleMessage(msg);
		}
	};
	
	/**
	 * 下载
	 * @throws Exception
	 */
	private void download()throws Exception {
		// A path that is not an http or https URL is skipped without notice, and the worker thread
		// then stops the service.
		if (URLUtil.isNetworkUrl(path)) {
			URL url = new URL(path);
			URLConnection conn = url.openConnection();
			InputStream is = conn.getInputStream();
			if (is != null) {
				File tmpFile = getFileStreamPath(fileName + fileEx);
				// Written world-readable under the app's files directory, and openFile hands this
				// file's URI to another activity.
				FileOutputStream fos = openFileOutput(tmpFile.getName(), MODE_WORLD_READABLE);
				byte[] buf = new byte[40 * 1024];
				int rl;
				// Both values are divided by 100: with fileSize 2,000,000 the maximum is 20,000,
				// and after one full 40,960-byte read the bar shows 409.
				all = fileSize/100;
				try {
					while ((rl = is.read(buf)) > 0) {
						fos.write(buf, 0, rl);
						rate +=rl;
						Message msg = handler.obtainMessage();
						msg.arg1 = all;
						msg.arg2 = rate/100;
						msg.sendToTarget();
						// Pauses 200 ms after each chunk, which also limits how often the
						// notification is redrawn.
						Thread.sleep(200);
					}
				} finally {
					fos.close();
				}
				// Runs after the output stream is closed, so the whole file is on disk before it
				// is opened.
				openFile(tmpFile);
				try {
					is.close();
				} catch (Exception ex) {
				}
			}
		}

	}
	
	/**
	 * 启动下载完的内容
	 * 
	 * @param f
	 */
	private void openFile(File f) {
		Intent intent = new Intent();
		// Needed because the activity is started from a Service context, which has no task of its
		// own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		String type = "application/vnd.android.package-archive";
		// 设置intent的file与MimeType
		intent.setDataAndType(Uri.fromFile(f), type);
		startActivity(intent);
	}
}
