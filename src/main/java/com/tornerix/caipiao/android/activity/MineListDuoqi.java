/*
 * Lists the user's multi-issue chase orders, fetched page by page from QueryZhuiHaoOrder. Every
 * start empties the list, resets the query state and loads again from the first page, unless a
 * load is already running. Each page of 20 is fetched on a background thread and appended on the
 * UI thread, where loading is cleared and the progress dialog dismissed. A trailing more row loads
 * the next page, and tapping a record opens MineDetailDuoqi with that order's id and status.
 * pageIndex, pageCount and loading are inherited from CaiPiaoListActivity and shared by onStart,
 * the click handler and loadData.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.zhuihao.QueryZhuiHaoOrderRecord;
import cn.com.talletia.caipiao.net.service.zhuihao.QueryZhuiHaoOrder;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面功能: 多期追号列表
 * 
 */
public class MineListDuoqi extends CaiPiaoListActivity {

	Game game;
	ListAdapter adapter;

	List<QueryZhuiHaoOrderRecord> list;

	@Override
	protected void onStart() {
		// A page still loading is awaited, not asked for twice.
		if (!isLoading()) {
			// The adapter is notified right after the clear so the list view stops showing rows
			// that are no longer held before the new page comes.
			list.clear();
			adapter.notifyDataSetChanged();
			this.clearQueryInfo();
			this.loadData();
		}
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_duoqi);

		list = new ArrayList<QueryZhuiHaoOrderRecord>();
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);

		this.getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The more row is at index list.size(), so with 40 records held a tap on
						// position 40 loads the next page and 0 to 39 open details.
						if (list.size() == position) {
							if (!isLoading())
								loadData();
						} else {
							// The detail screen gets the order id and the order status under these
							// string keys, so the keys must match what MineDetailDuoqi reads.
							Intent intent = new Intent();
							intent.setClass(MineListDuoqi.this,
									MineDetailDuoqi.class);
							intent.putExtra("EXTRA_ORDER_ID", list
									.get(position).getOrderId());
							intent
									.putExtra("EXTRA_DUOQI_ORDER_STATE", list
											.get(position).getOrderStatus());

							startActivity(intent);
						}
					}
				});
	}

	private void loadData() {
		// Ends paging with a toast once the page about to be asked for is past the last page the
		// server reported; for example pageIndex 3 with pageCount 2.
		if (pageIndex > pageCount) {
			this.showShortToast(R.string.message_list_end);
		} else {
			this.showDialog(DIALOG_TYPE_PROGRESS);
			// Set on the UI thread before the thread starts, so onStart and the more row skip a
			// new load until the UI step clears it.
			loading = true;
			new Thread() {
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<QueryZhuiHaoOrderRecord> rows = new ArrayList<QueryZhuiHaoOrderRecord>();
					try {
						QueryZhuiHaoOrder service = new QueryZhuiHaoOrder();

						// The request uses the current page number, and the counter advances
						// only when the page has come.
						service.setPageIndex(pageIndex);
						service.setPageNum(20);
						doService(service, 60006);
						// Any code other than the success one leaves rows empty and pageIndex
						// unchanged, so the next tap on the more row asks for the same page.
						if (NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())) {
							rows
									.addAll(service
											.getResult().getRecords());
							// The page count comes back as a number here and is stored as is for
							// the end check in loadData.
							pageCount = service.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// Runs whether the request worked, failed with a code or threw, so the dialog
					// is always dismissed and loading is always reset.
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
	 * Holds the seven views of one order row only while getView fills them.
	 */
	public class Holder {

		TextView game;
		TextView time;
		TextView count1;
		TextView count2;
		TextView state;
		TextView money1;
		TextView money2;
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each
			// time.
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * Counts one more than the records for the more row; an empty list still shows that single
		 * row.
		 */
		public int getCount() {
			return list.size() + 1;
		}

		public Object getItem(int position) {
			if (position == list.size())
				return getResources().getString(R.string.list_view_more);
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// The last position gets a simple text row with its own background instead of an order
			// layout.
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
				view = mInflater.inflate(R.layout.mine_list_duoqi_item, null);
				Holder holder = new Holder();
				holder.game = (TextView) view.findViewById(R.id.textView1);
				holder.time = (TextView) view.findViewById(R.id.textView3);
				holder.count1 = (TextView) view.findViewById(R.id.textView4);
				holder.count2 = (TextView) view.findViewById(R.id.textView2);
				holder.state = (TextView) view.findViewById(R.id.textView10);
				holder.money1 = (TextView) view.findViewById(R.id.textView7);
				holder.money2 = (TextView) view.findViewById(R.id.textView16);

				QueryZhuiHaoOrderRecord bean = list.get(position);
				holder.game.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, bean
						.getLotteryId()));
				holder.time.setText(DateUtils.getInit().YMDHMS2YMDHM(
						bean.getCreateDate()));

				// The issue counts go through String.valueOf so they are set as text and not taken
				// by the int overload of setText, which expects a resource id.
				holder.count1.setText(String.valueOf(
						bean.getLeftIssue()));
				holder.count2.setText(String.valueOf(
						bean.getTotalIssue()));
				holder.state.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_DUOQI_ORDER_STATE, bean
						.getOrderStatus()));
				holder.money1.setText(NumberUtils.getInit().formatMoney(bean
						.getMoney()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(bean
						.getWinBonus()));
			}
			return view;
		}
	}
}
