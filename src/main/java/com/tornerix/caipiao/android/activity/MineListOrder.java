/*
 * Lists the user's InvestQuery records 20 at a time, with a trailing "more" row that loads the
 * next page. Tapping a record opens MineDetailOrder with that record's order id. onStart loads
 * only while the list is empty. loadData sends the request on a worker thread, then adds the rows
 * on the UI thread, notifies the adapter and clears loading there. pageIndex, pageCount and
 * loading come from the parent list activity and are shared by onStart, the click handler and
 * loadData.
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

import cn.com.talletia.caipiao.net.bean.lottery.InvestQueryRecord;
import cn.com.talletia.caipiao.net.service.lottery.InvestQuery;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListOrder extends CaiPiaoListActivity {
	/**
	 * Rows loaded so far, in page order; only the UI thread changes it, and each change is
	 * followed by adapter notification.
	 */
	List<InvestQueryRecord> list;
	ListAdapter adapter;
	
	@Override
	protected void onStart() {
		// Loads only while nothing has been fetched, so coming back from the detail screen keeps
		// the pages already loaded instead of refetching them, nor while the first page is still
		// loading.
		if(list.size()<=0&&!isLoading()){
			loadData();
		}
		super.onStart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_order);
		
		// Must exist before onStart, which checks list.size() to decide whether to load.
		list = new ArrayList<InvestQueryRecord>();
		
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The more row sits at position list.size() because getCount adds one; with 40
				// rows it is position 40.
				if(list.size()==position){
					if (!isLoading())
						loadData();
				}else{
					Intent intent=new Intent(MineListOrder.this,MineDetailOrder.class);
					// Only the order id is passed; the detail screen reads it under this key.
					intent.putExtra("EXTRA_ORDER_ID", list.get(position).getOrderId());
					startActivity(intent);
				}
			}
		});
	}
	
	private void loadData(){
		// After the final page, pageIndex exceeds pageCount (5 pages received leaves pageIndex at
		// 6), so only the end-of-list toast is shown.
		if(pageIndex>pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the worker starts so taps and onStart see it immediately.
			loading = true;
			Thread thread=new Thread(){
				@Override
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<InvestQueryRecord> rows = new ArrayList<InvestQueryRecord>();
					try {
						InvestQuery service=new InvestQuery();
						// Each call requests the next page of 20; a failed page is asked again.
						service.setPageIndex(pageIndex);
						service.setPageNum(20);

						// The error code and result are read right after doService returns, on
						// this same worker thread.
						MineListOrder.this.doService(service, 40006);
						if(NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())){
							rows.addAll(service.getResult().getRecords());
							// Each successful response replaces pageCount, so the bound checked at
							// the top of loadData follows the latest total the service reports.
							pageCount=service.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						// rows stays empty here, so the list is unchanged, but the UI-thread step
						// below still runs.
						showShortToast(R.string.message_net_error);
					}
					// Reached after success, failure code or caught exception alike, so the dialog
					// is dismissed and loading reset in each case.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							list.addAll(rows);
							adapter.notifyDataSetChanged();
							loading = false;
							progressDialog.dismiss();
						}
					});
				}
			};
			thread.start();		
		}
	}
	
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);	
		}

		@Override
		public int getCount() {
			// Adds one for the more row, so an empty list shows one item.
			return list.size()+1;
		}

		@Override
		public Object getItem(int position) {
			if(position==list.size()){
				return getResources().getString(R.string.list_view_more);
			}else{
				return list.get(position);
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh view is inflated on every call, so the two row layouts are never mixed
			// through convertView.
			View view=null;
			if(position==list.size()){
				view=mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView textSub=(TextView)view.findViewById(android.R.id.text1);
				
				textSub.setBackgroundResource(R.drawable.more_background);
				view.setTag(textSub);
				textSub.setText(R.string.list_view_more);
				
			}else{
				Holder holder=new Holder();
				view=mInflater.inflate(R.layout.mine_list_order_item, null);
				holder.game=(TextView)view.findViewById(R.id.textView1);
				holder.issue=(TextView)view.findViewById(R.id.textView3);
				holder.state=(TextView)view.findViewById(R.id.textView5);
				holder.money1=(TextView)view.findViewById(R.id.textView7);
				holder.money2=(TextView)view.findViewById(R.id.textView10);
				
				InvestQueryRecord d=list.get(position);
				// Shows the lottery and win state through DicUtils lookups, and the stake and win
				// amount as formatted money.
				holder.game.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, d.getLotteryId()));
				holder.issue.setText(d.getIssue());
				holder.state.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_WIN_STATE, d.getWinStatus()));
				holder.money1.setText(NumberUtils.getInit().formatMoney(d.getAmount()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(d.getWinAmount()));
			}
			return view;
		}
	}
	
	/**
	 * Holds the five TextViews of a record row while getView fills them.
	 */
	private class Holder{
		TextView game;
		TextView issue;
		TextView state;
		TextView money1;
		TextView money2;
	}
}
