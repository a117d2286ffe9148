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

import cn.com.talletia.caipiao.net.bean.lottery.WinBulletinQueryRecord;
import cn.com.talletia.caipiao.net.service.lottery.WinBulletinQuery;

import com.tornerix.caipiao.android.Game;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新中奖公告首页列表
 */
public class ShowList extends CaiPiaoListActivity {
	List<WinBulletinQueryRecord> list;
	Game game;
	ListAdapter adapter;

	/**
	 * The first page is fetched only while the list is empty, so coming back to this screen does
	 * not fetch again, nor while the first page is still loading.
	 */
	protected void onStart() {
		if (list.size() <= 0 && !isLoading()) {
			loadData();
		}
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.show_list);
		game = (Game) getIntent().getSerializableExtra("GAME");
		TextView tv = (TextView) findViewById(R.id.title_text_view);
		tv.setText(game.name);
		// The list must exist before the adapter is set, because getCount reads it.
		list = new ArrayList<WinBulletinQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);

		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View v, int i, long l) {
				// The position equal to list.size() is the trailing "more" row, and a tap on it
				// asks for the next page; a record opens its draw detail.
				if (list.size() == i) {
					try {
						if (!isLoading())
							loadData();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					startActivity(new Intent(ShowList.this, ShowDetail.class).putExtra("GAME", game.code)
							.putExtra("ISSUE", list.get(i).getIssue()));
				}
			}
		});
	}
	private void loadData(){
		// Once pageIndex has passed pageCount, only a toast is shown and nothing is fetched.
		if (pageIndex > pageCount) {
			this.showShortToast(R.string.message_list_end);
		}else{
			// This dialog is dismissed in the UI runnable below, which runs whether the request
			// succeeded or threw.
			showDialog(DIALOG_TYPE_PROGRESS);
			loading = true;
			new Thread() {
				@Override
				public void run() {
					final List<WinBulletinQueryRecord> rows = new ArrayList<WinBulletinQueryRecord>();
					try {
						WinBulletinQuery query = new WinBulletinQuery();
						query.setLotteryId(game.code);
						// pageIndex moves on to the next page only once this page has come, with 20
						// records per page. Getting page 3 leaves pageIndex at 4.
						query.setPageIndex(pageIndex);
						query.setPageNum(PAGE_NUMBER);
						doService(query, 40003);
						// Records are appended and pageCount is updated only for error code "0".
						// Any other code leaves the list unchanged and asks the same page next time.
						if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
							rows.addAll(query
									.getResult().getRecords());
							pageIndex++;
							pageCount = query.getResult().getPageCount();
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
					// The adapter refresh and the dialog dismissal are posted to the UI thread,
					// and run even after an exception.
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
			}.start();
		}
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * The count is one above the record count because of the "more" row. An empty list still
		 * shows that one row.
		 */
		public int getCount() {
			return list.size() + 1;
		}

		public Object getItem(int position) {
			return position == list.size() ? getResources().getString(
					R.string.list_view_more) : list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// The footer row uses the stock one-line layout with the "more" background. Every
			// other position shows a record.
			if (position == list.size()) {
				view = mInflater.inflate(
						android.R.layout.simple_list_item_1,
						null);
				TextView tv = (TextView) view
						.findViewById(android.R.id.text1);
				tv.setBackgroundResource(R.drawable.more_background);
				view.setTag(tv);
				tv.setText(R.string.list_view_more);
			} else {
				Holder holder = new Holder();
				view = mInflater.inflate(R.layout.show_list_item,
						null);
				holder.issue = (TextView) view.findViewById(R.id.textView1);
				holder.date = (TextView) view.findViewById(R.id.textView2);
				holder.ball1 = (TextView) view.findViewById(R.id.textView3);
				holder.ball2 = (TextView) view.findViewById(R.id.textView4);
				view.setTag(holder);
				WinBulletinQueryRecord bean = list.get(position);
				holder.issue.setText(bean.getIssue());
				holder.date.setText(DateUtils.getInit().YMDHMS2YMD(
						bean.getBulletinDate()));
				holder.ball1.setText(bean.getBaseCode());
				holder.ball2.setText(bean.getSpecialCode());
			}
			return view;
		}
	}

	private class Holder {
		TextView issue;
		TextView date;
		TextView ball1;
		TextView ball2;
	}
}
