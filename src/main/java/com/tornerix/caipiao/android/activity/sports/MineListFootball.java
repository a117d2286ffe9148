/*
 * Lists the user's football orders one page at a time, with a trailing "more" row after the
 * fetched records. Tapping that row fetches the next page; tapping an order opens
 * MineDetailFootball with that order's id. Paging uses pageIndex, pageCount and the loading flag
 * from the base class, and a worker thread fetches each page. Rows join the list only on the UI
 * thread, so the adapter's count never changes off that thread.
 */
package com.tornerix.caipiao.android.activity.sports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballHisQueryResponseBean;
import cn.com.talletia.caipiao.net.service.sports.FootballHisQuery;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.CaiPiaoListActivity;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListFootball extends CaiPiaoListActivity {

	/**
	 * Holds the records fetched so far, in page order; the adapter reads it directly.
	 */
	List<FootballHisQueryRecord> list;
	ListAdapter adapter;

	@Override
	protected void onStart() {
		// Loads only while nothing has been fetched, so coming back to this screen does not fetch
		// page one again, nor while page one is still loading.
		if (list.size() <= 0 && !isLoading()) {
			loadData();
		}
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_football);

		// Created here, and onCreate runs before onStart, so the size check in onStart never sees
		// null.
		list = new ArrayList<FootballHisQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position list.size() is the footer row; for example, with 10 records the footer
				// sits at position 10.
				if (list.size() == position) {
					// Skipped while a page is in flight, so the same pageIndex is not requested
					// twice.
					if (!isLoading())
						loadData();
				} else {
					Intent intent = new Intent(MineListFootball.this,
							MineDetailFootball.class);
					// The key must match what MineDetailFootball reads.
					intent.putExtra("EXTRA_ORDER_ID", list.get(position)
							.getOrderId());
					startActivity(intent);
				}
			}
		});
	}

	private void loadData() {
		// Stops once the last page has come. For example, with pageCount 3, getting
		// page 3 leaves pageIndex at 4, so the next call only shows the end message.
		if (pageIndex > pageCount) {
			// No request is made; only the end message shows.
			showShortToast(R.string.message_list_end);
		} else {
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the thread starts, so a tap that comes in the meantime already sees a
			// load in progress.
			loading = true;
			new Thread() {
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<FootballHisQueryRecord> rows = new ArrayList<FootballHisQueryRecord>();
					try {
						FootballHisQuery query = new FootballHisQuery();
						// This request uses the current index; the next call asks for the
						// following page once this one has come.
						query.setPageIndex(pageIndex);
						query.setPageNum(PAGE_NUMBER);
						doService(query, 81004);
						if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
							FootballHisQueryResponseBean response = query
									.getResult();
							rows.addAll(response.getRecords());
							// Advanced only on a success code, so a failed page is asked for again
							// on the next tap.
							pageIndex++;
							pageCount = query.getResult()
									.getPageCount();
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// Runs in every case; after a failure the rows are empty, so the list stays
					// the same but loading is cleared and the dialog closes.
					MineListFootball.this.runOnUiThread(new Runnable() {
						public void run() {
							list.addAll(rows);
							adapter.notifyDataSetChanged();
							loading = false;
							progressDialog.dismiss();
						}
					});
				}
			}.start();
		}
	}

	/**
	 * Adapts the record list plus one extra footer row to the list view.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// One more than the records, for the footer; an empty list gives 1, the footer only.
			return list.size() + 1;
		}

		public Object getItem(int position) {
			// The footer position returns the "more" text instead of a record.
			return position == list.size() ? getResources().getString(
					R.string.list_view_more) : list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// convertView is not reused, so each call inflates a new row of the kind its position
			// needs.
			View view = null;
			if (position == list.size()) {
				view = mInflater.inflate(android.R.layout.simple_list_item_1,
						null);
				TextView tv = (TextView) view.findViewById(android.R.id.text1);
				tv.setBackgroundResource(R.drawable.more_background);
				view.setTag(tv);
				tv.setText(R.string.list_view_more);
			} else {
				Holder holder = new Holder();
				view = mInflater.inflate(R.layout.mine_list_football_item, null);
				holder.game = (TextView) view.findViewById(R.id.textView1);
				holder.state = (TextView) view.findViewById(R.id.textView5);
				holder.money1 = (TextView) view.findViewById(R.id.textView7);
				holder.money2 = (TextView) view.findViewById(R.id.textView10);

				FootballHisQueryRecord bean = list.get(position);
				// The first text view shows the order time.
				holder.game.setText(bean.getOrderTime());
				holder.state.setText(DicUtils.getInit().getValue(
						DicUtils.DIC_TYPE_WIN_STATE, bean.getWinStatus()));
				holder.money1
						.setText(NumberUtils.getInit().formatMoney(bean.getAmount()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(
						bean.getWinAmount()));
			}
			return view;
		}
	}

	/**
	 * Groups the text views of one order row while it is filled.
	 */
	private class Holder {
		TextView game;
		TextView state; // 状态
		TextView money1; // 金额
		TextView money2; // 奖金
	}
}
