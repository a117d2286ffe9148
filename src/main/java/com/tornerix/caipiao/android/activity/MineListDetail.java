/*
 * Shows the account detail records as a paged list that grows by one page per request. loadData
 * fetches a page of 20 on a background thread and hands the rows to the UI thread, which appends
 * them to list and refreshes the adapter. The adapter always shows one extra row after the
 * records, and tapping it asks for the next page. pageIndex, pageCount and loading come from
 * CaiPiaoListActivity and are shared by onStart, the click handler and loadData, so each load
 * checks isLoading first and the flag is cleared only after the rows are in.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.money.QueryAccountDetailRecord;
import cn.com.talletia.caipiao.net.service.money.QueryAccountDetail;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面功能: 账户明细记录列表
 * 
 */
public class MineListDetail extends CaiPiaoListActivity {

	/**
	 * Created in onCreate before onStart runs, so onStart and loadData can use it at once.
	 */
	ListAdapter adapter;

	/**
	 * Grows only on the UI thread, inside the Runnable passed to runOnUiThread; the adapter reads
	 * it directly for its count and rows.
	 */
	List<QueryAccountDetailRecord> list;

	/**
	 * Loads only when nothing is held yet. Coming back to this screen keeps the pages already
	 * fetched instead of starting over, unlike the lists that clear on every start.
	 */
	@Override
	protected void onStart() {
		// Also not while the first page is still loading.
		if (list.size() <= 0 && !isLoading())
			this.loadData();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_detail);

		list = new ArrayList<QueryAccountDetailRecord>();
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);

		// Only the trailing more row reacts to a tap; tapping a record row does nothing on this
		// screen.
		this.getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The more row sits at index list.size(); with 20 records held, position
						// 20 is that row and positions 0 to 19 are records.
						if (list.size() == position) {
							if (!isLoading())
								loadData();
						}
					}
				});
	}

	/**
	 * Stops with a toast once every page has been fetched. For example, after a response with
	 * pageCount 3 and three good pages, pageIndex is 4, so 4 > 3 ends the list.
	 */
	private void loadData() {
		if (pageIndex > pageCount) {
			this.showShortToast(R.string.message_list_end);
		} else {
			this.showDialog(DIALOG_TYPE_PROGRESS);
			// Set on the UI thread before the thread starts, so a second tap or onStart sees the
			// load at once and does not start another.
			loading = true;
			new Thread() {
				public void run() {
					final List<QueryAccountDetailRecord> rows = new ArrayList<QueryAccountDetailRecord>();
					try {
						QueryAccountDetail service = new QueryAccountDetail();

						// This service takes paging values as strings. The page sent is the
						// current index, which advances only when the page has come.
						service.setPageIndex(String.valueOf(pageIndex));
						service.setPageNum(String.valueOf(20));
						doService(service, DO_SERVICE_DEFAULT_MSG);
						if (NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())) {
							rows
									.addAll(service
											.getResult().getRecords());
							// This service returns the page count as a string, so it is turned
							// into an int before the comparison in loadData can use it.
							pageCount = NumberUtils.getInit().strToInt(
									service.getResult().getPageCount());
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// Runs after success, a non-success code or an exception alike, so the dialog
					// is always dismissed and loading cleared; on failure rows is empty and the
					// list stays as it was.
					runOnUiThread(new Runnable() {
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
	 * Only holds the three views of one record row while getView fills them.
	 */
	private class Holder {

		TextView desc;
		TextView money;
		TextView date;
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each
			// time.
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * One more than the records, for the more row; with an empty list the count is 1 and only
		 * that row shows.
		 */
		public int getCount() {
			return list.size() + 1;
		}

		public Object getItem(int position) {
			if (position == list.size()) {
				return getResources().getString(R.string.list_view_more);
			} else {
				return list.get(position);
			}
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new view on each call instead of reusing convertView, so the more row and
		 * record rows never share a view.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if (position == list.size()) {
				view = mInflater.inflate(android.R.layout.simple_list_item_1,
						null);
				TextView text1 = (TextView) view
						.findViewById(android.R.id.text1);
				text1
						.setBackgroundResource(R.drawable.more_background);
				view.setTag(text1);
				text1.setText(R.string.list_view_more);
			} else {
				Holder holder = new Holder();

				view = mInflater.inflate(R.layout.mine_list_detail_item, null);

				holder.desc = (TextView) view.findViewById(R.id.textView1);
				holder.money = (TextView) view.findViewById(R.id.textView7);
				holder.date = (TextView) view.findViewById(R.id.textView10);

				QueryAccountDetailRecord bean = list.get(position);
				holder.desc.setText(bean.getOperateDesc());
				holder.money.setText(NumberUtils.getInit().formatMoney(
						bean.getMoney()));
				// The operate time is reformatted by YMDHMS2YMDHM before it is shown.
				holder.date.setText(DateUtils.getInit().YMDHMS2YMDHM(
						bean.getOperateTime()));
			}
			return view;
		}
	}
}
