/*
 * Shows a paged list of messages with a "more" row at the end, and opens a detail screen for a
 * tapped message. onStart resets the list and page counters, then calls loadData unless a load is
 * already running. loadData fetches one page of 20 records on a worker thread, then appends the
 * rows and clears the loading flag on the UI thread. The adapter reads the shared list directly,
 * so its count is always one more than the list size. A tap at index list.size() fetches the next
 * page instead of opening a detail.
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

import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryRecord;
import cn.com.talletia.caipiao.net.service.news.NewsBoxQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreMessageList extends CaiPiaoListActivity {
	
	/**
	 * Records loaded so far, in page order. The adapter and the click handler index into it
	 * directly; the shown code appends to it only on the UI thread and clears it in onStart.
	 */
	List<NewsBoxQueryRecord> list;
	ListAdapter adapter;
	Game game;
	
	/**
	 * Holds the title and time views of one message row while getView fills them.
	 */
	private class Holder {
		TextView title;
		TextView time;
	}
	
	@Override
	protected void onStart() {
		//正在加载的一页等它到来，不再取第二次
		if(!isLoading()){
			// Every visible start begins again from page 1. pageCount is set to 99 for now so the
			// first loadData passes its end-of-list check; the real page count replaces it once
			// the first page arrives.
			list.clear();
			adapter.notifyDataSetChanged();
			pageIndex = 1;
			pageCount = 99;
			loadData();
		}
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_message_list);
		
		list = new ArrayList<NewsBoxQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				//点击最后一项（加载更多）时加载下一页
				if(list.size() == position){
					if (!isLoading())
						loadData();
				}else{
					Intent intent = new Intent(MoreMessageList.this, MoreMessageDetial.class);
					intent.putExtra("MSG_ID", list.get(position).getMsgId());
					intent.putExtra("MSG_TITLE", list.get(position).getSubject());
					intent.putExtra("MSG_SENDER", list.get(position).getSender());
					intent.putExtra("MSG_TIME", list.get(position).getSendTime());
					startActivity(intent);
				}
			}
		});
	}
	
	private void loadData(){
		// Once pageIndex passes the server's page count, e.g. pageIndex 4 after three pages with
		// pageCount 3, only a toast is shown and no request is made.
		if(pageIndex>pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the thread starts, so onStart and the footer click skip a second request
			// while this one runs.
			loading = true;
			new Thread(){
				public void run() {
					final List<NewsBoxQueryRecord> rows = new ArrayList<NewsBoxQueryRecord>();
					try {
						//获取消息列表
						NewsBoxQuery option = new NewsBoxQuery();
						option.setPageIndex(pageIndex);
						option.setPageNum(20);
						option.setAllNew("0");
						doService(option, 20002);
						// pageIndex advances only on a success code. On a failure code or an
						// exception, rows stays empty, the UI step appends nothing, and the next
						// try asks for the same page.
						if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode())){
							rows.addAll(option.getResult().getRecords());
							pageCount = option.getResult().getPageCount();
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					
					// Runs on every outcome, so the dialog is dismissed and loading is cleared
					// even after an error.
					runOnUiThread(new Runnable() {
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
	 * 列表适配器
	 */
	private class ListAdapter extends BaseAdapter {
	    private LayoutInflater mInflater;
	    public ListAdapter(Context context) {
	        mInflater = LayoutInflater.from(context);
	    }
	    /**
	     * One extra slot for the load-more footer row.
	     */
	    public int getCount() {
			return list.size() + 1;
		}
		public Object getItem(int position) {
			if(position == list.size())
				return getResources().getString(R.string.list_view_more);
			else
				return list.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// The footer row is inflated from the platform one-line layout and shows the "more"
			// text on its own background.
			if(position == list.size()){
				v = mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				tv.setBackgroundResource(R.drawable.more_background);
				v.setTag(tv);
				tv.setText(R.string.list_view_more);
			}else{
				NewsBoxQueryRecord bean = list.get(position);
				// Status "0" picks item layout 1 and any other status picks layout 2. convertView
				// is ignored, so every call inflates a new view.
				if("0".equals(bean.getStatus())){
					v = mInflater.inflate(R.layout.more_message_list_item_1, null);
				}else{
					v = mInflater.inflate(R.layout.more_message_list_item_2, null);
				}
				Holder holder = new Holder();
				holder.title = (TextView)v.findViewById(R.id.textView1);
				holder.time = (TextView)v.findViewById(R.id.textView6);
				
				holder.title.setText(bean.getSubject());
				holder.time.setText(DateUtils.getInit().YMDHMS2YMDHM(bean.getSendTime()));
			}
			return v;
		}
	}
	
}
