/*
 * Shows one selectable group of lottery numbers as a grid of balls under a title bar, and keeps
 * the chosen numbers in the caller's betCodes list, which it changes in place. The constructor
 * fixes the view's height and the random-pick counts from the GameInvestTypePlace. onDraw paints
 * the bar and then the balls, using positions and bitmaps shared through CaiPiaoApplication.
 * onTouchEvent toggles a ball when the finger lifts over it and enforces selcountMax according to
 * place.compel. It also runs the random button: a press and release on the button opens a dialog
 * of counts that refills the selection. Every change made by a touch or a random pick is reported
 * to the ClickBallListener.
 */
package com.tornerix.caipiao.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.GameInvestType;
import com.tornerix.caipiao.android.GameInvestTypePlace;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.RandomNumber;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.List;

public class GameInvestBallView extends View {

	private int rowCount;
	private Paint mPaint;
	private Integer[] radCount;
	private int viewHeight;
	private CaiPiaoApplication cp;
	private int sizeOfText;
	private int sizeDp;
	public GameInvestType type;
	public GameInvestTypePlace place;
	/**
	 * Held by reference, so clear, mutex, setSelectBalls and touches all change the list the
	 * caller passed in.
	 */
	public List<Integer> betCodes;
	Vibrator vibrator;
	private boolean isBtnDown;
	/**
	 * Most recently added code; under COMPEL_REPLACE it is the one dropped when a new pick exceeds
	 * selcountMax.
	 */
	private int lastSelect;
	private GameInvestBallView.ClickBallListener listener;
	private int textX_;

	public GameInvestBallView(Context context, GameInvestType type,
			GameInvestTypePlace place, List<Integer> betCodes) {
		super(context);
		this.cp = (CaiPiaoApplication) context.getApplicationContext();
		this.type = type;
		this.place = place;
		this.betCodes = betCodes;
		this.init();
	}

	private void init() {
		this.sizeOfText = (int) this.getResources().getDimension(R.dimen.Text_size);
		this.sizeDp = (int) this.getResources().getDimension(R.dimen.Text_wd);
		this.textX_ = (int) this.getResources().getDimension(R.dimen.ball_text_x);
		// Ceiling division, e.g. 33 balls at 7 per row give 33/7 = 4 rows plus 1 for the
		// remainder, so 5.
		this.rowCount = this.place.count / CaiPiao.BALL_COUNT_IN_ONE_ROW
				+ ((this.place.count % CaiPiao.BALL_COUNT_IN_ONE_ROW > 0) ? 1 : 0);
		// Height is the title bar, padding above and below, and one diameter plus padding for each
		// row.
		this.viewHeight = this.cp.ballTitleHeight + this.cp.ballPaddingPx * 2
				+ (this.cp.ballPaddingPx + this.cp.ballDiameter)
				* (this.rowCount);
		// Counts offered by the random dialog start at selcountMin, e.g. selcountMin 6 with count
		// 33 and no rdcount gives 28 entries, 6 to 33.
		if (this.place.rdcount > 0)
			this.radCount = new Integer[this.place.rdcount];
		else
			this.radCount = new Integer[this.place.count
					- this.place.selcountMin + 1];
		for (int i = 0; i < radCount.length; i++) {
			this.radCount[i] = this.place.selcountMin + i;
		}
		vibrator = (Vibrator) getContext()
				.getSystemService(Context.VIBRATOR_SERVICE);

	}

