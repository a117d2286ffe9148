/*
 * Shows lottery order records queried with winStatus "3" as a paged list, twenty rows per request.
 * onStart loads a page only when the list is empty, and tapping the trailing "more" row loads the
 * next page. Each load runs LotteryDetailQuery on a background thread and, on success, stores
 * pageCount and advances pageIndex. The rows are then appended on the UI thread, where the loading
 * flag is also cleared.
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

import cn.com.talletia.caipiao.net.bean.lottery.LotteryDetailQueryRecord;
import cn.com.talletia.caipiao.net.service.lottery.LotteryDetailQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.DicUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MineListWin extends CaiPiaoListActivity {

	/**
	 * Rows loaded so far, changed only on the UI thread; its size is the position of the "more"
	 * row.
	 */
	List<LotteryDetailQueryRecord> list;
	Game game;
	ListAdapter adapter;
	/**
	 * Rows already shown stay when the screen returns; if the first request failed and left the
	 * list empty, the next start tries again.
	 */
	@Override
	protected void onStart() {
		// Loads on an empty list, but not while its first page is still loading.
		if(list.size()<=0&&!isLoading()) loadData();
		super.onStart();
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_list_win);
		list = new ArrayList<LotteryDetailQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View v, int p, long l) {
				// Only the trailing "more" row has position list.size(); taps on data rows are
				// ignored.
				if (list.size() == p) {
					if (!isLoading())
						loadData();
				}
			}
		});
	}
	/**
	 * Once pageIndex passes pageCount, for example 4 against 3, only the end-of-list toast shows
	 * and no request is sent.
	 */
	private void loadData(){
		if(this.pageIndex > this.pageCount){
			showShortToast(R.string.message_list_end);
		}else{
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the thread starts so a second tap meanwhile sees isLoading() as true.
			loading = true;
			new Thread(){
				public void run() {
					// The rows join the adapter's list on the UI thread, where it is notified.
					final List<LotteryDetailQueryRecord> rows = new ArrayList<LotteryDetailQueryRecord>();
					try {
						LotteryDetailQuery option = new LotteryDetailQuery();
						option.setPageIndex(pageIndex);
						option.setPageNum(20);
						option.setWinStatus("3");
						doService(option, 60004);
						// A non-success code leaves rows empty and paging unchanged, so the same
						// page is asked for again next time.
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
	public class Holder {
		TextView game;
		TextView date;
		TextView money1;
		TextView money2;
		TextView state;
	}
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// The extra one is the "more" row, so an empty list still shows one row.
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
				// A new view is inflated on every call and convertView is ignored, so the two row
				// layouts are never mixed.
				convertView = mInflater.inflate(android.R.layout.simple_list_item_1, null);
				TextView t = (TextView) convertView.findViewById(android.R.id.text1);					
				t.setBackgroundResource(R.drawable.more_background);
				convertView.setTag(t);
				t.setText(R.string.list_view_more);
			}else{
				convertView = mInflater.inflate(R.layout.mine_list_win_item, null);
				Holder holder = new Holder();
				holder.game = (TextView) convertView.findViewById(R.id.textView1);
				holder.date = (TextView) convertView.findViewById(R.id.textView5);
				holder.money1 = (TextView) convertView.findViewById(R.id.textView7);
				holder.money2 = (TextView) convertView.findViewById(R.id.textView16);
				holder.state = (TextView) convertView.findViewById(R.id.textView13);
				LotteryDetailQueryRecord bean = list.get(position);
				holder.game.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_LOTTERY, bean.getLotteryId()));
				// The order time is passed through DateUtils before display.
				holder.date.setText(DateUtils.getInit().YMDHMS2YMDHM(bean.getOrderTime()));
				holder.money1.setText(NumberUtils.getInit().formatMoney(bean.getAmount()));
				holder.money2.setText(NumberUtils.getInit().formatMoney(bean.getWinAmount()));
				// The field named state shows the order type text from the dictionary, keyed by
				// getOrderType().
				holder.state.setText(DicUtils.getInit().getValue(DicUtils.DIC_TYPE_ORDER_TYPE, bean.getOrderType()));
			}
			return convertView;
		}
	}
}
