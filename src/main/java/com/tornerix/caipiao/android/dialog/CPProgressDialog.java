/*
 * A progress dialog with its own layout and a looping frame animation. Title and message are
 * stored by the setters and applied in onCreate, so they are set before the first show. The
 * animation is taken from the image background in onCreate, started when the window gains focus
 * and stopped in onStop.
 */
package com.tornerix.caipiao.android.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerix.caipiao.android.R;

public class CPProgressDialog extends ProgressDialog {

	private CharSequence title;
	private CharSequence massage;
	/**
	 * Set in onCreate; onWindowFocusChanged and onStop both depend on it, so they rely on onCreate
	 * having run first.
	 */
	AnimationDrawable rocketAnimation;

	public CPProgressDialog(Context context) {
		super(context);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_load);
		((TextView) findViewById(R.id.textView1)).setText(title);
		((TextView) findViewById(R.id.textView2)).setText(massage);

		ImageView rocketImage = (ImageView) findViewById(R.id.imageView2);
		rocketImage.setBackgroundResource(R.anim.progress_round);
		rocketAnimation = (AnimationDrawable) rocketImage.getBackground();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		// AnimationDrawable.start has no effect before its view is attached to a window, so
		// starting waits for focus and not for onCreate.
		if (hasFocus)
			rocketAnimation.start();
		super.onWindowFocusChanged(hasFocus);

	}

	protected void onStop() {
		rocketAnimation.stop();
		super.onStop();
	}

	/**
	 * Overrides ProgressDialog.setTitle without calling it, so only the layout's title view shows
	 * this text.
	 */
	public void setTitle(CharSequence title) {
		this.title = title;
	}

	public void setTitle(int titleId) {
		this.title = getContext().getResources().getText(titleId);
	}

	/**
	 * A separate method from ProgressDialog.setMessage, which it does not call; the text reaches
	 * the layout's second text view only.
	 */
	public void setMassage(CharSequence massage) {
		this.massage = massage;
	}

	public void setMassage(int massageId) {
		this.massage = getContext().getResources().getText(massageId);
	}

}
