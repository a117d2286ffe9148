/*
 * First-run guide that fills a ViewFlipper with one full-size image per PAGES entry, with a
 * matching row of dots laid over the bottom of the screen. Every touch is fed to a GestureDetector
 * whose flings move between pages and refresh the dots through showDots. A click or a left fling
 * on the last page calls enterMain, which stores the skip-guide preference, starts MainTabActivity
 * and finishes this screen.
 */
package com.tornerix.caipiao.android.activity.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoActivity;
import com.tornerix.caipiao.android.activity.MainTabActivity;

/**
 * 首次启动的引导页：左右滑动翻页，下方圆点标出当前页；最后一页点击或继续左滑进入主界面，
 * 并记下以后跳过引导
 */
public class ViewPagerActivity extends CaiPiaoActivity {

	private static final int[] PAGES = { R.drawable.whatsnew_00, R.drawable.whatsnew_01,
			R.drawable.whatsnew_02, R.drawable.whatsnew_03, R.drawable.whatsnew_04 };

	private ViewFlipper pager;
	private ImageView[] dots;
	private GestureDetector gesture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_page);

		pager = (ViewFlipper) findViewById(R.id.viewpager);
		// 圆点放在页面底部
		LinearLayout dotBar = new LinearLayout(this);
		// One dot per page, index-matched to the flipper's children so showDots can compare each
		// index with getDisplayedChild.
		dots = new ImageView[PAGES.length];
		for (int i = 0; i < PAGES.length; i++) {
			ImageView page = new ImageView(this);
			page.setImageResource(PAGES[i]);
			page.setScaleType(ImageView.ScaleType.FIT_XY);
			pager.addView(page);
			dots[i] = new ImageView(this);
			dots[i].setPadding(5, 5, 5, 5);
			dotBar.addView(dots[i]);
		}
		// 最后一页点击进入主界面
		pager.getChildAt(PAGES.length - 1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				enterMain();
			}
		});
		((FrameLayout) findViewById(R.id.mainview)).addView(dotBar, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// The dots are lit once here because the flipper starts on child 0 and no fling has
		// happened yet.
		showDots();

		gesture = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (velocityX < 0) {
					// 左滑：下一页，最后一页时进入主界面
					if (pager.getDisplayedChild() == PAGES.length - 1) {
						enterMain();
					} else {
						pager.showNext();
						showDots();
					}
					return true;
				} else if (velocityX > 0 && pager.getDisplayedChild() > 0) {
					// 右滑：上一页
					pager.showPrevious();
					showDots();
					return true;
				}
				// A rightward fling on the first page, or a fling with zero horizontal velocity,
				// is left unhandled.
				return false;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees each event before normal dispatch, so flings are caught even where a
		// child view such as the clickable last page takes the touch; its return value is ignored
		// and the event still reaches the views.
		gesture.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	// 当前页为亮点，其余为暗点
	private void showDots() {
		for (int i = 0; i < dots.length; i++) {
			dots[i].setImageResource(i == pager.getDisplayedChild() ? R.drawable.white_dot : R.drawable.dark_dot);
		}
	}

	// 记下跳过引导，进入主界面
	private void enterMain() {
		SharedPreferences.Editor spe = getSharedPreferences(CaiPiao.PREFERENCES_KEY, MODE_PRIVATE).edit();
		spe.putBoolean(CaiPiao.PREFERENCES_KEY_SKIP_GUIDE, true);
		// commit writes synchronously, so the flag is stored before the main screen starts.
		spe.commit();
		startActivity(new Intent(this, MainTabActivity.class));
		// Finishing removes the guide, so Back from the main screen does not return to it.
		finish();
	}
}
