/*
 * Backs the match picker's expandable list. init groups the matches by issue, one group per issue
 * in the order each issue first appears, and wraps each match in a FootballListQueryRecord1 whose
 * sheng, ping and fu flags hold its three ticks. Earlier picks are copied into those flags by
 * matchId, and clicks on the row checkboxes write back into them. compute turns every match with
 * at least one flag into a FootballInvestRecord plus its query record. The flags, not the views,
 * hold the state, so recycled rows are redrawn from them on every bind.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameSportsSelectAdapter extends BaseExpandableListAdapter {
	private GameSportsSelect activity;
	private List<String> groups;
	private List<List<FootballListQueryRecord1>> children;
	private Map<String, List<FootballListQueryRecord1>> mapChildren;
	private LayoutInflater mInflater ;
	private List<FootballListQueryRecord> all;
	private List<FootballInvestRecord> selected;
	/**
	 * Filled only by compute; element k belongs to the same match as selectedInvest element k.
	 */
	public ArrayList<FootballListQueryRecord> selectedList;
	public ArrayList<FootballInvestRecord> selectedInvest;
	

	/**
	 * Calls setFalse on every wrapped match, then redraws so the checkboxes follow the flags.
	 */
	public void clear() {
		for(List<FootballListQueryRecord1> list : children){
			for(FootballListQueryRecord1 record :list){
				record.setFalse();
			}
		}
		GameSportsSelectAdapter.this.notifyDataSetChanged();
	}
	/**
	 * Walks groups and then children, so results come in display order, and a match with no flag
	 * set is left out. The flags map sheng to I3, ping to I1 and fu to I0, written as "1" or "0";
	 * a win-and-draw pick gives I3 "1", I1 "1", I0 "0".
	 */
	public void compute() {
		selectedInvest = new ArrayList<FootballInvestRecord>();
		selectedList = new ArrayList<FootballListQueryRecord>();
		for(List<FootballListQueryRecord1> list : children){
			for(FootballListQueryRecord1 record :list){
				FootballInvestRecord investRecord = new FootballInvestRecord();
				if(record.sheng||record.ping||record.fu){
					investRecord.setMatchId(record.match.getMatchId());
					investRecord.setIssue(record.match.getIssue());
					investRecord.setId(record.match.getId());
					investRecord.setI3(record.sheng?"1":"0");
					investRecord.setI1(record.ping?"1":"0");
					investRecord.setI0(record.fu?"1":"0");
					selectedInvest.add(investRecord);
					selectedList.add(record.match);
				}
			}
		}
	}
	
	/**
	 * Rebuilds groups, children and mapChildren from scratch, so ticks not present in selected are
	 * dropped. With all null the adapter has no groups.
	 */
	private void init() {

		groups = new ArrayList<String>();
		children = new ArrayList<List<FootballListQueryRecord1>>();
		mapChildren = new HashMap<String, List<FootballListQueryRecord1>>();
		if (all != null) {
			for (FootballListQueryRecord one : all) {
				// mapChildren finds the group already made for this issue; a null result means the
				// issue is new.
				List<FootballListQueryRecord1> list = mapChildren.get(one.getIssue());
				FootballInvestRecord matched = null;
				if(selected!=null)
				for(FootballInvestRecord s : selected){
					// Takes the first earlier pick with the same matchId; every entry in selected
					// needs a non-null matchId.
					if(s.getMatchId().equals(one.getMatchId())){
						matched = s;
						break;
					}						
				}
				
				if (list == null) {
					list = new ArrayList<FootballListQueryRecord1>();
					// The group label is the first match's description minus its last three
					// characters, so a description shorter than three characters throws.
					groups.add(one.getMatchDesc().substring(0,one.getMatchDesc().length()-3));
					children.add(list);
					mapChildren.put(one.getIssue(), list);
				} else {
					int index = children.indexOf(list);
				}
				FootballListQueryRecord1 record = new FootballListQueryRecord1(one);
				if(matched!=null){
					// Restores the ticks using the same I3/I1/I0 to sheng/ping/fu mapping that
					// compute writes.
					record.sheng = "1".equals(matched.getI3());
					record.ping = "1".equals(matched.getI1());
					record.fu = "1".equals(matched.getI0());
				}
				list.add(record);
				if(selected!=null)for(FootballInvestRecord s : selected){
					if(s.getMatchId().equals(one.getMatchId())){
						break;
					}						
				}
			}

		}
	}	
	

	public GameSportsSelectAdapter(GameSportsSelect activity, List<FootballListQueryRecord> all) {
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
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids stay distinct only while each group has fewer than 100 children; for example, group
		// 1, child 5 gives 105.
		return groupPosition * 100 + childPosition;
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
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Holder hold;
		// A new row is inflated only when no recycled view is offered; the Holder stored as its
		// tag saves the view lookups on reuse.
		if (convertView == null) {
			 AbsListView.LayoutParams lp = new AbsListView.LayoutParams(activity.cp.displayWidth,activity.cp.sport_item_height);
			 convertView = mInflater.inflate(R.layout.game_sports_select_item,null);
			 convertView.setLayoutParams(lp);
			 hold = new Holder();
			 hold.sai_shi = (TextView) convertView.findViewById(R.id.textView2);
			 hold.shi_jian = (TextView) convertView.findViewById(R.id.textView1);
			 hold.zhu_dui = (TextView) convertView.findViewById(R.id.textView3);
			 hold.ke_dui = (TextView) convertView.findViewById(R.id.textView5);
			 hold.rang_qiu = (TextView) convertView.findViewById(R.id.textView4);
			 hold.zhu_sheng = (CheckBox) convertView.findViewById(R.id.checkBox1);
			 hold.zhu_fu = (CheckBox) convertView.findViewById(R.id.checkBox3);
			 hold.ping = (CheckBox) convertView.findViewById(R.id.checkBox2);
			 convertView.setTag(hold);
		}else{
			 hold = (Holder) convertView.getTag();
		}
		final FootballListQueryRecord1 record = children.get(groupPosition).get(childPosition);
		// League is cut to its first three characters, and the time is characters 8-9 and 10-11 of
		// sTime joined by a colon. So league needs at least 3 characters and sTime at least 12.
		hold.sai_shi.setText(record.match.getLeague().substring(0, 3));
		hold.shi_jian.setText(new StringBuilder().append(record.match.getId())
				.append(" ").append(record.match.getsTime().substring(8, 10)).append(":")
				.append(record.match.getsTime().substring(10, 12)).toString());
		hold.zhu_dui.setText(record.match.getHome());
		hold.ke_dui.setText(record.match.getAway());
		hold.rang_qiu.setText("0");
		hold.zhu_sheng.setText("胜"+NumberUtils.getInit().strToIntH1000(record.match.getOdds3()));
		hold.zhu_fu.setText("负"+NumberUtils.getInit().strToIntH1000(record.match.getOdds0()));
		hold.ping.setText("平"+NumberUtils.getInit().strToIntH1000(record.match.getOdds1()));
		// The checkboxes are set from the flags before the listeners are attached. Click listeners
		// do not fire on setChecked, so rebinding never writes back into the model.
		hold.zhu_sheng.setChecked(record.sheng);
		hold.ping.setChecked(record.ping);
		hold.zhu_fu.setChecked(record.fu);
		// Listeners are replaced on every bind so that a recycled row writes into the match at its
		// current positions.
		hold.zhu_sheng.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox gCheckBox = (CheckBox) v;
				boolean isCheck = gCheckBox.isChecked();
				// The checkbox has already toggled when onClick runs, so its new state is copied
				// into the flag.
				children.get(groupPosition).get(childPosition).sheng = isCheck;
				GameSportsSelectAdapter.this.notifyDataSetChanged();
			}
		});
		hold.ping.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox gCheckBox = (CheckBox) v;
				boolean isCheck = gCheckBox.isChecked();
				children.get(groupPosition).get(childPosition).ping = isCheck;
				GameSportsSelectAdapter.this.notifyDataSetChanged();
			}
		});
		hold.zhu_fu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CheckBox gCheckBox = (CheckBox) v;
				boolean isCheck = gCheckBox.isChecked();
				children.get(groupPosition).get(childPosition).fu = isCheck;
				GameSportsSelectAdapter.this.notifyDataSetChanged();
			}
		});

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition * 100;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		LayoutInflater inflater = mInflater;
		// Inflates a fresh header on every call and ignores convertView.
		View v = inflater.inflate(R.layout.game_sports_select_group, null);
		 AbsListView.LayoutParams lp = new AbsListView.LayoutParams(activity.cp.displayWidth,activity.cp.sport_select_height);
		 v.setLayoutParams(lp);
		TextView textView1 = (TextView) v.findViewById(R.id.textView1);
		String bean = groups.get(groupPosition);
		// The label is the group name followed by the number of matches in the group.
		textView1.setText(new StringBuilder().append(bean).append(" ")
				.append(children.get(groupPosition).size()).append("场比赛可投").toString());
		return v;
	}


}
