/*
 * Start screen for one game: it shows the title with issue and sale end time, the last winning
 * issue and its balls, and one button per value in game.functions. Each button is labelled from
 * the functions string array by that value, and bindButtonListener maps the values 0 to 4 to the
 * screen it opens. isBtnClicked, cleared in onResume, allows one launch until this screen comes
 * back. A RESULT_OK from any screen started for a result also finishes this one.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.view.GameCodeBallView;

/**
 * 
 * 类名: GameIndex<br/>
 * 功能: 首页<br/>
 *
 */
public class GameIndex extends CaiPiaoActivity {
	
	private LinearLayout layout;
	
	private GameForCodes game;

	/**
	 * Labels are looked up by the values in intfunctions, so every value must be a valid index
	 * into this array.
	 */
	private String[] strfunctions;
	private int[] intfunctions;

	/**
	 * Set when a button launches a screen and cleared in onResume, so repeated taps open one
	 * screen.
	 */
	private boolean isBtnClicked;
	
	@Override
	protected void onResume() {
		super.onResume();
		isBtnClicked = false;
	}
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_index);
        
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        cp.displayWidth = displayWidth;
        
        game = (GameForCodes) getIntent().getSerializableExtra("GAME");
        TextView tv = (TextView) findViewById(R.id.title_text_view);
        String str = getResources().getString(R.string.caipiao_title_text);
        str = String.format(str, game.name);
        // Same title treatment as the number list: name formatted in, then the first "issue" and
        // "time" replaced.
        str = str.replaceFirst("issue", game.issue.issue).replaceFirst("time", DateUtils.getInit().dateFormatYMDHM(game.issue.endSaleTime));
        tv.setText(str);
        
        TextView tv1 = (TextView) findViewById(R.id.textView1);
        tv1.setText(game.name);
        
        TextView tv2 = (TextView) findViewById(R.id.textView2);
        tv2.setText(game.issue.lastWinIssue);
        
        GameCodeBallView gview = (GameCodeBallView) findViewById(R.id.gameCodeBallView);
        gview.setCodes(game.issue.lastWinCode_red, game.issue.lastWinCode_blue, game.separator);

        layout = (LinearLayout) findViewById(R.id.linearLayout1);
        strfunctions = getResources().getStringArray(R.array.functions);
        intfunctions = game.functions;
        // Example: functions {1, 3} makes two buttons, labelled strfunctions[1] and
        // strfunctions[3], opening GameHMNumberList and ShowList.
        for(int i = 0; i < intfunctions.length; i++){
        	Button btn = new Button(this);
        	
        	btn.setText(strfunctions[intfunctions[i]]);
			btn.setBackgroundResource(R.drawable.button_1);
        	btn.setTextColor(Color.rgb(156, 81, 1));
        	btn.setTextSize(20);
        	
        	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	lp.bottomMargin = 8;
        	lp.leftMargin = 10;
        	lp.rightMargin = 10;
        	btn.setLayoutParams(lp);
        	// Passes the loop position, not the function value; bindButtonListener reads
        	// intfunctions[position] itself.
        	bindButtonListener(i, btn);
        	
        	layout.addView(btn);
        }
        
    }
    @Override
    protected void onStart() {
    	super.onStart();
    	
    }
    
    
    private void bindButtonListener(int position, Button btn){
    	
		// Values 0 to 2 use startActivityForResult, so their RESULT_OK closes this screen; 3 and 4
		// use startActivity and return nothing here. Any other value leaves the button without a
		// listener.
		switch (intfunctions[position]) {
		case 0:
			
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if(isBtnClicked == false){
						isBtnClicked = true;
						Intent intent = new Intent(GameIndex.this, GameNumberList.class);
						intent.putExtra("GAME", game);
						startActivityForResult(intent, 0);
					}
				}
			});
			break;
		case 1:
			
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isBtnClicked == false){
						isBtnClicked = true;
						Intent intent = new Intent(GameIndex.this, GameHMNumberList.class);
						intent.putExtra("GAME", game);
						startActivityForResult(intent, 0);
					}
				}
			});
			break;
		case 2:
			
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isBtnClicked == false){
						isBtnClicked = true;
						Intent intent = new Intent(GameIndex.this, GameTuanList.class);
						intent.putExtra("GAME", game);
						startActivityForResult(intent, 1);
					}
				}
			});
			break;
		case 3:
			
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isBtnClicked == false){
						isBtnClicked = true;
						Intent intent = new Intent(GameIndex.this, ShowList.class);
						intent.putExtra("GAME", game);
						startActivity(intent);
					}
				}
			});
			break;
		case 4:
			
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isBtnClicked == false){
						isBtnClicked = true;
						Intent intent = new Intent(GameIndex.this, MoreHelp.class);
						intent.putExtra("URL", game.helpURL);
						startActivity(intent);
					}
				}
			});
			break;
		default:
			break;
		}
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is ignored, so an OK from any of the three result screens finishes this
		// one; for example, a successful group submission closes GameHMNumberList and then this
		// screen.
		switch (resultCode) {
		case RESULT_OK:
			finish();
			break;
		default:
			break;
		}
	}
}
