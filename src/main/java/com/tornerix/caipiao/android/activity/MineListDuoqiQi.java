/*
 * Shows the issue records of one chase order, taken from the Intent that opened the screen rather
 * than from the network. onCreate starts with an empty list so the adapter can run, and each
 * onStart resets the query state and makes loadData swap in the list carried by the Intent, then
 * refresh the adapter. There is no more row and no paging; each record fills one row with its
 * issue, bet and win states, money, win amount and win code.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoPlanDetailIssueRecord;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;

/**
 * 界面功能: 多期追号 期次列表
 * 
 */
public class MineListDuoqiQi extends CaiPiaoListActivity {

	Game game;
	ListAdapter adapter;

	/**
	 * loadData replaces this reference instead of filling it, so the adapter always reads the list
	 * that was last set.
	 */
	private ArrayList<QueryZhuiHaoPlanDetailIssueRecord> list;

	/**
	 * The list is replaced by loadData, so each start shows exactly what the launching Intent
	 * carried (clearing it first would empty the Intent's own list).
	 */
	@Override
	protected void onStart() {
		this.clearQueryInfo();
		this.loadData();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_duoqi_qi);

		list = new ArrayList<QueryZhuiHaoPlanDetailIssueRecord>();
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);

	}

	@SuppressWarnings("unchecked")
	private void loadData() {
		// The whole issue list travels under the key EXTRA_ORDER_ID as a serialized ArrayList; the
		// cast cannot be checked at run time, which is why the method carries the unchecked
		// warning suppression.
		list = (ArrayList<QueryZhuiHaoPlanDetailIssueRecord>) this.getIntent()
				.getSerializableExtra("EXTRA_ORDER_ID");

		adapter.notifyDataSetChanged();
	}

	public class Holder {

		TextView issue;
		TextView stat1;
		TextView stat2;
		TextView money1;
		TextView money2;
		TextView code;
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each
			// time.
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * There is no extra row here, so the count is exactly the number of records carried by the
		 * Intent.
		 */
		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			if (position == list.size())
				return getResources().getString(R.string.list_view_more);
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Every call inflates a fresh item view and fills it from the record at that position.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = mInflater.inflate(R.layout.mine_list_duoqi_qi_item,
					null);
			Holder holder = new Holder();
			holder.issue = (TextView) view.findViewById(R.id.textView3);
			holder.stat1 = (TextView) view.findViewById(R.id.textView2);
			holder.stat2 = (TextView) view.findViewById(R.id.textView10);
			holder.money1 = (TextView) view.findViewById(R.id.textView7);
			holder.money2 = (TextView) view.findViewById(R.id.textView16);
			holder.code = (TextView) view.findViewById(R.id.textView14);

			QueryZhuiHaoPlanDetailIssueRecord bean = list.get(position);
			holder.issue.setText(bean.getIssue());
			// Both the bet state and the win state are turned into display text through their own
			// dictionary types in DicUtils.
			holder.stat1.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_DUOQI_DETAIL_INVEST_STATE, bean
					.getStatus()));
			holder.stat2.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_DUOQI_DETAIL_WIN_STATE, bean
					.getWinStatus()));
			holder.money1.setText(NumberUtils.getInit().formatMoney(bean
					.getMoney()));
			holder.money2.setText(NumberUtils.getInit().formatMoney(
					bean.getWinAmount()));
			holder.code.setText(bean.getWinCode());

			return view;
		}
	}
}
