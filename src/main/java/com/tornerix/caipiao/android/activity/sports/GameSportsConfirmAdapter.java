/*
 * Holds one prebuilt row view per selected match, built all at once by init from the index-matched
 * listI and listL and returned unchanged by getView. The row checkboxes are the live state:
 * getList reads them back into new FootballInvestRecord objects that GameSportsConfirm counts and
 * submits. The checkbox and delete listeners enforce the dan limit taken from the activity's
 * passes array and call activity.countZhuShu after each change. Until setData runs there are no
 * rows.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GameSportsConfirmAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * Row views in the same order as listI and listL; the delete listener removes the same index
	 * from all three to keep them aligned.
	 */
	private List<View> listView;
	private ArrayList<FootballInvestRecord> listI;
	private ArrayList<FootballListQueryRecord> listL;
	private GameSportsConfirm activity;

	public GameSportsConfirmAdapter(GameSportsConfirm activity) {
		this.activity = activity;
		mInflater = LayoutInflater.from(activity);
		listView = new ArrayList<View>();

	}

	/**
	 * The limit pass is the index of the first chosen pass type plus one, which is one less than
	 * the smallest chosen size: with 2*1 chosen it is 1. Rows with no outcome lose their dan mark,
	 * the rest are counted, and if the count exceeds the limit the box just toggled is unchecked,
	 * which fires l_dan again. With no pass chosen the limit is 0 and no check applies; isChecked
	 * is not used.
	 */
	public void dan(CompoundButton buttonView, boolean isChecked) {

			int pass = 0;
			for(int i=0;i<activity.passes.length;i++){
				if (activity.passes[i]){
					pass = i+1;
					break;
				}
			}
			int c = 0;
			for (int i=0;i<listView.size();i++){
				Holder h = (Holder) listView.get(i).getTag();
				if (!h.zhu_sheng.isChecked() && !h.zhu_fu.isChecked() && !h.ping.isChecked()) {
					h.dan.setChecked(false);
				}
				if (h.dan.isChecked()) c++;
			}
			Log.i("sport","c = "+c+", pass = "+pass);
			if (pass > 0 && c>pass) {
				buttonView.setChecked(false);
			}
	}

	/**
	 * Builds a new list on each call holding only rows with at least one outcome ticked, copying
	 * the ids from the row's record and writing each box as "1" or "0".
	 */
	public ArrayList<FootballInvestRecord> getList() {

		ArrayList<FootballInvestRecord> l = new ArrayList<FootballInvestRecord>();

		for (int i = 0; i < listView.size(); i++) {
			View v = listView.get(i);
			Holder h = (Holder) v.getTag();
			if (h.zhu_sheng.isChecked() || h.ping.isChecked() || h.zhu_fu.isChecked()) {

				FootballInvestRecord r = new FootballInvestRecord();
				r.setMatchId(h.invest.getMatchId());
				r.setIssue(h.invest.getIssue());
				r.setId(h.invest.getId());
				r.setI3(h.zhu_sheng.isChecked() ? "1" : "0");
				r.setI1(h.ping.isChecked() ? "1" : "0");
				r.setI0(h.zhu_fu.isChecked() ? "1" : "0");
				r.setD(h.dan.isChecked() ? "1" : "0");
				l.add(r);
			}
		}
		return l;
	}

	/**
	 * Keeps the given lists themselves, so deleting a row shrinks them too.
	 */
	public void setData(ArrayList<FootballInvestRecord> i, ArrayList<FootballListQueryRecord> l) {
		listI = i;
		listL = l;
		init();
	}
	
	/**
	 * Discards earlier rows and rebuilds from entries at the same index; listL needs at least as
	 * many entries as listI.
	 */
	public void init() {
		listView = new ArrayList<View>();

		for (int i = 0; i < listI.size(); i++) {
			FootballInvestRecord fir = listI.get(i);
			FootballListQueryRecord flr = listL.get(i);

			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					activity.cp.displayWidth,
					activity.cp.sport_item_height);

			View convertView = mInflater.inflate(R.layout.game_sports_confirm_item, null);
			convertView.setLayoutParams(lp);

			Holder holder = new Holder();
			holder.zhu_dui = (TextView) convertView.findViewById(R.id.textView3);
			holder.ke_dui = (TextView) convertView.findViewById(R.id.textView5);
			holder.rang_qiu = (TextView) convertView.findViewById(R.id.textView4);
			holder.zhu_sheng = (CheckBox) convertView.findViewById(R.id.checkBox1);
			holder.ping = (CheckBox) convertView.findViewById(R.id.checkBox2);
			holder.zhu_fu = (CheckBox) convertView.findViewById(R.id.checkBox3);
			holder.dan = (CheckBox) convertView.findViewById(R.id.checkBox4);
			holder.delete = (Button) convertView.findViewById(R.id.button1);

			holder.invest = fir;
			holder.match = flr;

			holder.zhu_dui.setText(flr.getHome());// 主队
			holder.ke_dui.setText(flr.getAway());// 客队
			holder.rang_qiu.setText("0");// 让球
			holder.zhu_sheng.setText("胜"+NumberUtils.getInit().strToIntH1000(flr.getOdds3()));// 主胜赔率
			holder.zhu_fu.setText("负"+NumberUtils.getInit().strToIntH1000(flr.getOdds0()));// 主负赔率
			holder.ping.setText("平"+NumberUtils.getInit().strToIntH1000(flr.getOdds1()));// 平局赔率

			// 设置checkBox
			holder.zhu_sheng.setChecked("1".equals(fir.getI3()));
			holder.ping.setChecked("1".equals(fir.getI1()));
			holder.zhu_fu.setChecked("1".equals(fir.getI0()));

			// Listeners are attached after the saved states are applied, so restoring them does
			// not trigger the dan logic or a recount.
			holder.zhu_sheng.setOnCheckedChangeListener(l_chk);
			holder.zhu_fu.setOnCheckedChangeListener(l_chk);
			holder.ping.setOnCheckedChangeListener(l_chk);
			holder.dan.setOnCheckedChangeListener(l_dan);
			holder.delete.setOnClickListener(l_del);

			convertView.setTag(holder);
			listView.add(convertView);
		}
	}
	
	/**
	 * Each uncheck fires l_dan, so a recount follows.
	 */
	public void clearDan(){

		for (View v: listView) {
			Holder h = (Holder) v.getTag();
			h.dan.setChecked(false);
		}
	}

	@Override
	public int getCount() {
		return listView.size();
	}

	@Override
	public Object getItem(int position) {
		return listView.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is ignored because every row was built in advance by init.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return listView.get(position);
	}

	private CompoundButton.OnCheckedChangeListener l_dan = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			dan(buttonView, isChecked);
			activity.countZhuShu();
		}
	};

	/** Takes the tapped row's match off the slip and recounts. */
	private View.OnClickListener l_del = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			for (int i = 0; i < listView.size(); i++) {
				// The row is found by comparing the clicked button with each row's delete button.
				if (((Holder) listView.get(i).getTag()).delete == v) {
					listView.remove(i);
					listI.remove(i);
					listL.remove(i);
					break;
				}
			}
			notifyDataSetChanged();
			activity.countZhuShu();
		}
	};

	/**
	 * When the tapped box leaves its row with no outcome, that row loses its dan mark, and if the
	 * dan count still exceeds the limit computed as in dan, every dan mark is cleared. The total
	 * is recounted either way.
	 */
	private CompoundButton.OnCheckedChangeListener l_chk = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			for(int i=0;i<listView.size();i++){
				Holder h = (Holder) listView.get(i).getTag();
				// 已取消选中
				if (h.zhu_sheng == buttonView || h.zhu_fu == buttonView || h.ping == buttonView){
					if (!h.zhu_sheng.isChecked() && !h.zhu_fu.isChecked() && !h.ping.isChecked()) {
						h.dan.setChecked(false);
						// 单关不能大于过关数
						int pass = 0;
						for(int j=0;j<activity.passes.length;j++){
							if (activity.passes[j]){
								pass = j+1;
								break;
							}
						}
						int c = 0;
						for (int j=0;j<listView.size();j++){
							Holder h1 = (Holder) listView.get(j).getTag();
							if (h1.dan.isChecked()) c++;
						}
						if (pass > 0 && c>pass) clearDan();
						break;
					}
				}
			}
			activity.countZhuShu();
		}
	};

	/**
	 * match and invest are the records the row was built from; getList takes its ids from invest.
	 */
	public class Holder {
		Button delete;

		CheckBox zhu_sheng;
		CheckBox ping;
		CheckBox zhu_fu;
		CheckBox dan;

		TextView zhu_dui;// 主队
		TextView rang_qiu;// 让球
		TextView ke_dui;// 客队

		FootballListQueryRecord match;
		FootballInvestRecord invest;
	}
}
