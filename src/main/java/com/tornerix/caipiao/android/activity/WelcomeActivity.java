/*
 * Runs the splash screen's start-up sequence and fills the shared application object before
 * handing over to the next screen. onCreate may first offer to remove another installed package.
 * load then prepares preferences and the source id, and on a worker thread checkLan either goes
 * straight on or asks whether network use is allowed. startLoad sets the server address, the
 * default client settings and the client serial, and checkVersion either calls loadData at once or
 * goes through VersionUpdate, whose result reaches loadData via onActivityResult. loadData fills
 * games, ads, layout metrics, login state, issue and sports data and the province/area dictionary,
 * then starts the compute-issue service and opens the main tabs or the guide; the fields cp, sp,
 * su and telMgr are set in load and read by every later step, so load must run first.
 */
package com.tornerix.caipiao.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryRecord;
import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.service.lottery.MoreIssueInfoQuery;
import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.service.sports.FootballListQuery;
import cn.com.talletia.caipiao.net.service.sys.ClientSetupRegister;
import cn.com.talletia.caipiao.net.service.user.QueryUserInfo;
import cn.com.talletia.caipiao.net.service.user.UserLogin;
import cn.com.talletia.caipiao.net.util.ClientConfig;

import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.DicArea;
import com.tornerix.caipiao.android.DicProvince;
import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.guide.ViewPagerActivity;
import com.tornerix.caipiao.android.init.JCZQ;
import com.tornerix.caipiao.android.init.WF11YDJ;
import com.tornerix.caipiao.android.init.WF7LC;
import com.tornerix.caipiao.android.init.WF7XC;
import com.tornerix.caipiao.android.init.WFCJDLT;
import com.tornerix.caipiao.android.init.WFD3;
import com.tornerix.caipiao.android.init.WFD5;
import com.tornerix.caipiao.android.init.WFFC3D;
import com.tornerix.caipiao.android.init.WFQYH;
import com.tornerix.caipiao.android.init.WFSSQ;
import com.tornerix.caipiao.android.net.GetAd;
import com.tornerix.caipiao.android.net.GetVersion;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NetworkControl;
import com.tornerix.caipiao.android.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpHost;

/**
 * Members used here without a declaration in this class, such as doService, showShortToast,
 * NET_RETURN_CODE_SUCCESS, DO_SERVICE_NONE_ERR_MSG, BALL_COUNT and BALL_COUNT_IN_ONE_ROW, come
 * from the CaiPiaoActivity supertype. Most start-up work runs on plain threads created per step,
 * and each step starts the next one at its end, so the order of the whole sequence lives in the
 * tails of the methods rather than in one place.
 */
public class WelcomeActivity extends CaiPiaoActivity {
	/**
	 * Status line of the splash layout. It is written only through setLoadingText, so every update
	 * reaches the UI thread. It is looked up in load, so setLoadingText must not be called before
	 * load has run.
	 */
	private TextView loading;
	/**
	 * Telephony service handle, set in load and read by initLogin and getClientID to get the
	 * device id sent with login and with client registration.
	 */
	private TelephonyManager telMgr;
	/**
	 * Helper whose setItfAddr is called with the application object as the first step of
	 * startLoad, before client registration and the version check.
	 */
	private ServiceUtils su;
	/**
	 * Application-wide object that receives every result of this screen: source id, client serial,
	 * games, ads, layout metrics, login fields, issue state, sports headline and the city
	 * dictionary.
	 */
	private CaiPiaoApplication cp;
	/**
	 * Private preferences file holding the stored start-up choices: source id, client serial, skip
	 * flags for the network prompt, version and guide, and the saved login name, password and
	 * auto-login flag.
	 */
	SharedPreferences sp;
	/**
	 * Set to true by the network-prompt buttons just before they cancel the dialog, so the shared
	 * cancel listener can tell a button press from a back-key cancel and finish the activity only
	 * in the latter case.
	 */
	private boolean isBtnCloseDialog;

	/**
	 * setContentView runs before either branch, so both the removal prompt and load can find the
	 * splash views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The empty activity name only matches a launcher entry whose class name is empty, so in
		// practice the package name decides whether the prompt appears. When it does, loading
		// waits for the user's answer; otherwise load starts right away.
		if (checkPrograme("cn.com.talletia.caipiao", "")) {
			final AlertDialog dlg = new AlertDialog.Builder(this).create();
			// show() comes before setContentView on the window: AlertDialog installs its own
			// content when first shown, so a custom layout set earlier would be replaced.
			dlg.show();
			Window window = dlg.getWindow();
			// The dialog_confirm layout must supply the two text views and two buttons looked up
			// below; a missing id makes findViewById return null and the calls that follow throw.
			window.setContentView(R.layout.dialog_confirm);
			TextView tv = (TextView) window.findViewById(R.id.textView1);
			tv.setText(R.string.confirm_dialog_uninstall_title);

			tv = (TextView) window.findViewById(R.id.textView2);
			tv.setText(R.string.confirm_dialog_uninstall_desc);

			Button ok = (Button) window.findViewById(R.id.button1);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// A package: URI with ACTION_DELETE asks the system to offer removal of the
					// named package. This screen then finishes without loading anything, so the
					// app has to be launched again afterwards.
					Uri packageURI = Uri.parse("package:cn.com.talletia.caipiao");
					Intent uninstallIntent = new Intent(
							Intent.ACTION_DELETE, packageURI);
					startActivity(uninstallIntent);
					dlg.cancel();
					finish();
				}

			});

			Button cel = (Button) window.findViewById(R.id.button2);

			cel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dlg.cancel();
					// Declining removal continues the normal start-up path, exactly as when the
					// package is absent.
					load();
				}

			});
		}else
			load();
	}

	/**
	 * Prepares the shared fields and then hands off to checkLan on a new thread. It must come
	 * before every other step, because checkLan, startLoad and the loaders all read sp, cp, su and
	 * telMgr without null checks.
	 */
	private void load(){
		telMgr = (TelephonyManager) WelcomeActivity.this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// R.id.textView1 here is looked up in the splash layout; the dialogs use the same id but
		// look it up on their own windows, so the lookups do not collide.
		loading = (TextView) WelcomeActivity.this.findViewById(R.id.textView1);
		cp = (CaiPiaoApplication) getApplication();
		sp = getSharedPreferences("zte-caipiao-preferences",
				MODE_PRIVATE);
		su = new ServiceUtils();
		// The source id comes from preferences first. The resource value is used only on the first
		// run and is then stored, so once it is stored a later change to the resource string has
		// no effect on an existing install.
		cp.source_id = sp.getString("zte-caipiao-sourceID", null);
		if (cp.source_id == null) {
			cp.source_id = getResources().getString(R.string.source_id);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("zte-caipiao-sourceID", cp.source_id);
			// commit writes synchronously, so the value is on disk before the worker thread below
			// starts.
			editor.commit();
		}
		// checkLan reads a preference and then either calls startLoad or posts a dialog to the UI
		// thread; running it on this thread lets onCreate return without waiting.
		Thread t = new Thread() {
			public void run() {
				checkLan();
			}
		};
		t.start();
	}
	
	/**
	 * Runs the pre-load steps in order on a new worker thread. initClientID must come before
	 * checkVersion, because the version path can go straight to loadData, which logs in with
	 * cp.us_clientID.
	 */
	private void startLoad(){
		Thread t = new Thread() {
			public void run() {
				try {
					setLoadingText(R.string.loading_check_lan);
					su.setItfAddr(cp);
					// The client configuration is reset to defaults here, before initClientID puts
					// the serial number into it.
					cp.setClientConfigDefault();
					initClientID();
					checkVersion();
				} catch (Exception e) {
					e.printStackTrace();
					showShortToast(R.string.download_notifition_err);
					loadData();
				}
			}
		};
		t.start();
	}
	
	/**
	 * Callers run on worker threads, and Android views may only be changed on the UI thread, so
	 * the text change is posted with runOnUiThread. The parameter is final so the anonymous
	 * Runnable can capture it; msg is a string resource id, not text.
	 */
	private void setLoadingText(final int msg){
		runOnUiThread(new Runnable() {
			public void run() {
				loading.setText(msg);
			}
		});
	}

