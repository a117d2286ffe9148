/*
 * Hosts five child screens as tabs inside one activity group and puts a login/register header
 * above them, driven by the shared login state in the application object (us_isLogin, us_username,
 * us_isAuto). onCreate reads an optional push message from the launching intent and builds the
 * tabs. onStart opens the matching push window once, and onResume refreshes the header each time
 * the screen returns. Tabs 2 and 3 need a login: a logged-out tap opens the login screen with the
 * tab index as request code, and onActivityResult switches to that tab on success. The back key
 * asks before logging out, stopping the background service and finishing.
 */
package com.tornerix.caipiao.android.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talletia.caipiao.net.service.user.UserLogout;

import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.dialog.CPProgressDialog;
import com.tornerix.caipiao.android.serivce.ComputeIssueService;
import com.tornerix.caipiao.android.utils.NetworkControl;

import org.apache.http.HttpHost;

public class MainTabActivity extends ActivityGroup {

	public TabHost tab_host;
	private TextView username, reg;
	private CaiPiaoApplication cp;
	/**
	 * Push-message fields copied from the launching intent in onCreate and consumed once by
	 * onStart.
	 */
	private String msgid, url, urlImg, type, title, content;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, so a login finished in another activity shows the
		// user name here without rebuilding the tabs.
		if (cp.us_isLogin) {

			reg.setText("");
			reg.setVisibility(View.GONE);
			username.setText(cp.us_username);

		} else {
			reg.setVisibility(View.VISIBLE);
			reg.setText(R.string.more_login_btn_reg);
			username.setText(R.string.more_login_btn_login);
		}
	
	}

	@Override
	protected void onStart() {
		if(cp.us_isTimeout){
			cp.us_isTimeout=false;
		}
		super.onStart();

		// The current tab index becomes the request code of the login or register screen, so
		// onActivityResult can return to the same tab.
		username.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				checkLoginState(tab_host.getCurrentTab());
			}
		});
		reg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				userReg(tab_host.getCurrentTab());
			}
		});
		
		// Routes the push message by type: "4" opens the picture window with urlImg and url, "2"
		// the web window with url, and any other value, null included, the text window with title
		// and content; msgid is always passed.
		if(title!=null&&!"".equals(title)){
			Intent i;
			if("4".equals(type)){
				i = new Intent(this,PushWindowForPic.class);
				i.putExtra("urlImg", urlImg);
				i.putExtra("url", url);
			}else if("2".equals(type)){
				i = new Intent(this,PushWindowForWeb.class);
				i.putExtra("url", url);
			}else{
				i = new Intent(this,PushWindowForText.class);
				i.putExtra("title", title);
				i.putExtra("content", content);
			}
			i.putExtra("msgid", msgid);
			startActivity(i);
			// Clearing title stops the same push window from reopening on the next onStart, for
			// example when the push window itself closes.
			title=null;
			url=null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		((CaiPiaoApplication) getApplication()).addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab);
		cp = (CaiPiaoApplication) getApplication();
		Intent i = getIntent();
		msgid = i.getStringExtra("msgid");
		url = i.getStringExtra("url");
		urlImg = i.getStringExtra("urlImg");
		type = i.getStringExtra("type");
		title = i.getStringExtra("title");
		content = i.getStringExtra("content");
		// 导航条中添加导航按钮
		username = (TextView) findViewById(R.id.textView2);
		reg = (TextView) findViewById(R.id.textView3);

		tab_host = (TabHost) findViewById(R.id.tab_host);
		// Setup with the local activity manager must come before addTab, because each tab's
		// content is an Intent that the manager starts.
		tab_host.setup(getLocalActivityManager());

		

		// 添加tab
		LayoutInflater inflater = LayoutInflater.from(this);
		// 首页
		View tagView = inflater.inflate(R.layout.main_tab_tag, null);
		// Each tab gets a freshly inflated indicator, and its image button routes clicks through
		// TabClickListener so the login check applies; index 0 here is "TAB_1" showing GameLobby.
		ImageButton i1 = (ImageButton) tagView.findViewById(R.id.icon1);
		i1.setImageResource(R.drawable.main_tab_btn_1);
		i1.setOnClickListener(new TabClickListener(0));
		TabSpec tabSpec = tab_host.newTabSpec("TAB_1");
		tabSpec.setIndicator(tagView);
		tabSpec.setContent(new Intent(this, GameLobby.class));
		tab_host.addTab(tabSpec);
		// 游戏
		tagView = inflater.inflate(R.layout.main_tab_tag, null);
		i1 = (ImageButton) tagView.findViewById(R.id.icon1);
		i1.setImageResource(R.drawable.main_tab_btn_2);
		i1.setOnClickListener(new TabClickListener(1));
		tabSpec = tab_host.newTabSpec("TAB_2");
		tabSpec.setIndicator(tagView);
		tabSpec.setContent(new Intent(this, ShowIndex.class));
		tab_host.addTab(tabSpec);
		// 我的彩票
		tagView = inflater.inflate(R.layout.main_tab_tag, null);
		i1 = (ImageButton) tagView.findViewById(R.id.icon1);
		i1.setImageResource(R.drawable.main_tab_btn_3);
		i1.setOnClickListener(new TabClickListener(2));
		tabSpec = tab_host.newTabSpec("TAB_3");
		tabSpec.setIndicator(tagView);
		tabSpec.setContent(new Intent(this, MineIndex.class));
		tab_host.addTab(tabSpec);
		// 我的帐户
		tagView = inflater.inflate(R.layout.main_tab_tag, null);
		i1 = (ImageButton) tagView.findViewById(R.id.icon1);
		i1.setImageResource(R.drawable.main_tab_btn_4);
		i1.setOnClickListener(new TabClickListener(3));
		tabSpec = tab_host.newTabSpec("TAB_4");
		tabSpec.setIndicator(tagView);
		tabSpec.setContent(new Intent(this, MoneyIndex.class));
		tab_host.addTab(tabSpec);
		// 更多
		tagView = inflater.inflate(R.layout.main_tab_tag, null);
		i1 = (ImageButton) tagView.findViewById(R.id.icon1);
		i1.setImageResource(R.drawable.main_tab_btn_5);
		i1.setOnClickListener(new TabClickListener(4));
		tabSpec = tab_host.newTabSpec("TAB_5");
		tabSpec.setIndicator(tagView);
		tabSpec.setContent(new Intent(this, MoreIndex.class));
		tab_host.addTab(tabSpec);

		// The app opens on the first tab.
		tab_host.setCurrentTab(0);

	}

	// 检查系统是否已经登录
	private boolean checkLoginState(int idx) {
		// Returns the login flag at once, so a logged-out call returns false after starting
		// MoreLogin; any tab switch happens later in onActivityResult.
		if (!cp.us_isLogin) {
			Intent i = new Intent(this, MoreLogin.class);
			startActivityForResult(i, idx);
		}
		return cp.us_isLogin;
	}

	// 用户注册
	private boolean userReg(int idx) {
		// Same flow as checkLoginState but opens the registration screen; the tab index is still
		// the request code.
		if (!cp.us_isLogin) {
			Intent i = new Intent(this, MoreRegister.class);
			startActivityForResult(i, idx);
		}
		return cp.us_isLogin;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK switches tabs; requestCode is the tab index (0 to 4) passed from the
		// header or tab click, so a login started from tab 3 lands on tab 3. Other results keep
		// the current tab.
		switch (resultCode) {
		case RESULT_OK:
			TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
			tabHost.setCurrentTab(requestCode);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 点击Tab事件
	public class TabClickListener implements OnClickListener {
		public int idx = 0;

		public TabClickListener(int idx) {
			this.idx = idx;
		}

		public void onClick(View v) {
			// Indices 2 and 3 (MineIndex, MoneyIndex) need a login, and the rest switch directly.
			// For idx 3 while logged out, checkLoginState starts MoreLogin with code 3 and returns
			// false, so no switch happens here.
			if ((idx != 2 && idx != 3) || checkLoginState(idx)) {
				TabHost tabHost = (TabHost) findViewById(R.id.tab_host);
				tabHost.setCurrentTab(idx);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so the default finish does not run; the dialog
		// depends on whether auto-login is on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cp.us_isAuto) {
				autoCheckDialog();
			} else {
				exitDialog();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void autoCheckDialog() {
		final AlertDialog dlg = (new AlertDialog.Builder(this)).create();
		dlg.show();
		Window window = dlg.getWindow();
		// The custom layout is set after show() so the dialog's own content setup does not
		// overwrite it.
		window.setContentView(R.layout.dialog_exit);
		final CheckBox cb = (CheckBox)window.findViewById(R.id.checkBox1); 
		Button ok = (Button) window.findViewById(R.id.button1);
		ok.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// 选择不保留自动登录时删除记录
				if(!cb.isChecked()){
					cp.us_isAuto = false;
					SharedPreferences sp = MainTabActivity.this.getSharedPreferences("zte-caipiao-preferences", Activity.MODE_PRIVATE);
					SharedPreferences.Editor spe = sp.edit();
					spe.remove("zte-caipiao-password");
					spe.putBoolean("zte-caipiao-autologin", false);
					spe.commit();
				}
				doLogout();
				clearService();
				dlg.dismiss();
			}
		});
		Button cel = (Button) window.findViewById(R.id.button2);
		cel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dlg.cancel();
			}
		});
	}

	/**
	 * Cancels the service's notification by its id, then stops the service.
	 */
	private void clearService(){
		// 取消通知
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(ComputeIssueService.NOTIFICATION_ID);
		// 关闭计数服务
		Intent intent = new Intent();
		intent.setAction("com.tornerix.caipiao.android.serivce.computeIssue");
		// setPackage makes the action intent explicit, which newer Android releases require for
		// stopService.
		intent.setPackage(getPackageName());
		stopService(intent);
		Log.i("hi", "super.onTerminate();");
	}
	/**
	 * Plain exit confirmation used when auto-login is off; confirming does the same logout and
	 * cleanup as autoCheckDialog without touching preferences.
	 */
	private void exitDialog() {
		final AlertDialog dlg = (new AlertDialog.Builder(this)).create();
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.dialog_confirm);
		((TextView) window.findViewById(R.id.textView1)).setText(R.string.confirm_dialog_exit_title);
		((TextView) window.findViewById(R.id.textView2)).setText(R.string.confirm_dialog_exit_desc);
		Button ok = (Button) window.findViewById(R.id.button1);
		ok.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				doLogout();
				clearService();
				dlg.dismiss();
			}
		});
		Button cel = (Button) window.findViewById(R.id.button2);
		cel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dlg.cancel();
			}
		});
	}

	/**
	 * The logout request runs on its own thread because network calls are not allowed on the UI
	 * thread, and its errors are ignored. The 100 ms sleep gives it a head start before finish().
	 * finish() runs whether or not a user is logged in.
	 */
	private void doLogout() {
		if (cp.us_isLogin) {
			new Thread() {

				public void run() {
					try {
						UserLogout option = new UserLogout();
						HttpHost proxy = NetworkControl.getProxy(MainTabActivity.this);
						option.doRequest(proxy);
					} catch (Exception e) {
					}
				}
			}.start();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
		finish();
	}

	/******************* 进度操作对话框 **************************/
	CPProgressDialog progressDialog;
	/**
	 * Dialog id passed to showDialog by code that wants the progress spinner.
	 */
	public static final int DIALOG_TYPE_PROGRESS = 100;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_TYPE_PROGRESS:
			// Reuses the dialog while it is still showing and otherwise builds a new one; any
			// other id falls through and returns null.
			if (progressDialog != null && progressDialog.isShowing()) {
				return progressDialog;
			}
			progressDialog = new CPProgressDialog(this);
			progressDialog.setTitle(R.string.dialog_progress_title);
			progressDialog.setMassage(R.string.dialog_progress_content);
			return progressDialog;
		}
		return dialog;
	}

	protected void showShortToast(final CharSequence s) {
		// Toasts are posted through runOnUiThread, so both overloads can be called from worker
		// threads.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MainTabActivity.this, s, Toast.LENGTH_SHORT).show();
			}
		});
	}

	protected void showShortToast(final int s) {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MainTabActivity.this, s, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
}
