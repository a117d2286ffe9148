/*
 * Builds one lobby row per game in cp.listGames. Number games get a countdown, an issue label and
 * two entry points; sports games get fixed labels. While the activity is resumed, a one-second
 * timer rewrites every row's countdown, matching rows to games by position in timeTvs and
 * issueTvs. Those lists are filled in the same iteration order over cp.listGames. While it is
 * started, a second timer rotates an ad line every five seconds, and tapping that line opens the
 * URL of the ad on show.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.GameForSports;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.sports.GameSportsConfirm;
import com.tornerix.caipiao.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏大厅
 * <p>
 * Lobby listing every game from cp.listGames, with a countdown refreshed each second and a
 * rotating ad line.
 */
public class GameLobby extends CaiPiaoActivity {

	private LinearLayout mainlayout;
	private LayoutInflater mInflater;
	private Resources resources;

	private Timer mTimer;

	private TimerTask mTimerTask;
	private List<TextView> timeTvs;
	private List<TextView> issueTvs;

	/**
	 * Set by the first row tap and reset in onResume, so a second quick tap cannot open a second
	 * screen.
	 */
	private boolean isBtnClicked;

	/**
	 * cp.ads alternates text at even indexes and URL at odd ones, so the ad count is half its
	 * size; e.g. 6 entries give 3 ads, with ad 2's text at 4 and its URL at 5.
	 */
	private int intCount;
	private int intAdIndex;

	private Timer timer;
	private TextView tvZMD;

	private LinearLayout layoutZMD;

	@Override
	protected void onStart() {
		super.onStart();

		// Reset on each start, so rotation begins again at the first ad and taps are ignored until
		// it shows.
		intAdIndex = -1;
		if (intCount > 0) {
			timer = new Timer();
			TimerTask task = new TimerTask() {
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							// Blanks the line, waits 250 ms on the timer thread, then shows the
							// next ad on the UI thread.
							tvZMD.setText("");
						}
					});

					// 频繁setText时，需要保证两次setText之间有time间隔
					try {
						Thread.sleep(250);
					} catch (InterruptedException e) {
					}

