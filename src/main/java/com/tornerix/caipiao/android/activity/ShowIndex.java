/*
 * Fills the screen, on each resume, with one row per GameForCodes in cp.listGames, showing its
 * name, last winning issue and its two code strings. Tapping a row opens ShowList with that game.
 * The isBtnClicked flag lets only one tap through until the next resume.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.R;

/**
 * 最新中奖公告首页
 */
public class ShowIndex extends CaiPiaoActivity {
	private LayoutInflater mInflater;
	private LinearLayout mainlayout;
	@Override
	protected void onResume() {
		super.onResume();
		// The rows are rebuilt on every resume, so the old ones must be cleared first or each
		// return to this screen would add a second copy.
		mainlayout.removeAllViews();
		for (final Game game : cp.listGames) {
			if (game instanceof GameForCodes) {
				final GameForCodes g = (GameForCodes) game;
				View v = mInflater.inflate(R.layout.show_index_item, null);
				TextView name = (TextView) v.findViewById(R.id.textView1);
				TextView issue = (TextView) v.findViewById(R.id.textView2);
				TextView coder = (TextView) v.findViewById(R.id.textView3);
				TextView codeb = (TextView) v.findViewById(R.id.textView4);
				name.setText(g.name);
				issue.setText("第" + g.issue.lastWinIssue + "期");
				coder.setText(g.issue.lastWinCode_red);
				codeb.setText(g.issue.lastWinCode_blue);
				v.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// After the first tap starts ShowList, further taps are ignored until
						// onResume resets the flag on return.
						if (!isBtnClicked) {
							isBtnClicked = true;
							Intent intent = new Intent(ShowIndex.this,
									ShowList.class);
							intent.putExtra("GAME", g);
							ShowIndex.this.startActivity(intent);
						}
					}
				});
				mainlayout.addView(v);
				// An empty layout with a minimum height of 5 acts as a spacer after each row.
				LinearLayout l = new LinearLayout(this);
				l.setMinimumHeight(5);
				mainlayout.addView(l);
			}
		}
		 isBtnClicked = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_index);
		mainlayout = (LinearLayout) findViewById(R.id.linearLayout1);
		mInflater = LayoutInflater.from(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false skips super.onKeyDown, so this activity does not finish itself on back
		// and reports the key as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private boolean isBtnClicked;
}
