/*
 * Lists open group-buy plans for the current issue of one game, a page at a time, and opens a
 * plan's detail screen when it is tapped. Three sort buttons each switch between descending and
 * ascending. A tap clears the other two sorts and restarts the list from an empty state. Pages are
 * fetched on a worker thread and appended on the UI thread. A trailing "more" row loads the next
 * page. A RESULT_OK from the detail screen is passed up and closes this screen as well.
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
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.hemai.HemaiPlanQueryRecord;
import cn.com.talletia.caipiao.net.service.hemai.HemaiPlanQuery;

import com.tornerix.caipiao.android.GameForCodes;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.DateUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GameTuanList extends CaiPiaoListActivity{
	GameForCodes game;
	ListAdapter adapter;
	
	/**
	 * Sort state for progress rate, amount and unit price: 0 is unsorted, 1 descending, 2
	 * ascending; at most one is non-zero after a button tap.
	 */
	int intOrder1;	
	int intOrder2;
	int intOrder3;		
	
	Button btnOrder1;	
	Button btnOrder2;
	Button btnOrder3;
	
	@Override
	protected void onStart() {
		// Reloads from scratch each time the screen becomes visible, including on return from the
		// detail screen. A page still loading is awaited, not asked for twice.
		if (!isLoading()) {
			list.clear();
			clearQueryInfo();
			loadData();
		}
		super.onStart();
	}
	List<HemaiPlanQueryRecord> list;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_tuan_list);
		
		game=(GameForCodes) getIntent().getSerializableExtra("GAME");

		// The list starts sorted by progress rate, descending.
		intOrder1=1;
		intOrder2=0;
		intOrder3=0;
		
		btnOrder1=(Button)findViewById(R.id.button1);
		btnOrder2=(Button)findViewById(R.id.button2);
		btnOrder3=(Button)findViewById(R.id.button3);
		
		/** 按钮监听--begin **/
		btnOrder1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// 1 becomes 2; 0 or 2 becomes 1, so a newly chosen key always starts descending.
				intOrder1=intOrder1==1?2:1;
				intOrder2=0;
				intOrder3=0;
				setOrderButtonBackgroundOfAll();
			}
		});				
		btnOrder2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				intOrder2=intOrder2==1?2:1;
				intOrder1=0;
				intOrder3=0;
				setOrderButtonBackgroundOfAll();
			}
		});
		btnOrder3.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				intOrder3=intOrder3==1?2:1;
				intOrder2=0;
				intOrder1=0;
				setOrderButtonBackgroundOfAll();
			}
		});
		/** 按钮监听--end **/
		
		TextView tv=(TextView)findViewById(R.id.title_text_view);
		String title=this.getResources().getString(R.string.caipiao_title_text);
		// The title resource is formatted with the game name, then its first "issue" and "time"
		// words are replaced with the issue number and sale end time.
		title = String.format(title, game.name);
		title = title.replaceFirst("issue",game.issue.issue).replaceFirst("time",DateUtils.getInit().dateFormatYMDHM(game.issue.endSaleTime));
		tv.setText(title);
		list=new ArrayList<HemaiPlanQueryRecord>();
		adapter = new ListAdapter(this);
		setListAdapter(adapter);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Position list.size() is the trailing "more" row added by the adapter; tapping it
				// fetches the next page unless one is already loading.
				if (list.size() == position) {
					if (!isLoading())
						loadData();
				}else{
					Intent _Intent = new Intent(GameTuanList.this, GameTuanDetail.class);
					_Intent.putExtra("EXTRA_ORDER_ID", list.get(position).getOrderId());
					_Intent.putExtra("EXTRA_TUAN_NAME", list.get(position).getTitle());
					// Request code 1 is the only one this screen uses; onActivityResult acts on
					// any RESULT_OK.
					startActivityForResult(_Intent,1);
				}
			}
		});
	}
	private void loadData() {
		// Once every page has been fetched, no request is sent and the user gets the end-of-list
		// toast.
		if (pageIndex > pageCount) {
			showShortToast(R.string.message_list_end);
		} else {
			showDialog(DIALOG_TYPE_PROGRESS);
			// Set before the thread starts, so onStart and the "more" row don't start a second
			// fetch.
			loading = true;
			new Thread() {
				public void run() {
					// Rows are gathered here and added to list only on the UI thread. On failure
					// this stays empty, so the list is unchanged, but loading is still cleared.
					final List<HemaiPlanQueryRecord> rows = new ArrayList<HemaiPlanQueryRecord>();
					try {
						HemaiPlanQuery query = new HemaiPlanQuery();
						query.setStatus("0");
						query.setRakeOff(-1);
						query.setLotteryId(game.code);
						query.setIssue(game.issue.issue);
						// pageIndex advances only when the page has come.
						query.setPageIndex(pageIndex);
						query.setPageNum(PAGE_NUMBER);
						
						// Each switch adds a sort parameter only when its key is 1 or 2, so an
						// unsorted key sends nothing.
						switch(intOrder1){
						case 1:
							query.setOrderProgressRate("DESC");
							break;
						case 2:
							query.setOrderProgressRate("ASC");
							break;
						}
						switch(intOrder2){
						case 1:
							query.setOrderAmount("DESC");
							break;
						case 2:
							query.setOrderAmount("ASC");
							break;
						}
						switch(intOrder3){
						case 1:
							query.setOrderUnitPrice("DESC");
							break;
						case 2:
							query.setOrderUnitPrice("ASC");
							break;
						}						
						
						doService(query, 60003);
						if (NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode())) {
							List<HemaiPlanQueryRecord> datas = query.getResult().getRecords();
							rows.addAll(datas);
							// pageIndex and pageCount are updated only after a successful reply,
							// so a failed page is requested again next time.
							pageIndex++;
							pageCount = query.getResult().getPageCount();
						}
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast(R.string.message_net_error);
					}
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
	public void setOrderButtonBackgroundOfAll(){
		setOrderButtonBackground(btnOrder1,intOrder1);
		setOrderButtonBackground(btnOrder2,intOrder2);
		setOrderButtonBackground(btnOrder3,intOrder3);
		// Besides redrawing the buttons, a change of sort discards the loaded rows and reloads
		// from the start.
		list.clear();
		clearQueryInfo();
		loadData();
	}
	// 设置按钮的颜色
	public void setOrderButtonBackground(Button btn,int order){
		// Values outside 0 to 2 fall back to the unsorted look.
		switch(order){
		case 0:
			btn.setBackgroundResource(R.drawable.button_order_none);
			break;
		case 1:
			btn.setBackgroundResource(R.drawable.button_order_desc);
			break;
		case 2:
			btn.setBackgroundResource(R.drawable.button_order_asc);
			break;
		default:
			btn.setBackgroundResource(R.drawable.button_order_none);
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}

	private class Holder {
		TextView rate;
		TextView creator;
		TextView surplus;
		TextView money1;
		TextView money2;
	}

	/**
	 * Adapter that shows every loaded plan plus one extra "more" row at the end; a new view is
	 * inflated on every call.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}
		public int getCount() {
			// The +1 is the "more" row, so the count is 1 even when no plans have loaded.
			return list.size()+1;
		}
		public Object getItem(int position) {
			return position==list.size()?GameTuanList.this.getResources().getString(R.string.list_view_more):list.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			if (position == list.size()) {
				view = mInflater.inflate(android.R.layout.simple_list_item_1,null);
				TextView tv = (TextView) view.findViewById(android.R.id.text1);
				tv.setBackgroundResource(R.drawable.more_background);
				view.setTag(tv);
				tv.setText(R.string.list_view_more);
			}else{
				view=mInflater.inflate(R.layout.game_tuan_list_item,null);
				Holder holder=new Holder();
				holder.rate=(TextView) view.findViewById(R.id.textView7);
				holder.creator=(TextView) view.findViewById(R.id.textView3);
				holder.surplus=(TextView) view.findViewById(R.id.textView5);
				holder.money1=(TextView) view.findViewById(R.id.textView8);
				holder.money2=(TextView) view.findViewById(R.id.textView10);
				HemaiPlanQueryRecord bean=list.get(position);
				// Sold percentage, e.g. 100 shares with 40 left gives 60.
				holder.rate.setText(NumberUtils.getInit().formatRate((bean.getSumCount()-bean.getLastCount())*100/bean.getSumCount()));
				String creator=bean.getCreator();
				System.out.println(creator);
				// Long creator names are cut to 5 characters plus "..", e.g. a 7-character name
				// shows its first 5.
				if(creator.length()>5){
					creator=creator.substring(0,5)+"..";
				}
				System.out.println(creator);
				holder.creator.setText(creator);
				holder.surplus.setText(bean.getLastCount()+"");
				holder.money1.setText(NumberUtils.getInit().formatRMBMoney(bean.getAmount()));
				holder.money2.setText(NumberUtils.getInit().formatRMBMoney(bean.getUnitPrice()));
			}
			return view;
		}
	}
}
