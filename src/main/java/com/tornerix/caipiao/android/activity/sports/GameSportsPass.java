/*
 * Lets the user tick which combination sizes to bet on for the matches passed in as "selected",
 * and shows a running bet total in tvZhu. Box i stands for combinations of i+2 matches. onStart
 * splits the matches into those whose D field is "1" and the rest, shows only the boxes whose size
 * can be formed, restores ticks from the "passes" array and adds their totals. compute then adds
 * or subtracts one box's total on each tick change. OK returns result 2 with the seven tick
 * states; close and back return 3.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoActivity;

import java.util.ArrayList;

public class GameSportsPass extends CaiPiaoActivity {
	Game game;	
	Button btnOK,btnClose;
	ListView listView;
	CheckBox[] boxes;
	ArrayList<FootballInvestRecord> selected;
	TextView tvZhu;
	GameSportsCount doCount;
	/**
	 * Bet total per box, reset to 0 in onStart and filled on the first tick; a zero entry means it
	 * has not been worked out yet.
	 */
	int[] counts;
	/**
	 * Tick state per box, read from the intent and kept current by compute; the caller must supply
	 * it with at least seven entries or onStart fails.
	 */
	boolean[] passes;
	ArrayList<FootballInvestRecord> singleList;
	ArrayList<FootballInvestRecord> multiList;
	/**
	 * Sum of counts over the ticked boxes, shown in tvZhu.
	 */
	int count=0;


	@Override
	protected void onStart() {
		super.onStart();
		int max = selected.size();
		int single=0;
		count = 0;
		android.widget.CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
               compute(buttonView);
                
            }
		};
		singleList = new ArrayList<FootballInvestRecord>();
		multiList = new ArrayList<FootballInvestRecord>();
		for(FootballInvestRecord one : selected){
			if("1".equals(one.getD())){
				singleList.add(one);
				single++;
			}else{
				multiList.add(one);
			}
		}
		for(int i = 0;i<7;i++){
			counts[i]=0;
			// Shows box i only when combinations of i+2 can be formed: i+2 must exceed the number
			// of D=1 matches and must not exceed the total. With 4 matches of which 1 has D=1,
			// boxes 0 to 2 (sizes 2 to 4) show; with 2 such matches only boxes 1 and 2 show.
			if((i>single-2)&&(i<max-1)){
				boxes[i].setVisibility(View.VISIBLE);
				// On first display the listener is attached only after setChecked, so restoring
				// the saved state does not run compute; later passes holds the user's ticks, so
				// setChecked changes nothing. The total is added just below instead.
				boxes[i].setChecked(passes[i]);
				boxes[i].setOnCheckedChangeListener(listener);
	            if(boxes[i].isChecked()){	          
	                if(counts[i]==0){
	                	//如果没有单式，就直接计算
	                	if(singleList.size()>0){
	                		// With D=1 matches present, every combination takes all of them and
	                		// fills the remaining i+2-single places from the others. For example,
	                		// box 2 (size 4) with one such match multiplies the count for that 1
	                		// match by the count for 3 of the rest.
	                		int singleCount = doCount.countZhuShu(singleList, singleList.size());
	                		int multiCount = doCount.countZhuShu(multiList, i+2-singleList.size());
	                		counts[i]+=singleCount*multiCount;
	                	}else{
	                		counts[i]+=doCount.countZhuShu(selected, i+2);
	                	}
	                }
	                count+=counts[i];
	            }
			}else{
				boxes[i].setVisibility(View.GONE);
			}
		}	
		tvZhu.setText(String.valueOf(count));
	}
	
	/**
	 * Adjusts the running total for the one box whose tick changed, then redraws it.
	 */
	private void compute(CompoundButton buttonView){
        for(int i=0;i<7;i++){
            if(buttonView==boxes[i]){
                // The box's index fixes the combination size i+2. The tick is saved to passes so a
                // later onStart restores it.
                passes[i] = boxes[i].isChecked();
                if(boxes[i].isChecked()){                    
                    // Worked out once per onStart and then reused, so unticking subtracts exactly
                    // what ticking added.
                    if(counts[i]==0){
                    	if(singleList.size()>0){
                    		int singleCount = doCount.countZhuShu(singleList, singleList.size());
                    		int multiCount = doCount.countZhuShu(multiList, i+2-singleList.size());
                    		counts[i]+=singleCount*multiCount;                    			
                    	}else{
                    		counts[i]+=doCount.countZhuShu(selected, i+2);
                    	}
                    	
                    }
                    count+=counts[i];
                }else{
                    count-=counts[i];
                }   
                break;
            }
        }
        tvZhu.setText(String.valueOf(count));
        
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_sports_pass);
    	doCount = new GameSportsCount();
		game = (Game) this.getIntent().getSerializableExtra("GAME");
		selected = (ArrayList<FootballInvestRecord>) this.getIntent().getSerializableExtra("selected");
		passes = (boolean[]) this.getIntent().getSerializableExtra("passes");
		tvZhu = (TextView)findViewById(R.id.textView2);
		// Index i of counts, boxes and passes always refers to combinations of i+2 matches,
		// checkBox2 through checkBox8.
		counts = new int[7];
		boxes = new CheckBox[7];
		boxes[0] = (CheckBox)findViewById(R.id.checkBox2);
		boxes[1] = (CheckBox)findViewById(R.id.checkBox3);
		boxes[2] = (CheckBox)findViewById(R.id.checkBox4);
		boxes[3] = (CheckBox)findViewById(R.id.checkBox5);
		boxes[4] = (CheckBox)findViewById(R.id.checkBox6);
		boxes[5] = (CheckBox)findViewById(R.id.checkBox7);
		boxes[6] = (CheckBox)findViewById(R.id.checkBox8);
		btnOK = (Button) findViewById(R.id.button1); 
		
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Reads every box, hidden ones included, so the caller gets all seven states in
				// box order.
				boolean[] passes = new boolean[] {
						boxes[0].isChecked(),
						boxes[1].isChecked(),
						boxes[2].isChecked(),
						boxes[3].isChecked(),
						boxes[4].isChecked(),
						boxes[5].isChecked(),
						boxes[6].isChecked()
						};
				intent.putExtra("passes", passes);
				// Result 2 marks a confirmed choice. Result 3, set by the close button and the
				// back key, carries no data.
				GameSportsPass.this.setResult(2, intent);
				GameSportsPass.this.finish();
			}
		});

		btnClose = (Button) findViewById(R.id.button2); 
		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameSportsPass.this.setResult(3);
				GameSportsPass.this.finish();
			}
		});
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back sets result 3 like the close button does; super then handles the key as usual.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        	GameSportsPass.this.setResult(3);
		}
    	return super.onKeyDown(keyCode, event);
    }

}
