/*
 * Shows the participants of one order as a paged list, fetched twenty rows per request with
 * HemaiPlanUserQuery for the order id passed in the starting intent. onCreate builds the empty
 * list and adapter. onStart clears the list, calls clearQueryInfo and loads a page, and tapping
 * the trailing "more" row loads the next one. Each load queries on a background thread and, on
 * success, stores pageCount and advances pageIndex. The rows are then appended on the UI thread,
 * where the loading flag is also cleared.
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

import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanUserQueryRecord;
import cn.com.talletia.caipiao.net.service.hemai.HemaiPlanUserQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListTuanJoiner extends CaiPiaoListActivity {

	/**
	 * Read from the "EXTRA_ORDER_ID" intent extra in onCreate and sent with every page query.
	 */
	private String strOrderId;
	/**
	 * Rows loaded so far, changed only on the UI thread; its size is also the position of the
	 * "more" row.
	 */
	List<HemaiPlanUserQueryRecord> list;
	Game game;
	ListAdapter adapter;
	/**
	 * Runs on every start, including a return from another screen, so the rows are fetched again
	 * each time; it relies on onCreate having built list and adapter.
	 */
	@Override
	protected void onStart() {
		// A page still loading is awaited, not asked for twice.
		if(!isLoading()){
			list.clear();
			// The adapter is notified right after clearing so the ListView drops rows the adapter
			// no longer has before the new page arrives.
			adapter.notifyDataSetChanged();
			clearQueryInfo();
			loadData();
		}
		super.onStart();
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_tuan_joiner);
		strOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		list = new ArrayList<HemaiPlanUserQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View v, int p, long l) {
				// Only the trailing "more" row has a position equal to list.size(); with 20 rows
				// loaded it sits at position 20, and taps on data rows do nothing.
				if (list.size() == p) {
					if (!isLoading())
						loadData();
				}
			}
		});
	}
	/**
	 * With pageCount 2 and two pages fetched, pageIndex is 3, so only the end-of-list toast shows
	 * and no request is made.
	 */
	private void loadData(){
		if(this.pageIndex > this.pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the thread starts so a tap or onStart in the meantime already sees
			// isLoading() as true.
			loading = true;
			new Thread(){
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<HemaiPlanUserQueryRecord> rows = new ArrayList<HemaiPlanUserQueryRecord>();
					try {
						HemaiPlanUserQuery option = new HemaiPlanUserQuery();
						option.setPageIndex(pageIndex);
						option.setPageNum(20);
						option.setOrderId(strOrderId);
						doService(option, 60004);
						// On any code other than success, rows stays empty and paging is
						// unchanged, so the next load asks for the same page again.
						if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
							rows.addAll(option.getResult().getRecords());
							pageCount = option.getResult().getPageCount();
							pageIndex++;
						}
					}  catch (Exception e) {
						// The UI block below still runs after an exception, so the dialog closes
						// and loading is cleared.
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							list.addAll(rows);
							adapter.notifyDataSetChanged();
							loading = false;
							progressDialog.dismiss();
						}
					});
				};
			}.start();
		}
	}
	/**
	 * Holds the five text views of one data row; a new one is built for every row drawn.
	 */
	public class Holder {
		TextView joiner;
		TextView buyCount;
		TextView joinStatus;
		TextView buyMoney;
		TextView winAmount;
	}
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// The extra one is the "more" row, so even an empty list shows one row.
			return list.size()+1;
		}

		public Object getItem(int position) {
			return list.size()==position ?getResources().getString(R.string.list_view_more):list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			if(list.size()==position){
				// A new view is inflated on every call and convertView is ignored, so a data row
				// never reuses the "more" row's layout or the reverse.
				convertView = mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView t = (TextView) convertView.findViewById(android.R.id.text1);					
				t.setBackgroundResource(R.drawable.more_background);
				convertView.setTag(t);
				t.setText(R.string.list_view_more);
			}else{
				convertView = mInflater.inflate(R.layout.mine_list_tuan_joiner_item, null);
				Holder holder = new Holder();
				holder.joiner = (TextView) convertView.findViewById(R.id.textView1);
				holder.buyCount = (TextView) convertView.findViewById(R.id.textView7);
				holder.joinStatus = (TextView) convertView.findViewById(R.id.textView10);
				holder.buyMoney = (TextView) convertView.findViewById(R.id.textView13);
				holder.winAmount = (TextView) convertView.findViewById(R.id.textView16);
				HemaiPlanUserQueryRecord bean = list.get(position);
				holder.joiner.setText(bean.getBuyer());
				holder.buyCount.setText(bean.getBuyCount()+"");
				// The numeric join status is turned into a string key and looked up in the
				// DicUtils dictionary for its display text.
				holder.joinStatus.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_JOIN_STATUS, bean.getJoinStatus()+""));
				holder.buyMoney.setText(NumberUtils.getInit().formatMoney(bean.getBuyMoney()));
				holder.winAmount.setText(NumberUtils.getInit().formatMoney(bean.getWinAmount()));
			}
			return convertView;
		}
	}
}