	/**
	 * Final loading stage on its own worker thread. It always ends in the finally block, which
	 * navigates away whether or not the steps before it succeeded.
	 */
	private void loadData() {
		Thread t = new Thread() {
			public void run() {
				// initGames runs first and outside the try because initGamesIssue iterates
				// cp.mapGames and cp.listGames. An exception thrown here is not caught in this
				// method.
				initGames();
				try {
					GetAd gad = new GetAd();
					cp.ads = gad
							.get(WelcomeActivity.this);
				} catch (Exception e2) {
					// A failed advert download leaves an empty list rather than null, so code
					// reading cp.ads can iterate it without a check.
					cp.ads = new ArrayList<>();
				}
				try {
					// displayWidth is stored before computeBall, which derives the random-button
					// box and ball spacing from it.
					cp.displayWidth = getWindowManager().getDefaultDisplay()
							.getWidth();
					// These four steps run in sequence, and the first one to throw skips the rest:
					// an exception from the login request in initUserState, for example, leaves
					// issue and sports data unloaded. initGamesIssue fills fallback timing before
					// it rethrows, while initSportsIssue never lets an exception out.
					computeBall();
					initUserState();
					initGamesIssue();
					initSportsIssue();
				} catch (Exception e) {
					e.printStackTrace();
					// After a failure the client configuration is reset to defaults, which drops
					// any session values initLogin stored, and a network-error toast is shown;
					// navigation still follows in finally.
					cp.setClientConfigDefault();
					showShortToast(R.string.message_net_error);
				} finally {
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The service is started with an action string plus setPackage, which limits
					// resolution to this app's own package. The action must match a service
					// declared by the app, or startService finds nothing to start.
					intent.setAction("com.tornerix.caipiao.android.serivce.computeIssue");
					intent.setPackage(getPackageName());
					startService(intent);
					
					// initDic sits in finally so the city dictionary exists even after a network
					// failure.
					initDic();
					Intent i;
					// When the skip-guide flag is set, the main tabs open directly; while it is
					// false the guide screen is shown instead. This class only reads the flag and
					// never writes it.
					if (sp.getBoolean(
							"zte-caipiao-skip-guide", false)) {
						i = WelcomeActivity.this
								.getIntent();
						Intent mainIntent = new Intent(
								WelcomeActivity.this,
								MainTabActivity.class);
						// The six extras are copied from the intent that launched this screen, so
						// data passed to the splash reaches the main tabs; an extra that is
						// missing arrives there as null.
						mainIntent.putExtra("type",
								i.getStringExtra("type"));
						mainIntent.putExtra("url", i.getStringExtra("url"));
						mainIntent.putExtra("urlImg",
								i.getStringExtra("urlImg"));
						mainIntent
								.putExtra("title", i.getStringExtra("title"));
						mainIntent.putExtra("msgid",
								i.getStringExtra("msgid"));
						mainIntent.putExtra("content",
								i.getStringExtra("content"));
						WelcomeActivity.this
								.startActivity(mainIntent);
						// finish removes the splash from the back stack, so pressing back on the
						// next screen does not return here.
						WelcomeActivity.this.finish();
					} else {
						Intent viewPageIntent = new Intent(
								WelcomeActivity.this,
								ViewPagerActivity.class);
						WelcomeActivity.this
								.startActivity(viewPageIntent);
						WelcomeActivity.this.finish();
					}
				}
			}
		};
		t.start();
	}
	