	private void drawBar(Canvas canvas) {
		this.mPaint.setTextSize(this.sizeOfText);
		this.mPaint.setTextAlign(Align.LEFT);
		this.mPaint.setColor(Color.rgb(151, 119, 63));
		Rect r = new Rect(0, 0, this.cp.displayWidth, this.cp.ballTitleHeight);
		canvas.drawBitmap(this.cp.background, null, r, this.mPaint);
		// The prompt shows a single count when min and max agree, otherwise the range min to max.
		if (this.place.selcountMin == this.place.selcountMax)
			canvas.drawText(this.place.name + " 请选择" + this.place.selcountMin
					+ "个号码", 2, cp.ballTitleHeight / 2 + sizeOfText / 2,
					this.mPaint);
		else {
			canvas.drawText(this.place.name + " 请选择" + this.place.selcountMin
					+ "至" + this.place.selcountMax + "个号码", 2, cp.ballTitleHeight
					/ 2 + sizeOfText / 2, this.mPaint);
		}

		if (this.place.isRandom) {
			// The pressed bitmap is shown while a touch that began on the button is still held.
			Bitmap b = !isBtnDown ? this.cp.button3 : this.cp.button3_;
			canvas.drawBitmap(b, this.cp.ballRandomBtnLeft, this.cp.ballRandomBtnTop
				+ this.cp.ballTitleHeight / 2 - this.cp.ballTitleBtnY, this.mPaint);
			this.mPaint.setColor(Color.rgb(151, 119, 63));
			canvas.drawText(getContext().getString(R.string.game_invest_random_btn),Math.round
				(cp.ballRandomBtnLeft + sizeOfText / 1.2),(
					 cp.ballTitleHeight + sizeOfText - sizeOfText / 4)/2, this.mPaint);
		}
	}

	private void drawBalls(Canvas canvas) {
		this.mPaint.setTextSize(this.sizeOfText);
		this.mPaint.setTextAlign(Align.CENTER);
		for (int i = 0; i < this.place.count; i++) {
			Bitmap ball;
			// Selected balls use the place.ball colour and unselected ones the place.ball_ colour;
			// anything other than red or blue falls back to gray.
			if (betCodes.contains(this.place.minNum + i)) {
				switch (place.ball) {
				case CaiPiao.BALL_COLOR_RED:
					ball = this.cp.ballRed;
					break;
				case CaiPiao.BALL_COLOR_BLUE:
					ball = this.cp.ballBlue;
					break;
				default:
					ball = this.cp.ballGray;
					break;
				}

			} else {
				switch (place.ball_) {
				case CaiPiao.BALL_COLOR_RED:
					ball = this.cp.ballRed;
					break;
				case CaiPiao.BALL_COLOR_BLUE:
					ball = this.cp.ballBlue;
					break;
				default:
					ball = this.cp.ballGray;
					break;
				}
			}
			canvas.drawBitmap(ball, this.cp.ballPlaces_x[i]+cp.ballSpaceWidth,
					this.cp.ballPlaces_y[i], this.mPaint);
			if (betCodes.contains(this.place.minNum + i)) {
				mPaint.setColor(Color.WHITE);
			} else {
				mPaint.setColor(Color.rgb(174, 174, 174));
			}

			// The number minNum+i is formatted by format00 with type.weiShu; its label is white
			// when selected and light gray otherwise.
			canvas.drawText(NumberUtils.getInit().format00(
					(i + this.place.minNum),this.type.weiShu), this.cp.ballPlaces_x[i] + sizeDp+cp.ballSpaceWidth
					+ textX_, cp.ballPlaces_y[i] + cp.ballDiameter / 2+ sizeDp
					+ textX_ / 5, this.mPaint);
		}

	}

	public void clear() {
		this.betCodes.clear();
		this.invalidate();
	}

	public void setOnSelectBallListener(GameInvestBallView.ClickBallListener l) {
		this.listener = l;
	}

	/**
	 * Removes codes chosen elsewhere from this group, for example when two groups may not share a
	 * number.
	 */
	public void mutex(List<Integer> betCode) {
		this.betCodes.removeAll(betCode);
		this.invalidate();
	}

	/**
	 * Replaces the selection without notifying the listener; lastSelect ends at the array's last
	 * element.
	 */
	public void setSelectBalls(int[] randBet) {
		this.betCodes.clear();
		for (int selBall : randBet) {
			this.betCodes.add(selBall);
			this.lastSelect = selBall;
		}
		this.invalidate();
	}

