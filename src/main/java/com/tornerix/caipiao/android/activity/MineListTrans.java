/*
 * Lists TransMoneyDetail records page by page, each showing order id, amount, state, operation
 * time and type, with a trailing "more" row that fetches the next page. onStart loads only on an
 * empty list. loadData sends the request on a worker thread and adds the rows on the UI thread.
 * This service takes its paging values as strings and returns pageCount as a string, which is
 * turned into an int with strToInt. pageIndex, pageCount and loading come from the parent list
 * activity and are shared by onStart, the click handler and loadData.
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

import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailRecord;
import cn.com.talletia.caipiao.net.bean.money.TransMoneyDetailResponseBean;
import cn.com.talletia.caipiao.net.service.money.TransMoneyDetail;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListTrans extends CaiPiaoListActivity {
	/**
	 * Records loaded so far, in page order; only the UI thread changes it, followed by adapter
	 * notification.
	 */
	List<TransMoneyDetailRecord> list;
	ListAdapter adapter;
	@Override
	protected void onStart() {
		// Loads only on an empty list, so pages already fetched survive returning to the screen,
		// and not while the first page is still loading.
		if(list.size()<=0&&!isLoading()){
			loadData();
		}
		super.onStart();
	}  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_trans);
		
		list = new ArrayList<TransMoneyDetailRecord>();
		
		adapter = new ListAdapter(this);
		this.setListAdapter(adapter);
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The more row is at position list.size() because getCount adds one.
				if(list.size()==position){
					// Wrapped so that an exception while starting a load is printed instead of
					// leaving the click handler.
					try {
						if (!isLoading())
							loadData();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	private void loadData(){
		// Past the last page, pageIndex exceeds pageCount (4 pages received leave it at 5), so
		// only the end-of-list toast is shown.
		if(pageIndex>pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the worker starts, so taps and onStart skip loading until the runnable
			// below clears it.
			loading = true;
			Thread thread=new Thread(){
				@Override
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<TransMoneyDetailRecord> rows = new ArrayList<TransMoneyDetailRecord>();
					try {
						TransMoneyDetail service=new TransMoneyDetail();
						
						// This service takes page index and page size as strings; the index moves
						// to the next page only when this one has come, so that the more row asks
						// for a failed page again.
						service.setPageIndex(String.valueOf(pageIndex));
						service.setPageNum(String.valueOf(20));
						MineListTrans.this.doService(service, 30006);

						if(NET_RETURN_CODE_SUCCESS.equals(service.getErrorCode())){
							TransMoneyDetailResponseBean result=service.getResult();
							rows.addAll(result.getRecords());
							// The string page count becomes the int bound checked at the top of
							// loadData; what strToInt returns for text that is not a number is
							// decided by NumberUtils.
							pageCount=NumberUtils.getInit().strToInt(service.getResult().getPageCount());
							pageIndex++;
						}
					} catch (Exception e) {
						e.printStackTrace();
						// rows stays empty after an exception, but the UI step below still runs.
						showShortToast(R.string.message_net_error);
					}
					// Reached after success, failure code or exception, so the dialog is dismissed
					// and loading reset in each case.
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
			// One extra item for the more row, so an empty list shows just that row.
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
			// A new view is inflated on every call, so the more row and record rows keep their own
			// layouts.
			if(position==list.size()){
				view=mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView textSub=(TextView)view.findViewById(android.R.id.text1);
				textSub.setBackgroundResource(R.drawable.more_background);
				view.setTag(textSub);
				textSub.setText(R.string.list_view_more);
				
			}else{
				Holder holder=new Holder();
				view=mInflater.inflate(R.layout.mine_list_trans_item, null);
				holder.orderId=(TextView)view.findViewById(R.id.textView2);
				holder.money=(TextView)view.findViewById(R.id.textView7);
				holder.status=(TextView)view.findViewById(R.id.textView4);
				holder.opTime=(TextView)view.findViewById(R.id.textView10);
				holder.type=(TextView)view.findViewById(R.id.textView11);
				// The holder is attached to the row view as its tag.
				view.setTag(holder);
				
				TransMoneyDetailRecord d=list.get(position);
				holder.orderId.setText(d.getOrderId());
				holder.money.setText(NumberUtils.getInit().formatMoney(d.getMoney()));
				// Transaction state and withdrawal type are shown through DicUtils lookups; the
				// amount is formatted as money and the time passed through YMDHMS2YMDHM.
				holder.status.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_TRANS_STATE,d.getStatus()));
				holder.opTime.setText(DateUtils.getInit().YMDHMS2YMDHM(d.getOpTime()));
				holder.type.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_DRAW_CASH,d.getDrawCashType()));
			}
			return view;
		}
	}
	
	/**
	 * Holds the five TextViews of a record row while getView fills them from the record.
	 */
	private class Holder{
		//交易单号
		TextView orderId;
		//提现金额
		TextView money;
		//提现状态
		TextView status;
		//操作时间
		TextView opTime;
		//提现类型
		TextView type;
	}
}
