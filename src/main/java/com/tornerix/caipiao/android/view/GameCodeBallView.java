/*
 * Draws a fixed row of numbered balls, red ones first and then blue ones, centred across the
 * display width. Either setCodes overload stores the two code arrays and precomputes each ball's
 * left edge into xs. onDraw reads those arrays and offsets on every pass, so setCodes must run
 * before the view is first drawn. The ball bitmaps, ball diameter and display width come from the
 * shared CaiPiaoApplication.
 */
package com.tornerix.caipiao.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.View;

import com.tornerix.caipiao.android.CaiPiaoApplication;
import com.tornerix.caipiao.android.R;

public class GameCodeBallView extends View {
	private String[] codesR;
	private String[] codesB;
	private Paint mPaint;
	private CaiPiaoApplication cp;
	/**
	 * Left x of every ball, red balls first and then blue ones; the array is only reallocated when
	 * a larger selection needs more slots.
	 */
	private int[] xs ;

	public GameCodeBallView(Context context) {
		super(context);
		this.cp = (CaiPiaoApplication) context.getApplicationContext();
	}

	public GameCodeBallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.cp = (CaiPiaoApplication) context.getApplicationContext();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);

		int sizeOfText = (int) getResources().getDimension(R.dimen.Text_size);
		int sizeDp = (int) getResources().getDimension(R.dimen.Text_wd);
		int textX_ = (int) getResources().getDimension(R.dimen.ball_text_x);

		mPaint.setTextSize(sizeOfText);
		mPaint.setTextAlign(Align.CENTER);
		mPaint.setColor(Color.WHITE);

		int k=0;
		int j=0;
		// k is declared outside the loop, so after it finishes k equals codesR.length and the blue
		// balls continue at xs[k+j].
		for (k = 0; k <codesR.length; k++) {
			Bitmap ball = cp.ballRed;
			canvas.drawBitmap(ball, xs[k], 0, mPaint);
			// The label is centred horizontally at the ball's left edge plus sizeDp plus textX_,
			// and placed vertically at half the ball diameter plus sizeDp plus textX_/5.
			canvas.drawText(codesR[k], xs[k] + sizeDp + textX_, cp.ballDiameter
					/ 2 + sizeDp + textX_ / 5, mPaint);
		}
		for (j = 0; j <codesB.length; j++) {
			Bitmap ball = cp.ballBlue;
			canvas.drawBitmap(ball, xs[k+j], 0, mPaint);
			canvas.drawText(codesB[j], xs[k+j] + sizeDp + textX_, cp.ballDiameter
					/ 2 + sizeDp + textX_ / 5, mPaint);
		}
			}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setCodes(String[] codesR, String[] codesB) {
		this.codesR = codesR;
		this.codesB = codesB;
		// Each ball takes its diameter plus a 5 px gap, e.g. 6 red and 1 blue balls of diameter 40
		// give 7*45 = 315 px; on a 480 px display x1 = (480-315)/2 = 82, so xs = 82, 127, 172 and
		// so on.
		int width = (codesR.length+codesB.length) * cp.ballDiameter + (codesR.length+codesB.length) * 5;
		int x1 = (cp.displayWidth - width) / 2;
		if (xs == null || xs.length < codesR.length+codesB.length)
			xs = new int[codesR.length+codesB.length];
		for (int i = 0; i < codesR.length+codesB.length; i++)
			xs[i] = x1 + (cp.ballDiameter + 5) * i;
	}
	public void setCodes(String codesR, String codesB, String sep) {
		String[] tmpCodesR=new String[0];
		String[] tmpCodesB=new String[0];
		// An empty sep splits into single characters, e.g. "12345" becomes "1","2","3","4","5";
		// codesR must then be non-null because length() is called on it.
		if ("".equals(sep)) {
			tmpCodesR = new String[codesR.length()];
			for (int i = 0; i < tmpCodesR.length; i++)
				tmpCodesR[i] = codesR.substring(i, i + 1);
		} else if (codesR != null && !"".equals(codesR)) {
			// String.split treats sep as a regular expression; a null or empty codesR leaves the
			// zero-length array, so no red balls are drawn.
			String[] cs = codesR.split(sep);
			tmpCodesR = new String[cs.length];
			int i = 0;
			for (String c : cs)
				tmpCodesR[i++] = c;
		}
		if ("".equals(sep)) {
			tmpCodesB = new String[codesB.length()];
			for (int i = 0; i < tmpCodesB.length; i++)
				tmpCodesB[i] = codesB.substring(i, i + 1);
		} else if (codesB != null && !"".equals(codesB)) {
			String[] cs = codesB.split(sep);
			tmpCodesB = new String[cs.length];
			int i = 0;
			for (String c : cs)
				tmpCodesB[i++] = c;
		}
		setCodes(tmpCodesR,tmpCodesB);
	}

}
