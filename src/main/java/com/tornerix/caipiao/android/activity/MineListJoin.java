/*
 * Shows the records returned by JoinHemaiPlanQuery 20 at a time, with one extra "more" row at the
 * end that fetches the next page. Tapping a record opens MineDetailJoin with that record's order
 * id, join id, title and cancel flag. onCreate builds the list and adapter, and each onStart
 * empties them and calls loadData. loadData runs the request on a worker thread and hands the rows
 * back to the UI thread. pageIndex, pageCount and loading come from the parent list activity and
 * are shared by onStart, the click handler and loadData, and loading stops a second fetch from
 * starting while one is in flight.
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

import cn.com.talletia.caipiao.net.bean.hemai.JoinHemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.service.hemai.JoinHemaiPlanQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListJoin extends CaiPiaoListActivity {
	/**
	 * Rows fetched so far, in page order. The adapter reads this list directly, so it is only
	 * changed on the UI thread and each change is followed by notifyDataSetChanged.
	 */
	List<JoinHemaiPlanQueryRecord> list;
	ListAdapter adapter;
	Game game;
	
	@Override
	protected void onStart() {
		// The list is emptied before loadData so the page it fetches is not appended after stale
		// rows. A page still loading is awaited, not asked twice.
		if(!isLoading()){
			// The adapter is notified right after the clear so the ListView stops asking for
			// positions that no longer exist.
			list.clear();
			adapter.notifyDataSetChanged();
			clearQueryInfo();
			loadData();
		}
		super.onStart();
	}  

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_join);
		
		// Created before the adapter is set and before onStart runs, because getCount and onStart
		// both read list.size().
		list = new ArrayList<JoinHemaiPlanQueryRecord>();
		
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Because getCount adds one, the position equal to list.size() is the more row;
				// with 20 rows it is position 20. Taps on it are ignored while a load is running.
				if(list.size()==position){
					if (!isLoading())
						loadData();
				}else{
					Intent intent=new Intent(MineListJoin.this,MineDetailJoin.class);
					// All four extras are read from the tapped record; the detail screen looks
					// them up by these key names.
					intent.putExtra("EXTRA_ORDER_ID", list.get(position).getOrderId());
					intent.putExtra("EXTRA_TUAN_JOIN_ID", list.get(position).getJoinId());
					intent.putExtra("EXTRA_TUAN_NAME", list.get(position).getTitle());
					intent.putExtra("EXTRA_TUAN_CAN_CANCEL", list.get(position).getCanUnJoin());
					
					startActivity(intent);
				}
			}
		});
	}
	
	private void loadData(){
		// After the last page arrives, pageIndex has passed pageCount (pageCount 3 leaves
		// pageIndex at 4), so no request is sent and the user is told the list has ended.
		if(pageIndex>pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set on the UI thread before the worker starts, so a second tap or onStart sees it at
			// once; only the UI-thread runnable below clears it.
			loading = true;
			Thread thread=new Thread(){
				@Override
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<JoinHemaiPlanQueryRecord> rows = new ArrayList<JoinHemaiPlanQueryRecord>();
					try {
						JoinHemaiPlanQuery service=new JoinHemaiPlanQuery();
						// This request uses the current index and, once it has come, the next call
						// asks for the following page, e.g. page 3 is received and 4 is kept.
						service.setPageIndex(pageIndex);
						service.setPageNum(20);

						MineListJoin.this.doService(service, 60004);
						if(NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())){
							rows.addAll(service.getResult().getRecords());
							// pageCount is only replaced on error code "0"; any other code leaves
							// the rows and pageCount as they were and the page to be asked again.
							pageCount=service.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						// On an exception rows stays empty, so nothing is added, but the UI-thread
						// step below still runs.
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// Runs after success, after a non-success code and after a caught exception,
					// so in each case loading is reset and the progress dialog dismissed.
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
	
	/**
	 * Adapts list plus one trailing more row; it keeps no rows of its own.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);	
		}

		@Override
		public int getCount() {
			// One more than the record count, so an empty list still shows a single item, the more
			// row.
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
			// Each call inflates a new view and does not reuse convertView, so a record row and
			// the more row, which use different layouts, never get each other's views.
			View view=null;
			if(position==list.size()){
				view=mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView textSub=(TextView)view.findViewById(android.R.id.text1);
				textSub.setBackgroundResource(R.drawable.more_background);
				view.setTag(textSub);
				textSub.setText(R.string.list_view_more);
				
			}else{
				view=mInflater.inflate(R.layout.mine_list_join_item, null);
				Holder holder=new Holder();
				holder.game=(TextView)view.findViewById(R.id.textView1);
				holder.issue=(TextView)view.findViewById(R.id.textView3);
				holder.state=(TextView)view.findViewById(R.id.textView5);
				holder.money1=(TextView)view.findViewById(R.id.textView7);
				holder.count=(TextView)view.findViewById(R.id.textView10);
				holder.rate=(TextView)view.findViewById(R.id.textView13);
				holder.money2=(TextView)view.findViewById(R.id.textView16);
				holder.creator=(TextView)view.findViewById(R.id.textView18);
				
				JoinHemaiPlanQueryRecord d=list.get(position);
				// Lottery id, win state and order state are shown through DicUtils lookups by
				// type; amount and unit price go through formatMoney.
				holder.game.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, d.getLotteryId()));
				holder.issue.setText(d.getIssue());
				holder.state.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_WIN_STATE, d.getWinStatus()));
				holder.money1.setText(NumberUtils.getInit().formatMoney(d.getAmount()));
				// Concatenating with an empty string gives setText a CharSequence, whatever type
				// getBuy returns.
				holder.count.setText(d.getBuy()+"");
				holder.rate.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TUAN_ORDER_STATE, d.getStatus()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(d.getUnitPrice()));
				holder.creator.setText(d.getCreator());
			}
			return view;
		}
	}
	
	/**
	 * Groups the eight TextViews of a record row while getView fills them; a new one is built for
	 * each record row.
	 */
	public class Holder{
		TextView game;
		TextView issue;
		TextView state;
		TextView money1;
		TextView count;
		TextView rate;
		TextView money2;
		TextView creator;
	}
}