					// intAdIndex moves on the UI thread, where a tap on the ad line reads it, so the tap
					// opens the ad shown.
					runOnUiThread(new Runnable() {
						public void run() {
							intAdIndex++;
							// intAdIndex wraps to 0 after the last ad.
							if (intAdIndex == intCount)
								intAdIndex = 0;
							tvZMD.setText(cp.ads.get(intAdIndex * 2));
						}
					});
				}
			};

			// The first ad shows after 1 s, then a new one every 5 s.
			timer.schedule(task, 1000, 5000);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// The ad timer exists only when intCount > 0, matching the check in onStart.
		if (intCount > 0) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_lobby);

		resources = getResources();

		mainlayout = (LinearLayout) findViewById(R.id.linearLayout1);

		mInflater = LayoutInflater.from(this);
		timeTvs = new ArrayList<TextView>();
		issueTvs = new ArrayList<TextView>();

		// 走马灯
		tvZMD = (TextView) findViewById(R.id.textView1);
		layoutZMD = (LinearLayout) findViewById(R.id.zoumadeng);

		// With no ads intCount stays 0, so the ad timer is never started and the line is hidden.
		if (cp.ads == null)
			layoutZMD.setVisibility(View.GONE);
		else {
			intCount = cp.ads.size() / 2;
			if (intCount == 0)
				layoutZMD.setVisibility(View.GONE);
			else {
				layoutZMD.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// No ad is shown before the first tick.
						if (intAdIndex < 0)
							return;
						Intent intent = new Intent(GameLobby.this, MoreAD.class);
						intent.putExtra("URL", cp.ads.get(intAdIndex * 2 + 1));
						startActivity(intent);
					}
				});
			}
		}

		// 彩种
		if (cp.listGames == null) {
			// Without a game list the lobby cannot be built: a toast is shown unless the timeout
			// flag is set, then System.exit ends the process.
			if (!cp.us_isTimeout) {
				showShortToast(R.string.message_load_game_error);
			}
			Log.i("hi", "cp.listGames is null");
			System.exit(0);
		} else {
			for (Game game : cp.listGames) {
				if (game instanceof GameForCodes) {
					addGameForCodes(game);
				} else if (game instanceof GameForSports) {
					addGameForSports(game);
				}
			}
		}
	}

	private void addGameForCodes(Game game) {
		final GameForCodes g = (GameForCodes) game;

		View v = mInflater.inflate(R.layout.game_lobby_item, null);
		ImageView icon = (ImageView) v.findViewById(R.id.game_lobby_item_icon);
		TextView name = (TextView) v.findViewById(R.id.game_lobby_item_name);
		TextView issue = (TextView) v.findViewById(R.id.game_lobby_item_issue);
		TextView time = (TextView) v.findViewById(R.id.game_lobby_item_time);
		Button btn = (Button) v.findViewById(R.id.game_lobby_item_btn);

		icon.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				g.icon));
		name.setText(g.name);
		time.setText("");
		issue.setText("");

		// Tapping the row opens GameIndex and the button opens GameQuickInvest. Both do so only
		// when g.isKQ; otherwise they show the closed message.
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				if (g.isKQ) {
					if (!isBtnClicked) {
						isBtnClicked = true;
						Intent intent = new Intent(GameLobby.this,
								GameIndex.class);
						intent.putExtra("GAME", g);
						startActivity(intent);
					}
				} else {
					showShortToast(R.string.game_lobby_item_issue_closed);
				}
			}
		};

		View.OnClickListener listenerForQuick = new View.OnClickListener() {
			public void onClick(View v) {
				if (g.isKQ) {
					if (!isBtnClicked) {
						isBtnClicked = true;
						Intent intent = new Intent(GameLobby.this,
								GameQuickInvest.class);
						intent.putExtra("GAME", g);
						startActivity(intent);
					}
				} else {
					showShortToast(R.string.game_lobby_item_issue_closed);
				}
			}
		};

		// Appended in row order, which the one-second refresh depends on when it reads these lists
		// by index.
		timeTvs.add(time);
		issueTvs.add(issue);
		v.setOnClickListener(listener);
		btn.setOnClickListener(listenerForQuick);
		mainlayout.addView(v);

		// Adds an empty view with a 5-pixel minimum height as a gap between rows.
		View v1 = new LinearLayout(this);
		v1.setMinimumHeight(5);
		mainlayout.addView(v1);
	}

	private void addGameForSports(Game game) {
		final GameForSports g = (GameForSports) game;

		View v = mInflater.inflate(R.layout.game_lobby_item, null);
		ImageView icon = (ImageView) v.findViewById(R.id.game_lobby_item_icon);
		TextView name = (TextView) v.findViewById(R.id.game_lobby_item_name);
		TextView issue = (TextView) v.findViewById(R.id.game_lobby_item_issue);
		TextView time = (TextView) v.findViewById(R.id.game_lobby_item_time);
		Button btn = (Button) v.findViewById(R.id.game_lobby_item_btn);

		icon.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				g.icon));
		name.setText(g.name);
		// Sports rows have no quick button and show fixed text in place of a countdown.
		btn.setVisibility(View.INVISIBLE);
		time.setText(cp.sportFootball);
		issue.setText("最近比赛");

		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				if (!isBtnClicked) {
					isBtnClicked = true;
					Intent intent = new Intent(GameLobby.this,
							GameSportsConfirm.class);
					intent.putExtra("GAME", g);
					startActivity(intent);
				}
			}
		};

		timeTvs.add(time);
		issueTvs.add(issue);
		v.setOnClickListener(listener);
		mainlayout.addView(v);

		View v1 = new LinearLayout(this);
		v1.setMinimumHeight(5);
		mainlayout.addView(v1);
	}

	@Override
	protected void onResume() {
		super.onResume();

		isBtnClicked = false;
		// A cancelled Timer cannot be reused, and a TimerTask cannot be scheduled twice. So each
		// resume makes a new daemon Timer, and onPause nulls the task so a new one is built here.
		mTimer = new Timer(true);
		if (mTimerTask == null) {
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Iterator<Game> it = cp.listGames.iterator();
							int i = 0;

							while (it.hasNext()) {
								Game game = it.next();

								if (game instanceof GameForCodes) {
									GameForCodes g = (GameForCodes) game;

									TextView tv1 = timeTvs.get(i);
									TextView tv2 = issueTvs.get(i);
									// Remaining ms is the end time minus now plus issueLoadTime;
									// e.g. 30 s before the end with issueLoadTime 0 gives 30000. A
									// negative value, or a game whose isKQ is false, shows the
									// closed label instead.
									long longTime = g.issue.getEndTime()
											- System.currentTimeMillis()
											+ g.issueLoadTime;

									if (g.isKQ && longTime >= 0) {
										tv1.setText(DateUtils.getInit()
												.longToDateStr(longTime));
										tv2.setText(g.issue.issue
												+ resources
														.getString(R.string.game_lobby_item_qi));
									} else {
										tv1.setText(R.string.game_lobby_item_issue_closed);
										tv2.setText("");
									}

								} else {
									TextView tv1 = timeTvs.get(i);
									tv1.setText(cp.sportFootball);
								}
								i++;
							}
						}
					});
				}
			};
		}
		mTimer.schedule(mTimerTask, 0, 1000);
	}

	@Override
	protected void onPause() {
		mTimer.cancel();
		mTimer = null;
		mTimerTask = null;
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back skips super.onKeyDown, so the default back handling in that method does not run
			// here.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
