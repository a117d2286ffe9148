/*
 * A dialog with a title, a message and one button that dismisses it. Title and message are stored
 * by the setters and only copied into the layout in onCreate, so they must be set before the
 * dialog is first shown. Later calls do not change text that is already on screen.
 */
package com.tornerix.caipiao.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tornerix.caipiao.android.R;

public class CPAlertDialog extends Dialog {

	private Button ok;
	private CharSequence title;
	private CharSequence massage;

	public CPAlertDialog(Context context) {
		super(context);
	}

	/**
	 * Returning false without calling the superclass skips Dialog's own key handling, such as
	 * closing on the back key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_alert);
		((TextView) findViewById(R.id.textView1)).setText(title);
		((TextView) findViewById(R.id.textView2)).setText(massage);
		ok = ((Button) findViewById(R.id.button1));
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
	};

	/**
	 * Overrides Dialog.setTitle without calling it, so the text goes to the layout's title view
	 * and not to the window title.
	 */
	public void setTitle(CharSequence title) {
		this.title = title;
	}

	public void setTitle(int titleId) {
		// Resolved through the context when called, not when the dialog is built.
		this.title = getContext().getResources().getText(titleId);
	}

	public void setMassage(CharSequence massage) {
		this.massage = massage;
	}

	public void setMassage(int massageId) {
		this.massage = getContext().getResources().getText(massageId);
	}

}
