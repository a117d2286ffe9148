/*
 * Flat-list version of the match picker adapter. It inflates one row per match up front in init
 * and keeps the tick state in those rows' checkboxes rather than in a model. getView hands back
 * the prebuilt row for a position, and clear unticks the checkboxes directly. compute reads them
 * to build the same parallel selectedInvest and selectedList lists that GameSportsSelectAdapter
 * produces. Earlier picks are matched by matchId and ticked while the rows are built.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

import com.tornerix.caipiao.android.R;

import java.util.ArrayList;
import java.util.List;

public class GameSportsSelectAdapter1 extends BaseAdapter {
	private GameSportsSelect activity;
	private List<View> childrenView;
	private LayoutInflater mInflater ;
	private List<FootballListQueryRecord> all;
	private List<FootballInvestRecord> selected;
	/**
	 * Filled only by compute; its indexes line up with selectedInvest.
	 */
	public ArrayList<FootballListQueryRecord> selectedList;
	public ArrayList<FootballInvestRecord> selectedInvest;
	

	/**
	 * Acts on the stored rows, which are the ones getView shows, so compute sees the cleared state
	 * without a redraw.
	 */
	public void clear() {
		for(View view : childrenView){
			Holder item = (Holder)view.getTag();
			item.zhu_sheng.setChecked(false);
			item.zhu_fu.setChecked(false);
			item.ping.setChecked(false);
		}
	}
	/**
	 * Order follows all, since the rows were built in that order, and rows with no box ticked are
	 * skipped. The boxes map zhu_sheng to I3, ping to I1 and zhu_fu to I0.
	 */
	public void compute() {
		selectedInvest = new ArrayList<FootballInvestRecord>();
		selectedList = new ArrayList<FootballListQueryRecord>();
		for(View view : childrenView){

				FootballInvestRecord investRecord = new FootballInvestRecord();
				Holder item = (Holder)view.getTag();
				FootballListQueryRecord r = item.record;
				if(item.zhu_sheng.isChecked()||item.ping.isChecked()||item.zhu_fu.isChecked()){
					investRecord.setMatchId(r.getMatchId());
					investRecord.setIssue(r.getIssue());
					investRecord.setId(r.getId());
					investRecord.setI3(item.zhu_sheng.isChecked()?"1":"0");
					investRecord.setI1(item.ping.isChecked()?"1":"0");
					investRecord.setI0(item.zhu_fu.isChecked()?"1":"0");
					selectedInvest.add(investRecord);
					selectedList.add(r);
				}
			
		}
	}
	
	/**
	 * Rebuilds every row from scratch on each call, so ticks not present in selected are lost. One
	 * inflated view per match is kept for the adapter's lifetime.
	 */
	private void init() {

		childrenView = new ArrayList<View>();
		if (all != null) {
			String issue="";
			for (FootballListQueryRecord one : all) {
				FootballInvestRecord matched = null;
				if(selected!=null)
				for(FootballInvestRecord s : selected){
					if(s.getMatchId().equals(one.getMatchId())){
						matched = s;
						break;
					}						
				}
				
				if(!issue.equals(one.getIssue())){
					issue = one.getIssue();
				}
				
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(activity.cp.displayWidth,activity.cp.sport_item_height);
				 View convertView = mInflater.inflate(R.layout.game_sports_select_item,null);
				 convertView.setLayoutParams(lp);
				 Holder hold = new Holder();
				 hold.sai_shi = (TextView) convertView.findViewById(R.id.textView2);
				 hold.shi_jian = (TextView) convertView.findViewById(R.id.textView1);
				 hold.zhu_dui = (TextView) convertView.findViewById(R.id.textView3);
				 hold.ke_dui = (TextView) convertView.findViewById(R.id.textView5);
				 hold.rang_qiu = (TextView) convertView.findViewById(R.id.textView4);
				 hold.zhu_sheng = (CheckBox) convertView.findViewById(R.id.checkBox1);
				 hold.zhu_fu = (CheckBox) convertView.findViewById(R.id.checkBox3);
				 hold.ping = (CheckBox) convertView.findViewById(R.id.checkBox2);
				 // Keeping the source record on the holder lets compute recover the match from the
				 // row alone.
				 hold.record = one;
				

				
				// The time always shows a fixed 00:00 after the id, and the rate and odds are
				// shown as given.
				hold.sai_shi.setText(one.getLeague().substring(0, 3));
				hold.shi_jian.setText(new StringBuilder().append(one.getId())
						.append(" ").append("00:00").toString());
				hold.zhu_dui.setText(one.getHome());
				hold.ke_dui.setText(one.getAway());
				hold.rang_qiu.setText(one.getRate());
				hold.zhu_sheng.setText(one.getOdds3());
				hold.zhu_fu.setText(one.getOdds0());
				hold.ping.setText(one.getOdds1());
				// A match with no earlier pick keeps the layout's default checkbox states.
				if(matched!=null){
					hold.zhu_sheng.setChecked("1".equals(matched.getI3()));
					hold.ping.setChecked("1".equals(matched.getI1()));
					hold.zhu_fu.setChecked("1".equals(matched.getI0()));
				}
				 convertView.setTag(hold);
				 childrenView.add(convertView);
			}

		}
	}	
	


	public GameSportsSelectAdapter1(GameSportsSelect activity, List<FootballListQueryRecord> all) {
		super();
		this.activity = activity;
		this.all = all;
		
		this.mInflater = LayoutInflater.from(activity);
		init();
	}
	
	public void setList(List<FootballListQueryRecord> all,List<FootballInvestRecord> selected) {
		this.all = all;
		this.selected = selected;
		init();
	}
	
	public class Holder{
		TextView sai_shi;
		TextView shi_jian;
		TextView zhu_dui;
		TextView ke_dui;
		TextView rang_qiu;
		CheckBox zhu_sheng;
		CheckBox zhu_fu;
		CheckBox ping;
		FootballListQueryRecord record;
	}



	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getCount() {
		// Needs all to be non-null; after init with a non-null all, childrenView has the same
		// size.
		return all.size();
	}

	@Override
	public Object getItem(int position) {

		return all.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the prebuilt row and ignores convertView, so each row keeps its own checkbox
		// state.
		return childrenView.get(position);
	}




}
