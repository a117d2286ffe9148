/*
 * Shows the matches passed in as "list" in an expandable list grouped by issue, ticks any earlier
 * picks from "selected" again, and returns the ticked matches once at least two are chosen. The
 * adapter holds the tick state. OK calls its compute to build the two parallel result lists before
 * reading them, and the clear button unticks everything through it.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Match picker. Result 1 carries the ticked bets under "selectI" and their query records under
 * "selectL", in the same order. Result 3 (no change) is set on back only when a previous selection was passed
 * in.
 */
public class GameSportsSelect extends CaiPiaoActivity {
	Game game;	
	private ExpandableListView listview;
	GameSportsSelectAdapter adapter;
	private Button btnOK;
	private Button btnClear;
	private List<FootballListQueryRecord> list;
	private List<FootballInvestRecord> selected;

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_sports_select);
		game = (Game) this.getIntent().getSerializableExtra("GAME");
		selected = (ArrayList<FootballInvestRecord>) this.getIntent().getSerializableExtra("selected");
		list = (ArrayList<FootballListQueryRecord>) this.getIntent()
				.getSerializableExtra("list");
		TextView tv = (TextView) findViewById(R.id.title_text_view);
		tv.setText(game.name);
		listview = (ExpandableListView) findViewById(R.id.expandableListView1);
		// Built with no matches, so it starts empty; loadData fills it through setList once the
		// extras have been read.
		adapter = new GameSportsSelectAdapter(GameSportsSelect.this,null);
		listview.setAdapter(adapter);
		listview.setGroupIndicator(GameSportsSelect.this.getResources().getDrawable(R.drawable.sport_select_icon));
		int width = this.getWindowManager().getDefaultDisplay().getWidth();
		// Draws the group indicator in a strip from 40 to 10 pixels left of the screen's right
		// edge.
		listview.setIndicatorBounds(width - 40, width - 10);
		btnClear = (Button) findViewById(R.id.btnClear); 
		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adapter.clear();
			}
		});
		
		btnOK = (Button) findViewById(R.id.btnSubmit); 
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// compute must run first, because selectedList and selectedInvest are only rebuilt
				// there and stay null until it has run.
				adapter.compute();
				if(adapter.selectedList.size() < 2){
					GameSportsSelect.this.showShortToast("至少选择两场比赛");
				}else{
					Intent intent = new Intent();
					intent.putExtra("selectI", adapter.selectedInvest);
					intent.putExtra("selectL", adapter.selectedList);
					GameSportsSelect.this.setResult(1, intent);
					GameSportsSelect.this.finish();
				}
				
			}
		});
		loadData();
	}

	/**
	 * Needs list to be non-null. An empty list shows a message and closes the screen without
	 * setting a result. The progress dialog is dismissed right after it is shown.
	 */
	private void loadData() {
		showDialog(DIALOG_TYPE_PROGRESS);
		progressDialog.dismiss();
		if (list.size() > 0) {
			adapter.setList(list,selected);
			adapter.notifyDataSetChanged();
			listview.setAdapter(adapter);
			// Opens the first group; list.size() > 0 guarantees there is one, since every match
			// creates or joins a group.
			listview.expandGroup(0);
		} else {
			this.showShortToast("没有找到赛事信息");
			this.finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&&selected!=null) {
			GameSportsSelect.this.setResult(3);
		}
		return super.onKeyDown(keyCode, event);
	}
}