	public interface ClickBallListener {
		public void onSelect(GameInvestBallView view);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.mPaint = new Paint();
		this.mPaint.setAntiAlias(true);
		this.mPaint.setColor(Color.WHITE);
		canvas.drawRect(new Rect(0, 0, cp.displayWidth, this.viewHeight),
				this.mPaint);
		drawBar(canvas);
		drawBalls(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The given measure specs are ignored: the view is always the display width wide and
		// viewHeight high.
		this.setMeasuredDimension(cp.displayWidth, this.viewHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (this.place.isRandom && event.getAction() == MotionEvent.ACTION_DOWN
				&& event.getX() > this.cp.ballRandomBtnLeft
				&& event.getY() > this.cp.ballRandomBtnTop
				&& event.getX() < this.cp.ballRandomBtnRight
				&& event.getY() < this.cp.ballRandomBtnButtom) {
			this.isBtnDown = true;

		}
		// On lift, a pending button press opens the dialog, and the same release is still
		// hit-tested against every ball below.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isBtnDown) {
				final Dialog d = new Dialog(getContext());
				d.setTitle(R.string.game_invest_random_dialog);
				ListView lv = new ListView(this.getContext());
				lv.setBackgroundColor(Color.WHITE);
				lv.setAdapter(new ArrayAdapter<Integer>(this.getContext(),
						android.R.layout.simple_list_item_1, radCount));

				lv.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int pos, long arg3) {
						// Asks RandomNumber for radCount[pos] codes between minNum and the group's
						// last code, minNum+count-1, e.g. 1 to 33 for minNum 1 and count 33.
						int[] randBet = new RandomNumber().random(
								radCount[pos], place.minNum, place.minNum
										+ place.count - 1);
						betCodes.clear();
							for (int selBall : randBet) {
								betCodes.add(selBall);
								lastSelect = selBall;
							}
							if (listener != null)
								listener.onSelect(GameInvestBallView.this);
							GameInvestBallView.this.invalidate();
							d.dismiss();
					}
				});

				d.setContentView(lv);
				d.show();

				isBtnDown = false;
			}
			for (int i = 0; i < place.count; i++) {
				if (event.getX() > cp.ballPlaces_x[i]+cp.ballSpaceWidth
						&& event.getX() < cp.ballPlaces_x[i]+cp.ballSpaceWidth + cp.ballDiameter
						&& event.getY() > cp.ballPlaces_y[i]
						&& event.getY() < cp.ballPlaces_y[i] + cp.ballDiameter) {
					vibrator.vibrate(80);
					// new Integer makes remove match by value; remove(int) would remove the
					// element at that index instead.
					if (betCodes.contains(place.minNum + i))
						betCodes.remove(new Integer(place.minNum + i));
					else
						betCodes.add(place.minNum + i);
					// COMPEL_ALERT undoes the pick just made and shows a toast; COMPEL_REPLACE
					// drops the previous pick, so the size returns to selcountMax. The listener is
					// notified in both cases.
					if (betCodes.size() > this.place.selcountMax) {
						if (this.place.compel == GameInvestTypePlace.COMPEL_ALERT) {
							betCodes.remove(new Integer(place.minNum + i));
							Toast.makeText(getContext(),
									R.string.game_invest_alert_number_count_compel,
									Toast.LENGTH_SHORT).show();
						} else if (this.place.compel == GameInvestTypePlace.COMPEL_REPLACE) {
							betCodes.remove(new Integer(lastSelect));
						}
					}
					if (listener != null)
						listener.onSelect(GameInvestBallView.this);
					lastSelect = place.minNum + i;
				}

			}
		}
		// Sliding off the button cancels the press, so a later release does not open the dialog.
		if (this.place.isRandom && event.getAction() == MotionEvent.ACTION_MOVE
				&& (event.getX() < this.cp.ballRandomBtnLeft
						|| event.getY() < this.cp.ballRandomBtnTop
						|| event.getX() > this.cp.ballRandomBtnRight || event
						.getY() > this.cp.ballRandomBtnButtom)) {
			this.isBtnDown = false;
		}
		if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			isBtnDown = false;
		}
		invalidate();
		// Returning true claims the whole gesture, so the view keeps receiving MOVE, UP and CANCEL
		// after DOWN.
		return true;
	}

}
