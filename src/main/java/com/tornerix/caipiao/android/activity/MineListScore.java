/*
 * Lists the user's point history from UserPointHistory, 20 entries per page, each showing a
 * description, a score and the operation time. A trailing "more" row fetches the next page;
 * tapping an entry does nothing. onStart loads only when the list is empty. loadData sends the
 * request on a worker thread and adds the rows on the UI thread. pageIndex, pageCount and loading
 * come from the parent list activity and are shared by onStart, the click handler and loadData.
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

import cn.com.talletia.caipiao.net.bean.point.PointHisRecord;
import cn.com.talletia.caipiao.net.service.point.UserPointHistory;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListScore extends CaiPiaoListActivity {
	/**
	 * Entries loaded so far, in page order; only the UI thread changes it.
	 */
	List<PointHisRecord> list;
	ListAdapter adapter;
	@Override
	protected void onStart() {
		// Fetches only when the list is empty, so returning to the screen keeps earlier pages, and
		// not while the first page is still loading.
		if(list.size()<=0&&!isLoading()){
			loadData();
		}
		super.onStart();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_score);
		
		list = new ArrayList<PointHisRecord>();
		
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the more row, at position list.size(), reacts to a tap; entry rows have no
				// action.
				if(list.size()==position){
					if (!isLoading())
						loadData();
				}
			}
		});
	}
	
	private void loadData(){
		// Once the last page has come, pageIndex is past pageCount (2 pages leave it at 3), so the
		// end-of-list toast replaces the request.
		if(pageIndex>pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set on the UI thread before the worker starts, so a repeat tap is ignored until the
			// runnable below clears it.
			loading = true;
			Thread thread=new Thread(){
				@Override
				public void run() {
					// Filled on the worker and handed to the UI thread, so list itself is never
					// touched off the UI thread.
					final List<PointHisRecord> rows = new ArrayList<PointHisRecord>();
					try {
						UserPointHistory service=new UserPointHistory();
						// This call requests the current page and the next call requests the one
						// after, or this one again if it fails.
						service.setPageIndex(pageIndex);
						service.setPageNum(20);

						// The result is read right after doService returns, on this worker thread.
						MineListScore.this.doService(service, 70002);
						if(NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())){
							rows.addAll(service.getResult().getRecords());
							pageCount=service.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Nothing is added after an exception, but the UI step below still resets
						// the state.
						showShortToast(R.string.message_net_error);
					}
					// Runs in the success, failure-code and exception cases, so the dialog is
					// closed and loading cleared in each.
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
			// The extra item is the more row, so an empty history still shows one row.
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
			View view=null;
			// Each call inflates a new view for its own layout instead of reusing convertView.
			if(position==list.size()){
				view=mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView textSub=(TextView)view.findViewById(android.R.id.text1);
				textSub.setBackgroundResource(R.drawable.more_background);
				view.setTag(textSub);
				textSub.setText(R.string.list_view_more);
				
			}else{
				Holder holder=new Holder();
				view=mInflater.inflate(R.layout.mine_list_score_item, null);
				holder.desc=(TextView)view.findViewById(R.id.textView1);
				holder.score=(TextView)view.findViewById(R.id.textView7);
				holder.date=(TextView)view.findViewById(R.id.textView10);
				
				PointHisRecord d=list.get(position);
				holder.desc.setText(d.getOperateDesc());
				// String.valueOf is used so setText gets text and not a resource id.
				holder.score.setText(String.valueOf(d.getScore()));
				// The operation time is passed through DateUtils.YMDHMS2YMDHM before it is shown.
				holder.date.setText(DateUtils.getInit().YMDHMS2YMDHM(d.getOperateTime()));
			}
			return view;
		}
	}
	
	/**
	 * Holds the three TextViews of an entry row while getView fills them.
	 */
	private class Holder{
		TextView desc;
		TextView score;
		TextView date;
	}
}