	/**
	 * Runs on the worker thread started by load. If the skip-network-prompt flag is already set,
	 * startLoad is called directly. Otherwise the prompt is built on the UI thread: only its OK
	 * button continues loading, while its cancel button and a back-key cancel both close the
	 * activity.
	 */
	private void checkLan() {
		setLoadingText(R.string.loading_check_update);
		boolean skip = sp.getBoolean("zte-caipiao-skip-lan", false);
		if (skip)
			startLoad();
		else
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					final AlertDialog dlg = new AlertDialog.Builder(
							WelcomeActivity.this).create();
					dlg.show();
					Window window = dlg.getWindow();
					// dialog_confirm_lan must provide checkBox1, button1 and button2. As above,
					// the layout is set after show() so AlertDialog does not replace it.
					window.setContentView(R.layout.dialog_confirm_lan);

					final CheckBox cb = (CheckBox) window
							.findViewById(R.id.checkBox1);
					// The box starts checked, so pressing OK without touching it stores the skip
					// flag, and the prompt does not appear on later launches.
					cb.setChecked(true);
					// Reset each time the dialog is built, so a value left over from an earlier
					// dialog cannot suppress finish on a back-key cancel.
					isBtnCloseDialog = false;

					Button ok = (Button) window.findViewById(R.id.button1);
					ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The flag is only ever set to true here; unchecking the box just
							// leaves the stored value as it was.
							if (cb.isChecked()) {
								SharedPreferences.Editor spe = sp.edit();
								spe.putBoolean("zte-caipiao-skip-lan", true);
								spe.commit();
							}
							// Must be set before cancel, because cancel triggers the
							// OnCancelListener; if the flag were still false, the listener would
							// finish the activity right after startLoad had been started.
							isBtnCloseDialog = true;
							dlg.cancel();
							// startLoad starts its own thread, so the click handler returns to the
							// UI thread at once.
							startLoad();
						}

					});

					Button cel = (Button) window.findViewById(R.id.button2);

					cel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The activity finishes either way; the flag only stops the cancel
							// listener from calling finish a second time.
							isBtnCloseDialog = true;
							dlg.cancel();
							finish();
						}

					});

					dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							// Reached for every cancel. When no button has set the flag, as with a
							// back-key press, the prompt counts as refusal and the activity
							// closes.
							if (!isBtnCloseDialog)
								finish();
						}

					});
					// Touches outside the dialog do not cancel it, so only the buttons or the back
					// key can end the prompt.
					dlg.setCanceledOnTouchOutside(false);

				}
			});
	}

	/**
	 * Runs on startLoad's worker thread. It reads the installed version and the server's version
	 * description, then either continues into loadData or opens VersionUpdate for a result. An
	 * exception from getPackageInfo or from the download is logged and treated as "no update".
	 */
	private void checkVersion() throws Exception {
		setLoadingText(R.string.loading_check_update);
		GetVersion getVersion = new GetVersion();
		GetVersion.Version ver = null;
		PackageInfo info = null;
		// The skipped version number defaults to 0; this class only reads it.
		int skip = sp.getInt("zte-caipiao-skip-version", 0);
		try {
			info = getPackageManager().getPackageInfo(this.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			ver = getVersion.get(this,
					"http://wap.lottery.example/android/version/version_APK_0018.xml");
			// The installed versionCode is copied into the server description, so VersionUpdate
			// gets both numbers in the one extra.
			ver.cVersion = info.versionCode;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Loading continues without the update screen when either lookup failed, when the
		// installed code is at least the server's, or when the user skipped exactly that server
		// version. Example: installed 18, server 20 and skip 0 open VersionUpdate; the same with
		// skip 20 goes straight to loadData, and a later server version 21 would prompt again.
		if (info == null || ver == null || (info.versionCode >= ver.version)
				|| skip == ver.version) {
			loadData();
		} else {
				Intent intent = new Intent(WelcomeActivity.this,
						VersionUpdate.class);
				// putExtra with an object requires GetVersion.Version to be Serializable or
				// Parcelable. The key "GAME" must match the key VersionUpdate reads.
				intent.putExtra("GAME", ver);
				// The result comes back through onActivityResult, which looks only at the result
				// code, so request code 0 carries no meaning.
				WelcomeActivity.this.startActivityForResult(intent,0);
		}
	}
	
	/**
	 * Continues or stops start-up after VersionUpdate returns. RESULT_OK resumes loading.
	 * RESULT_CANCELED, which Android also reports when VersionUpdate finishes without setting a
	 * result, closes the splash. Any other code leaves the splash on screen with nothing further
	 * started.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			loadData();
			break;
		case RESULT_CANCELED:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Update prompt built on the UI thread from the version description and the installed package
	 * info. A version counts as mandatory when ver.compelThan is at least the installed
	 * versionCode; then both buttons end in finish, otherwise both end in loadData. Example:
	 * compelThan 18 with installed 18 forces the update; with installed 19 it is optional.
	 */
	private void createUpdateDailog(final GetVersion.Version ver, final PackageInfo info) {
		runOnUiThread(new Runnable() {
			public void run() {
				final AlertDialog dlg = new AlertDialog.Builder(
						WelcomeActivity.this).create();
				dlg.show();
				Window window = dlg.getWindow();
				window.setContentView(R.layout.dialog_confirm);
				TextView tv = (TextView) window.findViewById(R.id.textView1);
				tv.setText(R.string.confirm_dialog_update_title);
				tv = (TextView) window.findViewById(R.id.textView2);
				Button cel = (Button) window.findViewById(R.id.button2);
				// The same comparison is repeated in the OK handler below, so both buttons agree
				// on whether the update is mandatory.
				if (ver.compelThan >= info.versionCode) {
					tv.setText(R.string.confirm_dialog_update_desc1);
					cel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dlg.cancel();
							finish();
						}

					});
				} else {
					tv.setText(R.string.confirm_dialog_update_desc2);
					cel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dlg.cancel();
							loadData();
						}
					});
				}
				Button ok = (Button) window.findViewById(R.id.button1);
				ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The download link is opened only when external storage is mounted;
						// otherwise a toast is shown, and the flow then continues the same way as
						// after a download start.
						if (Environment.getExternalStorageState().equals(
								Environment.MEDIA_MOUNTED)) {
							Uri uri = Uri.parse(ver.url);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							// FLAG_ACTIVITY_NEW_TASK lets the viewer for the link open in its own
							// task.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						} else {
							showShortToast(R.string.message_sdcard_none);
						}
						// dismiss is used here; no cancel listener is attached to this dialog, so
						// the follow-up below is the only continuation.
						dlg.dismiss();
						if (ver.compelThan >= info.versionCode) {
							finish();
						} else {
							loadData();
						}
					}

				});

			}
		});
	}

	/**
	 * Makes sure cp.us_clientID and the client configuration's serial number are set before login.
	 * A stored value is used first; otherwise the server is asked for one, and only a non-empty
	 * answer is stored.
	 */
	private void initClientID() {
		cp.us_clientID = sp.getString(
				"zte-caipiao-clientID", "");
		if ("".equals(cp.us_clientID)) {
			String id = getClientID();
			if ("".equals(id)) {
				// Registration failed or returned nothing, so a fixed fallback serial is used for
				// this run only. It is not stored, so the next launch tries to register again.
				cp.us_clientID = "000000003";
			} else {
				cp.us_clientID = id;
				SharedPreferences.Editor editor = sp.edit();
				editor.putString(
						"zte-caipiao-clientID", id);
				editor.commit();
			}
		}
        // Runs on every path, including the stored and fallback cases, so the configuration always
        // carries the same serial that initLogin sends.
        ClientConfig.getInstance().setSerialNo(cp.us_clientID);

	}

	/**
	 * Copies the saved login name, password and auto-login flag into the application object
	 * whether or not auto-login is on. The login request is made only when the flag is true, and
	 * an exception from it propagates to loadData.
	 */
	private void initUserState() throws Exception {
		cp.us_loginname = sp.getString(
				"zte-caipiao-loginname", "");
		cp.us_password = sp.getString(
				"zte-caipiao-password", "");
		cp.us_isAuto = sp.getBoolean(
				"zte-caipiao-autologin", false);
		if (cp.us_isAuto)
			initLogin();
	}

	/**
	 * Logs in with the saved credentials and, on success, loads the user profile and the account
	 * balance. The session is recorded and the user marked logged in only when all three calls
	 * succeed. Any failure reported by the server resets the client configuration and shows a
	 * login-error toast, while a thrown exception propagates to loadData.
	 */
	private boolean initLogin() throws Exception {
		setLoadingText(R.string.loading_login);
		UserLogin login = new UserLogin();
		login.setLoginId(this.cp.us_loginname);
		login.setPassword(this.cp.us_password);
		// The request also carries the app version from resources, the telephony device id, the
		// device model and the client serial set by initClientID.
		login.setClientVersion(getResources().getString(R.string.app_version));
		login.setIMEI(telMgr.getDeviceId());
		login.setPhoneType(android.os.Build.MODEL);
		login.setSerialNo(cp.us_clientID);
		this.doService(login, DO_SERVICE_NONE_ERR_MSG);
        // Session id, user id and session key go into the client configuration before the profile
        // and balance queries are issued.
        if(NET_RETURN_CODE_SUCCESS.equals(login.getErrorCode())) {
        	ClientConfig.getInstance().setUserId(login.getResult().getUserId());
        	ClientConfig.getInstance().setSessionId(login.getResult().getSessionId());
        	ClientConfig.getInstance().setSessionKey(login.getResult().getSessionKey());
        	// The || short-circuits, so initAccountInfo is not called when initUserInfo fails.
        	// Either failure undoes the stored session through setClientConfigDefault.
        	if(!initUserInfo() || !initAccountInfo()) {
        		cp.setClientConfigDefault();
        		showShortToast(R.string.message_login_error);
        	} else {
        		cp.us_isLogin = true;
        		cp.us_sessionID = login.getResult().getSessionId();
        		cp.us_userid = login.getResult().getUserId();
        	}
        } else {
        	cp.setClientConfigDefault();
        	showShortToast(R.string.message_login_error);
        }
        // Returns the application's flag rather than a local result; initUserState ignores the
        // value.
        return cp.us_isLogin;
	}

	/**
	 * Returns true only when the server reports success, after copying username, phone, card id
	 * and phone-verification state into cp. On failure those cp fields keep their previous values.
	 */
	private boolean initUserInfo() throws Exception {
		boolean isC=false;
		setLoadingText(R.string.loading_get_user_info);
		QueryUserInfo query = new QueryUserInfo();
		this.doService(query, DO_SERVICE_NONE_ERR_MSG);
		if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
			cp.us_username = query.getResult().getUsername();
			cp.us_phone = query.getResult().getPhone();
			cp.us_cardid = query.getResult().getCardId();
			// Verification is true only for the exact string "1"; null or any other value gives
			// false.
			cp.us_phone_check = "1".equals(query.getResult().getPhoneState());
			isC = true;
		}
		return  isC;
	}

	/**
	 * Same pattern for the account: on success the investable balance is stored in cp.us_money1 as
	 * a Long; on failure false is returned and the old balance stays.
	 */
	private boolean initAccountInfo() throws Exception {
		boolean isC = false;
		setLoadingText(R.string.loading_get_user_account);
		QueryAccount query = new QueryAccount();
		this.doService(query, DO_SERVICE_NONE_ERR_MSG);
		if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
			cp.us_money1 = Long.valueOf(query.getResult().getInvestBalance());
			isC = true;
		}
		return isC;
	}

	/**
	 * Registers this installation with the server and returns the serial it assigns. It returns ""
	 * for a failing server code or for any Throwable, and initClientID treats "" as failure. The
	 * request sends the app version, the device id and the source id set in load.
	 */
	private String getClientID() {
		setLoadingText(R.string.loading_get_client_id);
		ClientSetupRegister option = new ClientSetupRegister();
		option.setClientVersion(getResources().getString(R.string.app_version));
		option.setIMEI(telMgr.getDeviceId());
		option.setSourceId(cp.source_id);
		String ret = "";
		try {
			this.doService(option, DO_SERVICE_NONE_ERR_MSG);
			if (NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())) {
				ret = option.getResult().getSerialNo();
				Log.i("hi", ret);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ret = "";
		}
		return ret;
	}

	/**
	 * Decodes the shared ball and button bitmaps once and computes pixel positions for the
	 * number-picking grid, storing everything in the application object. getDimension gives pixels
	 * as a float, and the int casts truncate them.
	 */
	private void computeBall() {
		setLoadingText(R.string.loading_compute_bll);
		cp.ballGray = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball_gray);
		cp.ballRed = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball_red);
		cp.ballBlue = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball_blue);
		cp.button3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.button_3_normal);
		cp.button3_ = BitmapFactory.decodeResource(getResources(),
				R.drawable.button_3_pressed);
		cp.background = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball_title_background);

		cp.sport_select_height = (int) getResources().getDimension(
				R.dimen.sport_select_height);
		cp.sport_item_height = (int) getResources().getDimension(
				R.dimen.sport_item_height);

		cp.ballDiameter = (int) getResources().getDimension(R.dimen.ball_size);
		cp.ballPaddingPx = (int) getResources()
				.getDimension(R.dimen.ball_size1);
		cp.ballTitleHeight = (int) getResources().getDimension(
				R.dimen.ball_title_height);
		cp.ballTitleBtnY = (int) getResources().getDimension(
				R.dimen.ball_title_btn_y);

		// The random button's box is anchored to the right edge: left = displayWidth minus the
		// ball_random_btn_left dimension, right = displayWidth − 2, top 0, bottom =
		// ballTitleHeight − 10. Example: width 480, dimension 100 and title height 60 give a box
		// from 380 to 478 across and 0 to 50 down.
		cp.ballRandomBtnLeft = cp.displayWidth
				- (int) getResources().getDimension(R.dimen.ball_random_btn_left);
		cp.ballRandomBtnTop = 0;

		cp.ballRandomBtnRight = cp.displayWidth - 2;
		cp.ballRandomBtnButtom = cp.ballTitleHeight - 10;
		cp.ballPlaces_x = new int[BALL_COUNT];
		cp.ballPlaces_y = new int[BALL_COUNT];
		// Grid positions: column = i % BALL_COUNT_IN_ONE_ROW and row = i / BALL_COUNT_IN_ONE_ROW
		// (integer division); x = column × (padding + diameter); y = titleHeight + padding + row ×
		// (padding + diameter). Example with padding 4, diameter 40 and title 60, for a ball in
		// column 2, row 1: x = 88, y = 108.
		for (int i = 0; i < BALL_COUNT; i++) {
			cp.ballPlaces_x[i] = (i % BALL_COUNT_IN_ONE_ROW * cp.ballPaddingPx + i % BALL_COUNT_IN_ONE_ROW
					* cp.ballDiameter);
			cp.ballPlaces_y[i] = cp.ballTitleHeight + cp.ballPaddingPx + i / BALL_COUNT_IN_ONE_ROW
					* cp.ballPaddingPx + i / BALL_COUNT_IN_ONE_ROW * cp.ballDiameter;
		}
		// betweenPx is the space to the right of the ball at index 7, and half of it, rounded
		// down, becomes ballSpaceWidth. Index 7 must exist, so BALL_COUNT has to be at least 8.
		// Example: index 7 at x = 308 with diameter 40 on a 480-pixel display gives betweenPx 132
		// and ballSpaceWidth 66.
		int betweenPx = cp.displayWidth - cp.ballPlaces_x[7] - cp.ballDiameter;
		cp.ballSpaceWidth = betweenPx / 2;

	}

	/**
	 * Rebuilds the province/area dictionary on every start; initCities is static and uses no state
	 * of the activity.
	 */
	private void initDic() {
		cp.cities = initCities();
	}

	/**
	 * Creates fresh collections on each call and registers each game twice: in mapGames under its
	 * code, for lookup by id, and in listGames, in the order written here. A duplicate code would
	 * replace the earlier map entry while the list still kept both games.
	 */
	private void initGames() {
		cp.mapGames = new HashMap<String, Game>();
		cp.listGames = new ArrayList<Game>();
		Game g;
		g = new JCZQ().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFSSQ().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFCJDLT().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WF11YDJ().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFQYH().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFFC3D().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFD3().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WF7LC().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WF7XC().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
		g = new WFD5().getGames();
		cp.mapGames.put(g.code, g);
		cp.listGames.add(g);
	}

	/**
	 * Asks the server for the current issue data of every registered game in one request and
	 * copies each record into its game. On any exception, every code-based game gets short
	 * fallback timing and is marked loaded, and the exception is rethrown to loadData.
	 */
	private void initGamesIssue() throws Exception {
        try {
    		setLoadingText(R.string.loading_get_issue);
			String ids = "";
			Iterator<String> it = cp.mapGames.keySet().iterator();
			// Each id gets a leading comma and substring(1) drops the first one, so keys A and B
			// give ",A,B" and then "A,B". HashMap iteration order is unspecified, so the id order
			// in the request is not fixed. An empty map would make substring(1) throw, and the
			// catch below would handle that.
			while (it.hasNext())
				ids += "," + it.next();
			MoreIssueInfoQuery query = new MoreIssueInfoQuery();
			query.setLotteryId(ids.substring(1));
			HttpHost proxy = NetworkControl.getProxy(this);
			query.doRequest(proxy);
			if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
				MoreIssueInfoQueryResponseBean mqrb = query.getResult();
				for (MoreIssueInfoQueryRecord r : mqrb.getRecords()) {
					// Records whose lottery id is not a registered game, or whose game is not a
					// GameForCodes, are skipped without notice.
					Game game = cp.mapGames.get(r.getLotteryId());
					if (game != null && game instanceof GameForCodes) {
						GameForCodes g = (GameForCodes) game;
						g.issue.setValue(r);
						g.issueLoadTime = System.currentTimeMillis();
						// isKQ is true only when the issue status is exactly "0".
						g.isKQ = "0".equals(g.issue.status) ;
						// For any other status, the issue gets the current time as its system time
						// and a sale end 60 000 ms (one minute) later.
						if(!g.isKQ){
							g.issue.systemTime=new Date(System.currentTimeMillis());
							g.issue.endSaleTime=new Date(System.currentTimeMillis()+60000);
						}
						g.isLoading = false;
					}
				}
			} else {
	            // The toast text comes from MsgUtils, using a fixed message code plus the server's
	            // error code and description. Games keep their earlier issue state in this case
	            // and no exception is raised.
	            showShortToast(MsgUtils.getInit().getValue(
	            		40008,
	    				query.getErrorCode(),
	    				query.getErrorDesc()));
			}
		} catch (Exception e) {
			// Fallback: every GameForCodes in listGames, not only those with records, gets isKQ
			// false, the current system time and a sale end 10 000 ms ahead, and is marked loaded.
			// The exception is then rethrown, which stops loadData's remaining steps.
			for (Game game : cp.listGames) {
				if (game != null && game instanceof GameForCodes) {
					GameForCodes g = (GameForCodes) game;
					g.issueLoadTime = System.currentTimeMillis();
					g.isKQ=false;
					if(!g.isKQ){
						g.issue.systemTime=new Date(System.currentTimeMillis());
						g.issue.endSaleTime=new Date(System.currentTimeMillis()+10000);
					}
					g.isLoading = false;
				}
			}
			throw e;
		}
	}

	/**
	 * Fetches the football list and stores a "home VS away" headline from the first record in
	 * cp.sportFootball, or a fixed Chinese placeholder text when the server reports failure or
	 * returns no records. Exceptions are only logged, so in that case cp.sportFootball keeps its
	 * previous value and loadData carries on.
	 */
	private void initSportsIssue() throws Exception {
		try {
			setLoadingText(R.string.loading_get_issue);
			FootballListQuery query = new FootballListQuery();
			HttpHost proxy = NetworkControl.getProxy(this);
			query.doRequest(proxy);
			// The && chain checks getResult() for null before calling getRecords() on it, and
			// checks size() > 0 before get(0) is read.
			if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())
					&& query.getResult()!=null &&
					query.getResult().getRecords().size() > 0) {
				String str=query.getResult().getRecords().get(0).getHome()+" VS "+query.getResult().getRecords().get(0).getAway();
				cp.sportFootball=str;
				Log.i("sport", str);
			}
			else
				cp.sportFootball="没有找到赛事信息";
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Builds the province list with its areas from data written in code. It is public and static,
	 * so it can be called without an activity, and each call returns new objects. Provinces stay
	 * in the order added, which is not sorted by id, and areas are attached to them afterwards by
	 * province id.
	 */
	public static List<DicProvince> initCities(){

		List<DicProvince> cityData = new ArrayList<DicProvince>();
		// areaData is only a staging list. It is not returned, so an area reaches the caller only
		// through its province's getAreas list.
		List<DicArea> areaData = new ArrayList<DicArea>();

		// The first entry has an empty id and a prompt description, so index 0 of the result is a
		// placeholder rather than a real province. No area below uses an empty province id, so no
		// area is attached to it.
		DicProvince province = new DicProvince();
		province.setProvinceId("");
		province.setDescription("请选择");
		cityData.add(province);
		// Every entry is a fresh DicProvince; reusing one object with new setter values would make
		// all list slots point to the same province.
		province = new DicProvince();
		province.setProvinceId("0001");
		province.setDescription("北京市");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0034");
		province.setDescription("澳门");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0033");
		province.setDescription("香港");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0032");
		province.setDescription("新疆");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0031");
		province.setDescription("宁夏");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0030");
		province.setDescription("青海");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0029");
		province.setDescription("甘肃");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0028");
		province.setDescription("陕西");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0027");
		province.setDescription("西藏");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0026");
		province.setDescription("云南");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0025");
		province.setDescription("贵州");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0024");
		province.setDescription("四川");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0023");
		province.setDescription("海南");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0022");
		province.setDescription("广西");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0021");
		province.setDescription("湖南");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0020");
		province.setDescription("湖北");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0019");
		province.setDescription("河南");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0018");
		province.setDescription("广东");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0017");
		province.setDescription("江西");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0016");
		province.setDescription("福建");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0015");
		province.setDescription("安徽");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0014");
		province.setDescription("浙江");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0013");
		province.setDescription("江苏");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0012");
		province.setDescription("黑龙江");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0011");
		province.setDescription("吉林");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0010");
		province.setDescription("辽宁");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0009");
		province.setDescription("内蒙古");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0008");
		province.setDescription("山西");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0007");
		province.setDescription("河北");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0006");
		province.setDescription("山东");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0005");
		province.setDescription("重庆市");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0003");
		province.setDescription("天津市");
		cityData.add(province);
		province = new DicProvince();
		province.setProvinceId("0002");
		province.setDescription("上海市");
		cityData.add(province);
		province = new DicProvince();
		// "9999" closes the list and pairs with the area of the same id near the end of the area
		// data. Being last of the 35 entries, it is matched only after all of them have been
		// compared.
		province.setProvinceId("9999");
		province.setDescription("未知省份");
		cityData.add(province);

		// Area data follows. Each entry is linked to a province only through its provinceId
		// string, which must equal one of the ids above exactly, leading zeros included, or the
		// matching loop drops the area.
		DicArea area = new DicArea();
		area.setAreaId("A898");
		area.setProvinceId("0023");
		area.setDescription("三亚市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0890");
		area.setProvinceId("0023");
		area.setDescription("儋州市");
		areaData.add(area);
		area = new DicArea();
		// Area ids mix three-digit, four-digit and letter-prefixed strings. They are stored as
		// given and never compared in this method, so a duplicate area id would not be detected
		// here.
		area.setAreaId("022");
		area.setProvinceId("0003");
		area.setDescription("天津市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A772");
		area.setProvinceId("0022");
		area.setDescription("来宾市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0775");
		area.setProvinceId("0022");
		area.setDescription("贵港市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0774");
		area.setProvinceId("0022");
		area.setDescription("贺州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0558");
		area.setProvinceId("0015");
		area.setDescription("亳州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0566");
		area.setProvinceId("0015");
		area.setDescription("池州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0794");
		area.setProvinceId("0017");
		area.setDescription("抚州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A771");
		area.setProvinceId("0022");
		area.setDescription("崇左市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0818");
		area.setProvinceId("0024");
		area.setDescription("达州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0858");
		area.setProvinceId("0025");
		area.setDescription("六盘水市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0527");
		area.setProvinceId("0013");
		area.setDescription("宿迁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0439");
		area.setProvinceId("0011");
		area.setDescription("白山市");
		areaData.add(area);
		
		// A run of letter-prefixed ids for provinces 0021 and 0024. Attachment follows this list
		// order, so these land after the entries already added for those provinces and before the
		// ones further below; province 0021's list, for instance, starts with B030 and B031 and
		// only then 0731.
		area = new DicArea();
		area.setAreaId("B030");
		area.setProvinceId("0021");
		area.setDescription("株洲市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B031");
		area.setProvinceId("0021");
		area.setDescription("吉首市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B032");
		area.setProvinceId("0024");
		area.setDescription("都江偃市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B033");
		area.setProvinceId("0024");
		area.setDescription("涪陵市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B034");
		area.setProvinceId("0024");
		area.setDescription("永川市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B035");
		area.setProvinceId("0024");
		area.setDescription("达县市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B036");
		area.setProvinceId("0024");
		area.setDescription("万县市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B037");
		area.setProvinceId("0024");
		area.setDescription("西昌市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B038");
		area.setProvinceId("0024");
		area.setDescription("康定市");
		areaData.add(area);
		
		// Block of 23 areas, all for province 0018. Worked match: for area "0755" the loop
		// compares against "", 0001, 0034 and so on, and finds "0018" at index 18 after 19
		// comparisons.
		area = new DicArea();
		area.setAreaId("020");
		area.setProvinceId("0018");
		area.setDescription("广州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0755");
		area.setProvinceId("0018");
		area.setDescription("深圳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0756");
		area.setProvinceId("0018");
		area.setDescription("珠海市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0757");
		area.setProvinceId("0018");
		area.setDescription("佛山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0752");
		area.setProvinceId("0018");
		area.setDescription("惠州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0769");
		area.setProvinceId("0018");
		area.setDescription("东莞市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0763");
		area.setProvinceId("0018");
		area.setDescription("清远市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0765");
		area.setProvinceId("0018");
		area.setDescription("顺德市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0760");
		area.setProvinceId("0018");
		area.setDescription("中山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0766");
		area.setProvinceId("0018");
		area.setDescription("云浮市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0750");
		area.setProvinceId("0018");
		area.setDescription("江门市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0660");
		area.setProvinceId("0018");
		area.setDescription("汕尾市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0754");
		area.setProvinceId("0018");
		area.setDescription("汕头市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0663");
		area.setProvinceId("0018");
		area.setDescription("揭阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0759");
		area.setProvinceId("0018");
		area.setDescription("湛江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0668");
		area.setProvinceId("0018");
		area.setDescription("茂名市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0768");
		area.setProvinceId("0018");
		area.setDescription("潮州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0751");
		area.setProvinceId("0018");
		area.setDescription("韶关市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0662");
		area.setProvinceId("0018");
		area.setDescription("阳江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0762");
		area.setProvinceId("0018");
		area.setDescription("河源市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0753");
		area.setProvinceId("0018");
		area.setDescription("梅州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0758");
		area.setProvinceId("0018");
		area.setDescription("肇庆市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0661");
		area.setProvinceId("0018");
		area.setDescription("潮阳市");
		areaData.add(area);

		// Provinces 0001, 0002, 0003 and 0005 each receive one area in this data, so their area
		// lists end up with a single entry.
		area = new DicArea();
		area.setAreaId("010");
		area.setProvinceId("0001");
		area.setDescription("北京市");
		areaData.add(area);
		
		// A province's entries are not always contiguous: this block covers 0028, while provinces
		// such as 0024 and 0015 receive areas in several separate blocks. The final order inside
		// each province is simply the order of this data.
		area = new DicArea();
		area.setAreaId("029");
		area.setProvinceId("0028");
		area.setDescription("西安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A29");
		area.setProvinceId("0028");
		area.setDescription("咸阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0919");
		area.setProvinceId("0028");
		area.setDescription("铜川市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0917");
		area.setProvinceId("0028");
		area.setDescription("宝鸡市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0913");
		area.setProvinceId("0028");
		area.setDescription("渭南市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0911");
		area.setProvinceId("0028");
		area.setDescription("延安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0916");
		area.setProvinceId("0028");
		area.setDescription("汉中市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0912");
		area.setProvinceId("0028");
		area.setDescription("榆林市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0915");
		area.setProvinceId("0028");
		area.setDescription("安康市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0914");
		area.setProvinceId("0028");
		area.setDescription("商洛市");
		areaData.add(area);
		
		// Block of 14 areas for province 0010, which sits at index 26 of the province list, so
		// each match takes 27 comparisons.
		area = new DicArea();
		area.setAreaId("024");
		area.setProvinceId("0010");
		area.setDescription("沈阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0411");
		area.setProvinceId("0010");
		area.setDescription("大连市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0410");
		area.setProvinceId("0010");
		area.setDescription("铁岭市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0412");
		area.setProvinceId("0010");
		area.setDescription("鞍山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0413");
		area.setProvinceId("0010");
		area.setDescription("抚顺市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0414");
		area.setProvinceId("0010");
		area.setDescription("本溪市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0415");
		area.setProvinceId("0010");
		area.setDescription("丹东市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0416");
		area.setProvinceId("0010");
		area.setDescription("锦州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0417");
		area.setProvinceId("0010");
		area.setDescription("营口市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0418");
		area.setProvinceId("0010");
		area.setDescription("阜新市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0419");
		area.setProvinceId("0010");
		area.setDescription("辽阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0421");
		area.setProvinceId("0010");
		area.setDescription("朝阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0427");
		area.setProvinceId("0010");
		area.setDescription("盘锦市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0429");
		area.setProvinceId("0010");
		area.setDescription("葫芦岛");
		areaData.add(area);
		
		// Province 0021's own block; the earlier B030 and B031 entries stay ahead of these in its
		// list.
		area = new DicArea();
		area.setAreaId("0731");
		area.setProvinceId("0021");
		area.setDescription("长沙市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0730");
		area.setProvinceId("0021");
		area.setDescription("岳阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0732");
		area.setProvinceId("0021");
		area.setDescription("湘潭市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0734");
		area.setProvinceId("0021");
		area.setDescription("衡阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0735");
		area.setProvinceId("0021");
		area.setDescription("郴州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0736");
		area.setProvinceId("0021");
		area.setDescription("常德市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0737");
		area.setProvinceId("0021");
		area.setDescription("益阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0738");
		area.setProvinceId("0021");
		area.setDescription("娄底市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0739");
		area.setProvinceId("0021");
		area.setDescription("邵阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0744");
		area.setProvinceId("0021");
		area.setDescription("张家界");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0745");
		area.setProvinceId("0021");
		area.setDescription("怀化市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0746");
		area.setProvinceId("0021");
		area.setDescription("永州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0743");
		area.setProvinceId("0021");
		area.setDescription("湘西土家族苗族自治州");
		areaData.add(area);

		// Block of 17 areas for province 0019, at index 17 of the province list, so each match
		// takes 18 comparisons.
		area = new DicArea();
		area.setAreaId("0371");
		area.setProvinceId("0019");
		area.setDescription("郑州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0370");
		area.setProvinceId("0019");
		area.setDescription("商丘市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0372");
		area.setProvinceId("0019");
		area.setDescription("安阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0373");
		area.setProvinceId("0019");
		area.setDescription("新乡市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0374");
		area.setProvinceId("0019");
		area.setDescription("许昌市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0375");
		area.setProvinceId("0019");
		area.setDescription("平顶山");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0376");
		area.setProvinceId("0019");
		area.setDescription("信阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0377");
		area.setProvinceId("0019");
		area.setDescription("南阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0378");
		area.setProvinceId("0019");
		area.setDescription("开封市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0379");
		area.setProvinceId("0019");
		area.setDescription("洛阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0391");
		area.setProvinceId("0019");
		area.setDescription("焦作市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0392");
		area.setProvinceId("0019");
		area.setDescription("鹤壁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0393");
		area.setProvinceId("0019");
		area.setDescription("濮阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0394");
		area.setProvinceId("0019");
		area.setDescription("周口市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0395");
		area.setProvinceId("0019");
		area.setDescription("漯河市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0396");
		area.setProvinceId("0019");
		area.setDescription("驻马店");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0398");
		area.setProvinceId("0019");
		area.setDescription("三门峡");
		areaData.add(area);
		
		// Province 0024 gets areas from several places, in this order: 0818 near the top, B032 to
		// B038, this block, and B039 near the end.
		area = new DicArea();
		area.setAreaId("028");
		area.setProvinceId("0024");
		area.setDescription("成都市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0831");
		area.setProvinceId("0024");
		area.setDescription("宜宾市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0813");
		area.setProvinceId("0024");
		area.setDescription("自贡市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0833");
		area.setProvinceId("0024");
		area.setDescription("乐山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0827");
		area.setProvinceId("0024");
		area.setDescription("巴中市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0832");
		area.setProvinceId("0024");
		area.setDescription("内江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0812");
		area.setProvinceId("0024");
		area.setDescription("攀枝花市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0816");
		area.setProvinceId("0024");
		area.setDescription("绵阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0835");
		area.setProvinceId("0024");
		area.setDescription("雅安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0817");
		area.setProvinceId("0024");
		area.setDescription("南充市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0825");
		area.setProvinceId("0024");
		area.setDescription("遂宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0826");
		area.setProvinceId("0024");
		area.setDescription("广安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0830");
		area.setProvinceId("0024");
		area.setDescription("泸州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0838");
		area.setProvinceId("0024");
		area.setDescription("德阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0839");
		area.setProvinceId("0024");
		area.setDescription("广元市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A833");
		area.setProvinceId("0024");
		area.setDescription("眉山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A832");
		area.setProvinceId("0024");
		area.setDescription("资阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0837");
		area.setProvinceId("0024");
		area.setDescription("阿坝藏族羌族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0836");
		area.setProvinceId("0024");
		area.setDescription("甘孜藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0834");
		area.setProvinceId("0024");
		area.setDescription("凉山彝族自治州");
		areaData.add(area);

		area = new DicArea();
		area.setAreaId("023");
		area.setProvinceId("0005");
		area.setDescription("重庆市");
		areaData.add(area);

		// Province 0026 block; the letter-prefixed B040 to B045 entries further down are appended
		// after these.
		area = new DicArea();
		area.setAreaId("0871");
		area.setProvinceId("0026");
		area.setDescription("昆明市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0870");
		area.setProvinceId("0026");
		area.setDescription("昭通市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0872");
		area.setProvinceId("0026");
		area.setDescription("大理市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0874");
		area.setProvinceId("0026");
		area.setDescription("曲靖市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0875");
		area.setProvinceId("0026");
		area.setDescription("保山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0876");
		area.setProvinceId("0026");
		area.setDescription("文山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0877");
		area.setProvinceId("0026");
		area.setDescription("玉溪市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0878");
		area.setProvinceId("0026");
		area.setDescription("楚雄市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0881");
		area.setProvinceId("0026");
		area.setDescription("东川市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0883");
		area.setProvinceId("0026");
		area.setDescription("临沧市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0888");
		area.setProvinceId("0026");
		area.setDescription("丽江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B912");
		area.setProvinceId("0026");
		area.setDescription("楚雄彝族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0873");
		area.setProvinceId("0026");
		area.setDescription("红河哈尼族彝族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("08AA");
		area.setProvinceId("0026");
		area.setDescription("文山壮族苗族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0691");
		area.setProvinceId("0026");
		area.setDescription("西双版纳傣族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("087A");
		area.setProvinceId("0026");
		area.setDescription("大理白族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0692");
		area.setProvinceId("0026");
		area.setDescription("德宏傣族景颇族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0886");
		area.setProvinceId("0026");
		area.setDescription("怒江傈僳族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0887");
		area.setProvinceId("0026");
		area.setDescription("迪庆藏族自治州");
		areaData.add(area);

		// Province 0013 block. Its final list starts with 0527 from the top block, then these
		// entries, and ends with B046 from the late additions.
		area = new DicArea();
		area.setAreaId("025");
		area.setProvinceId("0013");
		area.setDescription("南京市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0512");
		area.setProvinceId("0013");
		area.setDescription("苏州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0510");
		area.setProvinceId("0013");
		area.setDescription("无锡市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0511");
		area.setProvinceId("0013");
		area.setDescription("镇江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0513");
		area.setProvinceId("0013");
		area.setDescription("南通市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0514");
		area.setProvinceId("0013");
		area.setDescription("扬州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0515");
		area.setProvinceId("0013");
		area.setDescription("盐城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0516");
		area.setProvinceId("0013");
		area.setDescription("徐州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0517");
		area.setProvinceId("0013");
		area.setDescription("淮安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0518");
		area.setProvinceId("0013");
		area.setDescription("连云港");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0519");
		area.setProvinceId("0013");
		area.setDescription("常州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0523");
		area.setProvinceId("0013");
		area.setDescription("泰州市");
		areaData.add(area);

		// Province 0014 receives only these 11 entries, so its list matches this block exactly.
		area = new DicArea();
		area.setAreaId("0574");
		area.setProvinceId("0014");
		area.setDescription("宁波市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0571");
		area.setProvinceId("0014");
		area.setDescription("杭州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0570");
		area.setProvinceId("0014");
		area.setDescription("衢州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0572");
		area.setProvinceId("0014");
		area.setDescription("湖州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0573");
		area.setProvinceId("0014");
		area.setDescription("嘉兴市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0575");
		area.setProvinceId("0014");
		area.setDescription("绍兴市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0576");
		area.setProvinceId("0014");
		area.setDescription("台州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0577");
		area.setProvinceId("0014");
		area.setDescription("温州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0578");
		area.setProvinceId("0014");
		area.setDescription("丽水市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0579");
		area.setProvinceId("0014");
		area.setDescription("金华市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0580");
		area.setProvinceId("0014");
		area.setDescription("舟山市");
		areaData.add(area);

		// Three provinces follow back to back here: 0017, then 0016 from 0591 on, then 0015 from
		// 0551 on. Blank lines in this data are only visual.
		area = new DicArea();
		area.setAreaId("0791");
		area.setProvinceId("0017");
		area.setDescription("南昌市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0790");
		area.setProvinceId("0017");
		area.setDescription("新余市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0792");
		area.setProvinceId("0017");
		area.setDescription("九江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0793");
		area.setProvinceId("0017");
		area.setDescription("上饶市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0795");
		area.setProvinceId("0017");
		area.setDescription("宜春市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0796");
		area.setProvinceId("0017");
		area.setDescription("吉安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0797");
		area.setProvinceId("0017");
		area.setDescription("赣州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0798");
		area.setProvinceId("0017");
		area.setDescription("景德镇");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0799");
		area.setProvinceId("0017");
		area.setDescription("萍乡市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0701");
		area.setProvinceId("0017");
		area.setDescription("鹰潭市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0591");
		area.setProvinceId("0016");
		area.setDescription("福州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0592");
		area.setProvinceId("0016");
		area.setDescription("厦门市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0593");
		area.setProvinceId("0016");
		area.setDescription("宁德市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0594");
		area.setProvinceId("0016");
		area.setDescription("莆田市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0595");
		area.setProvinceId("0016");
		area.setDescription("泉州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0596");
		area.setProvinceId("0016");
		area.setDescription("漳州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0597");
		area.setProvinceId("0016");
		area.setDescription("龙岩市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0598");
		area.setProvinceId("0016");
		area.setDescription("三明市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0599");
		area.setProvinceId("0016");
		area.setDescription("南平市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0551");
		area.setProvinceId("0015");
		area.setDescription("合肥市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0550");
		area.setProvinceId("0015");
		area.setDescription("滁州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0552");
		area.setProvinceId("0015");
		area.setDescription("蚌埠市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0553");
		area.setProvinceId("0015");
		area.setDescription("芜湖市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B910");
		area.setProvinceId("0015");
		area.setDescription("马鞍山");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0556");
		area.setProvinceId("0015");
		area.setDescription("安庆市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A558");
		area.setProvinceId("0015");
		area.setDescription("阜阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0559");
		area.setProvinceId("0015");
		area.setDescription("黄山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0562");
		area.setProvinceId("0015");
		area.setDescription("铜陵市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0563");
		area.setProvinceId("0015");
		area.setDescription("宣城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0564");
		area.setProvinceId("0015");
		area.setDescription("六安市");
		areaData.add(area);

		// Province 0020 block. The letter-prefixed entries from B048 to B028 and the four-digit
		// 0712, 0713 and 0719 further down are appended after it.
		area = new DicArea();
		area.setAreaId("027");
		area.setProvinceId("0020");
		area.setDescription("武汉市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0711");
		area.setProvinceId("0020");
		area.setDescription("鄂州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0714");
		area.setProvinceId("0020");
		area.setDescription("黄石市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0715");
		area.setProvinceId("0020");
		area.setDescription("咸宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0717");
		area.setProvinceId("0020");
		area.setDescription("宜昌市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0718");
		area.setProvinceId("0020");
		area.setDescription("恩施市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0722");
		area.setProvinceId("0020");
		area.setDescription("随州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0724");
		area.setProvinceId("0020");
		area.setDescription("荆门市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0710");
		area.setProvinceId("0020");
		area.setDescription("襄樊");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0716");
		area.setProvinceId("0020");
		area.setDescription("荆州");
		areaData.add(area);

		// Province 0022 block. Its list already holds A772, 0775, 0774 and A771 from the top, and
		// 0779, A775 and 0778 are added later.
		area = new DicArea();
		area.setAreaId("0771");
		area.setProvinceId("0022");
		area.setDescription("南宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0772");
		area.setProvinceId("0022");
		area.setDescription("柳州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0773");
		area.setProvinceId("0022");
		area.setDescription("桂林市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A774");
		area.setProvinceId("0022");
		area.setDescription("梧州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0770");
		area.setProvinceId("0022");
		area.setDescription("防城港市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0776");
		area.setProvinceId("0022");
		area.setDescription("百色市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0777");
		area.setProvinceId("0022");
		area.setDescription("钦州市");
		areaData.add(area);

		// Province 0025 block, after 0858 from the top block; B005 to B007, 0853 and 0859 come
		// later.
		area = new DicArea();
		area.setAreaId("0851");
		area.setProvinceId("0025");
		area.setDescription("贵阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0852");
		area.setProvinceId("0025");
		area.setDescription("遵义市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0856");
		area.setProvinceId("0025");
		area.setDescription("铜仁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0857");
		area.setProvinceId("0025");
		area.setDescription("毕节市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0855");
		area.setProvinceId("0025");
		area.setDescription("黔东南苗族侗族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0854");
		area.setProvinceId("0025");
		area.setDescription("黔南布依族苗族自治州");
		areaData.add(area);

		// Province 0027 sits at index 9, so each match takes 10 comparisons; 0896 is appended to
		// it near the end.
		area = new DicArea();
		area.setAreaId("0891");
		area.setProvinceId("0027");
		area.setDescription("拉萨市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0892");
		area.setProvinceId("0027");
		area.setDescription("日喀则地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0893");
		area.setProvinceId("0027");
		area.setDescription("山南地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0895");
		area.setProvinceId("0027");
		area.setDescription("昌都地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0897");
		area.setProvinceId("0027");
		area.setDescription("阿里地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0894");
		area.setProvinceId("0027");
		area.setDescription("林芝地区");
		areaData.add(area);

		// Province 0032 sits at index 4, so these areas match after only 5 comparisons each; more
		// entries for it follow in the late additions.
		area = new DicArea();
		area.setAreaId("0990");
		area.setProvinceId("0032");
		area.setDescription("克拉玛依市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0995");
		area.setProvinceId("0032");
		area.setDescription("吐鲁番地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0902");
		area.setProvinceId("0032");
		area.setDescription("哈密地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0909");
		area.setProvinceId("0032");
		area.setDescription("博尔塔拉蒙古自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0996");
		area.setProvinceId("0032");
		area.setDescription("巴音郭楞蒙古自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0997");
		area.setProvinceId("0032");
		area.setDescription("阿克苏地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0908");
		area.setProvinceId("0032");
		area.setDescription("克孜勒苏柯尔克孜自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0903");
		area.setProvinceId("0032");
		area.setDescription("和田地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0999");
		area.setProvinceId("0032");
		area.setDescription("伊犁哈萨克自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0901");
		area.setProvinceId("0032");
		area.setDescription("塔城地区");
		areaData.add(area);

		// Province 0031 block; 0954 further down is added after these four.
		area = new DicArea();
		area.setAreaId("0951");
		area.setProvinceId("0031");
		area.setDescription("银川市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0952");
		area.setProvinceId("0031");
		area.setDescription("石嘴山");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0953");
		area.setProvinceId("0031");
		area.setDescription("吴忠市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0955");
		area.setProvinceId("0031");
		area.setDescription("中卫市");
		areaData.add(area);

		// Province 0030 block; B054 to B056, 0976 and 0974 are appended later.
		area = new DicArea();
		area.setAreaId("0971");
		area.setProvinceId("0030");
		area.setDescription("西宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0977");
		area.setProvinceId("0030");
		area.setDescription("德令哈");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0972");
		area.setProvinceId("0030");
		area.setDescription("海东地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0970");
		area.setProvinceId("0030");
		area.setDescription("海北藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0973");
		area.setProvinceId("0030");
		area.setDescription("黄南藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0975");
		area.setProvinceId("0030");
		area.setDescription("果洛藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0979");
		area.setProvinceId("0030");
		area.setDescription("海西蒙古族藏族自治州");
		areaData.add(area);

		// Province 0029 block; B004, B003, 0930, 0933, A937 and 0937 are appended later in that
		// order.
		area = new DicArea();
		area.setAreaId("0931");
		area.setProvinceId("0029");
		area.setDescription("兰州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0932");
		area.setProvinceId("0029");
		area.setDescription("定西市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0934");
		area.setProvinceId("0029");
		area.setDescription("庆阳市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A935");
		area.setProvinceId("0029");
		area.setDescription("金昌市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0935");
		area.setProvinceId("0029");
		area.setDescription("武威市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0936");
		area.setProvinceId("0029");
		area.setDescription("张掖市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0938");
		area.setProvinceId("0029");
		area.setDescription("天水市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0943");
		area.setProvinceId("0029");
		area.setDescription("白银市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0939");
		area.setProvinceId("0029");
		area.setDescription("陇南市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B911");
		area.setProvinceId("0029");
		area.setDescription("临夏回族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0941");
		area.setProvinceId("0029");
		area.setDescription("甘南藏族自治州");
		areaData.add(area);

		// Province 0008 block; B057, B058 and then 0351, 0353, 0357 and 0354 are appended after
		// it.
		area = new DicArea();
		area.setAreaId("0350");
		area.setProvinceId("0008");
		area.setDescription("忻州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0352");
		area.setProvinceId("0008");
		area.setDescription("大同市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0355");
		area.setProvinceId("0008");
		area.setDescription("长治市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0356");
		area.setProvinceId("0008");
		area.setDescription("晋城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0359");
		area.setProvinceId("0008");
		area.setDescription("运城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0349");
		area.setProvinceId("0008");
		area.setDescription("朔州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0358");
		area.setProvinceId("0008");
		area.setDescription("吕梁市");
		areaData.add(area);

		// Province 0007 block; 0310, 0315 and 0318 further down are appended after these.
		area = new DicArea();
		area.setAreaId("0311");
		area.setProvinceId("0007");
		area.setDescription("石家庄市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0312");
		area.setProvinceId("0007");
		area.setDescription("保定市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0313");
		area.setProvinceId("0007");
		area.setDescription("张家口");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0314");
		area.setProvinceId("0007");
		area.setDescription("承德市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0316");
		area.setProvinceId("0007");
		area.setDescription("廊坊市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0317");
		area.setProvinceId("0007");
		area.setDescription("沧州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0319");
		area.setProvinceId("0007");
		area.setDescription("邢台市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0335");
		area.setProvinceId("0007");
		area.setDescription("秦皇岛");
		areaData.add(area);

		// Province 0006 block; 0531, 0533, 0632, 0546, 0633 and 0543 further down follow these.
		area = new DicArea();
		area.setAreaId("0532");
		area.setProvinceId("0006");
		area.setDescription("青岛市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0535");
		area.setProvinceId("0006");
		area.setDescription("烟台市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0530");
		area.setProvinceId("0006");
		area.setDescription("菏泽市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0534");
		area.setProvinceId("0006");
		area.setDescription("德州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0537");
		area.setProvinceId("0006");
		area.setDescription("济宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0538");
		area.setProvinceId("0006");
		area.setDescription("泰安市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0539");
		area.setProvinceId("0006");
		area.setDescription("临沂市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0536");
		area.setProvinceId("0006");
		area.setDescription("潍坊市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0631");
		area.setProvinceId("0006");
		area.setDescription("威海市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0634");
		area.setProvinceId("0006");
		area.setDescription("莱芜市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0635");
		area.setProvinceId("0006");
		area.setDescription("聊城市");
		areaData.add(area);

		// Province 0011 block. Its list begins with 0439 from the top block, and 0432, 0435 and
		// B902 are appended near the end.
		area = new DicArea();
		area.setAreaId("0431");
		area.setProvinceId("0011");
		area.setDescription("长春市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B901");
		area.setProvinceId("0011");
		area.setDescription("延吉市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0434");
		area.setProvinceId("0011");
		area.setDescription("四平市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0436");
		area.setProvinceId("0011");
		area.setDescription("白城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0437");
		area.setProvinceId("0011");
		area.setDescription("辽源市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0438");
		area.setProvinceId("0011");
		area.setDescription("松原市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B903");
		area.setProvinceId("0011");
		area.setDescription("珲春市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0433");
		area.setProvinceId("0011");
		area.setDescription("延边朝鲜族自治州");
		areaData.add(area);

		// Province 0012 block; B024, B025 and finally 0451 are appended after these.
		area = new DicArea();
		area.setAreaId("0452");
		area.setProvinceId("0012");
		area.setDescription("齐齐哈尔");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0453");
		area.setProvinceId("0012");
		area.setDescription("牡丹江");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0454");
		area.setProvinceId("0012");
		area.setDescription("佳木斯");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0455");
		area.setProvinceId("0012");
		area.setDescription("绥化市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0456");
		area.setProvinceId("0012");
		area.setDescription("黑河市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0467");
		area.setProvinceId("0012");
		area.setDescription("鸡西市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0468");
		area.setProvinceId("0012");
		area.setDescription("鹤岗市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0469");
		area.setProvinceId("0012");
		area.setDescription("双鸭山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0458");
		area.setProvinceId("0012");
		area.setDescription("伊春市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0464");
		area.setProvinceId("0012");
		area.setDescription("七台河市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0459");
		area.setProvinceId("0012");
		area.setDescription("大庆市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0457");
		area.setProvinceId("0012");
		area.setDescription("大兴安岭地区");
		areaData.add(area);

		// Province 0009, at index 27, gets this block and later B059 to B065.
		area = new DicArea();
		area.setAreaId("0471");
		area.setProvinceId("0009");
		area.setDescription("呼和浩特市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0472");
		area.setProvinceId("0009");
		area.setDescription("包头市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0473");
		area.setProvinceId("0009");
		area.setDescription("乌海市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0475");
		area.setProvinceId("0009");
		area.setDescription("通辽市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0476");
		area.setProvinceId("0009");
		area.setDescription("赤峰市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0477");
		area.setProvinceId("0009");
		area.setDescription("鄂尔多斯市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0470");
		area.setProvinceId("0009");
		area.setDescription("呼伦贝尔市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0478");
		area.setProvinceId("0009");
		area.setDescription("巴彦淖尔市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0474");
		area.setProvinceId("0009");
		area.setDescription("乌兰察布市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0482");
		area.setProvinceId("0009");
		area.setDescription("兴安盟");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0479");
		area.setProvinceId("0009");
		area.setDescription("锡林郭勒盟");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0483");
		area.setProvinceId("0009");
		area.setDescription("阿拉善盟");
		areaData.add(area);

		// One more area for province 0023, appended after the 0023 entries from the top of the
		// area data.
		area = new DicArea();
		area.setAreaId("0898");
		area.setProvinceId("0023");
		area.setDescription("海口市");
		areaData.add(area);
		// The "9999" area is matched to the last province entry; without that province it would be
		// dropped by the loop.
		area = new DicArea();
		area.setAreaId("9999");
		area.setProvinceId("9999");
		area.setDescription("未知地区");
		areaData.add(area);

		// From here, extra areas for many provinces follow in mixed order. Each still lands at the
		// end of its own province's list, after everything added for that province above.
		area = new DicArea();
		area.setAreaId("B039");
		area.setProvinceId("0024");
		area.setDescription("马尔康");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B040");
		area.setProvinceId("0026");
		area.setDescription("个旧市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B041");
		area.setProvinceId("0026");
		area.setDescription("思茅市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B042");
		area.setProvinceId("0026");
		area.setDescription("景洪市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B043");
		area.setProvinceId("0026");
		area.setDescription("潞西市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B044");
		area.setProvinceId("0026");
		area.setDescription("六库市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B045");
		area.setProvinceId("0026");
		area.setDescription("中甸市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B046");
		area.setProvinceId("0013");
		area.setDescription("淮阴市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B047");
		area.setProvinceId("0017");
		area.setDescription("临川市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B002");
		area.setProvinceId("0016");
		area.setDescription("晋江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B001");
		area.setProvinceId("0015");
		area.setDescription("贵池市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B048");
		area.setProvinceId("0020");
		area.setDescription("襄城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B026");
		area.setProvinceId("0020");
		area.setDescription("黄州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B049");
		area.setProvinceId("0020");
		area.setDescription("仙桃市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B027");
		area.setProvinceId("0020");
		area.setDescription("潜江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B029");
		area.setProvinceId("0020");
		area.setDescription("天门市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B028");
		area.setProvinceId("0020");
		area.setDescription("神农架林区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B005");
		area.setProvinceId("0025");
		area.setDescription("都均市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B006");
		area.setProvinceId("0025");
		area.setDescription("凯里市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B007");
		area.setProvinceId("0025");
		area.setDescription("兴义市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B050");
		area.setProvinceId("0032");
		area.setDescription("石河子市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B051");
		area.setProvinceId("0032");
		area.setDescription("阿拉尔市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B052");
		area.setProvinceId("0032");
		area.setDescription("图木舒克市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B053");
		area.setProvinceId("0032");
		area.setDescription("五家渠市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B054");
		area.setProvinceId("0030");
		area.setDescription("同仁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B055");
		area.setProvinceId("0030");
		area.setDescription("共和市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B056");
		area.setProvinceId("0030");
		area.setDescription("玛沁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B004");
		area.setProvinceId("0029");
		area.setDescription("西峰市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B003");
		area.setProvinceId("0029");
		area.setDescription("甘南州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B057");
		area.setProvinceId("0008");
		area.setDescription("榆次市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B058");
		area.setProvinceId("0008");
		area.setDescription("离石市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B024");
		area.setProvinceId("0012");
		area.setDescription("阿城市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B025");
		area.setProvinceId("0012");
		area.setDescription("加格达奇");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B059");
		area.setProvinceId("0009");
		area.setDescription("海拉尔");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B060");
		area.setProvinceId("0009");
		area.setDescription("集宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B061");
		area.setProvinceId("0009");
		area.setDescription("东胜市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B062");
		area.setProvinceId("0009");
		area.setDescription("临河市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B063");
		area.setProvinceId("0009");
		area.setDescription("锡林浩特");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B064");
		area.setProvinceId("0009");
		area.setDescription("乌兰浩特");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B065");
		area.setProvinceId("0009");
		area.setDescription("阿拉善左旗");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B019");
		area.setProvinceId("0023");
		area.setDescription("通什市市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B023");
		area.setProvinceId("0023");
		area.setDescription("五指山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B017");
		area.setProvinceId("0023");
		area.setDescription("琼海市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B022");
		area.setProvinceId("0023");
		area.setDescription("文昌市");
		areaData.add(area);
		// These four end province 0015's list, which therefore runs from 0558 and 0566 at the top,
		// through the 0551 block and B001, to 0554, 0557, 0561 and 0565.
		area = new DicArea();
		area.setAreaId("0554");
		area.setProvinceId("0015");
		area.setDescription("淮南市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0557");
		area.setProvinceId("0015");
		area.setDescription("宿州市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0561");
		area.setProvinceId("0015");
		area.setDescription("淮北市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0565");
		area.setProvinceId("0015");
		area.setDescription("巢湖市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0712");
		area.setProvinceId("0020");
		area.setDescription("孝感市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0713");
		area.setProvinceId("0020");
		area.setDescription("黄冈市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0719");
		area.setProvinceId("0020");
		area.setDescription("十堰市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0779");
		area.setProvinceId("0022");
		area.setDescription("北海市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A775");
		area.setProvinceId("0022");
		area.setDescription("玉林市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0778");
		area.setProvinceId("0022");
		area.setDescription("河池市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0853");
		area.setProvinceId("0025");
		area.setDescription("安顺市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0859");
		area.setProvinceId("0025");
		area.setDescription("黔西南布依族苗族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0896");
		area.setProvinceId("0027");
		area.setDescription("那曲地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0991");
		area.setProvinceId("0032");
		area.setDescription("乌鲁木齐市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0994");
		area.setProvinceId("0032");
		area.setDescription("昌吉回族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0998");
		area.setProvinceId("0032");
		area.setDescription("喀什地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0906");
		area.setProvinceId("0032");
		area.setDescription("阿勒泰地区");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0954");
		area.setProvinceId("0031");
		area.setDescription("固原市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0976");
		area.setProvinceId("0030");
		area.setDescription("玉树藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0974");
		area.setProvinceId("0030");
		area.setDescription("海南藏族自治州");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0930");
		area.setProvinceId("0029");
		area.setDescription("临夏市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0933");
		area.setProvinceId("0029");
		area.setDescription("平凉市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("A937");
		area.setProvinceId("0029");
		area.setDescription("酒泉市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0937");
		area.setProvinceId("0029");
		area.setDescription("嘉峪关市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0351");
		area.setProvinceId("0008");
		area.setDescription("太原市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0353");
		area.setProvinceId("0008");
		area.setDescription("阳泉市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0357");
		area.setProvinceId("0008");
		area.setDescription("临汾市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0354");
		area.setProvinceId("0008");
		area.setDescription("晋中市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0310");
		area.setProvinceId("0007");
		area.setDescription("邯郸市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0315");
		area.setProvinceId("0007");
		area.setDescription("唐山市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0318");
		area.setProvinceId("0007");
		area.setDescription("衡水市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0531");
		area.setProvinceId("0006");
		area.setDescription("济南市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0533");
		area.setProvinceId("0006");
		area.setDescription("淄博市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0632");
		area.setProvinceId("0006");
		area.setDescription("枣庄市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0546");
		area.setProvinceId("0006");
		area.setDescription("东营市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0633");
		area.setProvinceId("0006");
		area.setDescription("日照市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0543");
		area.setProvinceId("0006");
		area.setDescription("滨州市");
		areaData.add(area);
		// Appended to province 0011 after its earlier blocks.
		area = new DicArea();
		area.setAreaId("0432");
		area.setProvinceId("0011");
		area.setDescription("吉林市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0435");
		area.setProvinceId("0011");
		area.setDescription("通化市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B902");
		area.setProvinceId("0011");
		area.setDescription("浑江市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("0451");
		area.setProvinceId("0012");
		area.setDescription("哈尔滨市");
		areaData.add(area);
		// Area "021" matches province 0002 at index 33 after 34 comparisons.
		area = new DicArea();
		area.setAreaId("021");
		area.setProvinceId("0002");
		area.setDescription("上海市");
		areaData.add(area);
		// Province 0023 entries run to the end of the data; each matches at index 13 after 14
		// comparisons.
		area = new DicArea();
		area.setAreaId("B021");
		area.setProvinceId("0023");
		area.setDescription("万宁市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B013");
		area.setProvinceId("0023");
		area.setDescription("东方市");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B012");
		area.setProvinceId("0023");
		area.setDescription("定安县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B020");
		area.setProvinceId("0023");
		area.setDescription("屯昌县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B011");
		area.setProvinceId("0023");
		area.setDescription("澄迈县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B015");
		area.setProvinceId("0023");
		area.setDescription("临高县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B008");
		area.setProvinceId("0023");
		area.setDescription("白沙黎族自治县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B010");
		area.setProvinceId("0023");
		area.setDescription("昌江黎族自治县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B014");
		area.setProvinceId("0023");
		area.setDescription("乐东黎族自治县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B016");
		area.setProvinceId("0023");
		area.setDescription("陵水黎族自治县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B009");
		area.setProvinceId("0023");
		area.setDescription("保亭黎族苗族自治县");
		areaData.add(area);
		area = new DicArea();
		area.setAreaId("B018");
		area.setProvinceId("0023");
		area.setDescription("琼中黎族苗族自治县");
		areaData.add(area);

		// attach each area to its province
		for (DicArea i : areaData) {
			// For each area in insertion order, the provinces are scanned from index 0 and the
			// area is attached to the first one with an equal id, then the inner loop breaks. That
			// is at most 35 comparisons per area. An area with no matching province is discarded
			// without notice, and if two provinces shared an id only the first would receive
			// areas.
			for (DicProvince j : cityData) {
				// equals is called on the area's id, so every area must have a non-null
				// provinceId; a null on the province side only gives false.
				if (i.getProvinceId().equals(j.getProvinceId())) {
					// Relies on getAreas returning the province's own mutable list, since areas
					// are added to it in place.
					j.getAreas().add(i);
					break;
				}
			}
		}

		// The returned list holds the provinces in the order added, each with its areas attached.
		return cityData;
	}	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is reported as not handled and is not passed to the superclass, so the
		// default back behaviour does not close the splash while it loads. Other keys go through
		// normally. Dialogs shown by this screen receive their own back presses.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return false;
		else
			return super.onKeyDown(keyCode, event);
	}

	/**
	 * 判断是否安装指定的软件
	 */
	public boolean checkPrograme(String packName, String actvityName) {
		// Only packages with a launcher activity are checked. A match on either the package name
		// or the activity class name makes the result true, and the loop stops at the first match.
		boolean flag = false;
		PackageManager packageManager = this.getPackageManager();
		// 获取手机上所有已经安装的程序
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		// CATEGORY_LAUNCHER limits the query to activities shown in the launcher, so a package
		// installed without a launcher entry is not detected.
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> list1 = packageManager.queryIntentActivities(intent,
				0);

		// 遍历所有手机上安装的程序
		for (ResolveInfo resolveInfo : list1) {
			// 获得程序的名字和包名
			String pkName = resolveInfo.activityInfo.packageName;
			String className = resolveInfo.activityInfo.name;

			// 是否有指定的程序
			if (pkName.equals(packName) || className.equals(actvityName)) {

				// The flag is set before the version lookup, so a NameNotFoundException there
				// still reports the package as present.
				flag = true;
				try {
					PackageInfo packageInfo = packageManager.getPackageInfo(
							pkName, 0);
					String mVersonName = packageInfo.versionName;
					int versionCode = packageInfo.versionCode;
					// The version is read only for logging; the result does not depend on it.
					Log.v("TAG", "==========mVersonName  :" + mVersonName);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				break;
			}
			// Each non-matching entry is logged before moving on; the matching entry breaks out
			// before reaching these lines.
			Log.v("TAG", "pkg  :" + pkName);
			Log.v("TAG", "cls  :" + className);

		}
		return flag;
	}
}
