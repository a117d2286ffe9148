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

import cn.com.talletia.caipiao.net.bean.hemai.CreateHemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.service.hemai.CreateHemaiPlanQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面功能: 我的彩票 合买发起 列表
 * 
 */
public class MineListCreate extends CaiPiaoListActivity {

	Game game;
	ListAdapter adapter;

	List<CreateHemaiPlanQueryRecord> list;

	/**
	 * Runs every time the screen becomes visible. It drops the rows already shown and reloads, so
	 * returning from the detail screen shows fresh data rather than earlier pages appended again.
	 * clearQueryInfo is called before loadData so the request starts from the reset query state.
	 * A page still loading is awaited instead, so it is not shown twice.
	 */
	@Override
	protected void onStart() {
		if (!isLoading()) {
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
		setContentView(R.layout.mine_list_create);

		list = new ArrayList<CreateHemaiPlanQueryRecord>();
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);

		this.getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The adapter reports one row more than the list holds. That last position
						// is the "more" row, so tapping it fetches the next page instead of
						// opening a detail screen.
						if (list.size() == position) {
							if (!isLoading())
								loadData();
						} else {
							// The extras carry the tapped record's order id, title and cancel flag
							// to MineDetailCreate.
							Intent intent = new Intent();
							intent.setClass(MineListCreate.this,
									MineDetailCreate.class);
							intent.putExtra("EXTRA_ORDER_ID", list
									.get(position).getOrderId());
							intent.putExtra("EXTRA_TUAN_NAME", list
									.get(position).getTitle());
							intent.putExtra("EXTRA_TUAN_CAN_CANCEL", list
									.get(position).getCanCancel());

							startActivity(intent);
						}
					}
				});
	}

	/**
	 * Fetches one page of 20 records on a worker thread and appends it to list. Once pageIndex
	 * passes pageCount there is nothing left to fetch, so only a toast is shown.
	 */
	private void loadData() {
		if (pageIndex > pageCount) {
			this.showShortToast(R.string.message_list_end);
		} else {
			this.showDialog(DIALOG_TYPE_PROGRESS);
			loading = true;
			new Thread() {
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<CreateHemaiPlanQueryRecord> rows = new ArrayList<CreateHemaiPlanQueryRecord>();
					try {
						CreateHemaiPlanQuery service = new CreateHemaiPlanQuery();

						// The request uses the current page number; the counter moves on only
						// when the page has come.
						service.setPageIndex(pageIndex);
						service.setPageNum(20);
						doService(service, 60006);
						// Records are appended and pageCount updated only when the error code is
						// "0". Any other code leaves the list and page count unchanged, and the
						// more row asks for the same page again.
						if (NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())) {
							rows
									.addAll(service
											.getResult().getRecords());
							pageCount = service.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// Reached after both success and failure, so the progress dialog opened above
					// is always dismissed. The adapter and dialog are touched on the UI thread.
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

	public class Holder {

		TextView game;
		TextView issue;
		TextView state;
		TextView money1;
		TextView count;
		TextView rate;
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
		 * One extra row for the trailing "more" entry, so an empty list still shows that row.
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
			// The last position uses the stock one-line layout as the "more" button. Every other
			// position inflates the record layout.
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
				view = mInflater
						.inflate(R.layout.mine_list_create_item, null);
				Holder holder = new Holder();
				holder.game = (TextView) view.findViewById(R.id.textView1);
				holder.issue = (TextView) view.findViewById(R.id.textView3);
				holder.state = (TextView) view.findViewById(R.id.textView5);
				holder.money1 = (TextView) view.findViewById(R.id.textView7);
				holder.count = (TextView) view.findViewById(R.id.textView10);
				holder.rate = (TextView) view.findViewById(R.id.textView13);
				holder.money2 = (TextView) view.findViewById(R.id.textView16);

				CreateHemaiPlanQueryRecord bean = list.get(position);

				holder.game.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, bean
						.getLotteryId()));
				holder.issue.setText(bean.getIssue());
				holder.state.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_WIN_STATE, bean
						.getWinStatus()));
				holder.money1.setText(NumberUtils.getInit().formatMoney(bean
						.getAmount()));
				holder.count.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_CAN_CANCEL, bean
						.getCanCancel()));
				holder.rate.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_ORDER_STATE, bean
						.getStatus()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(bean
						.getUnitPrice()));
			}
			return view;
		}
	}
}
