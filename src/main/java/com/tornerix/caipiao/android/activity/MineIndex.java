/*
 * Shows the account menu as rows of buttons, each wired by setRow to open one record or settings
 * screen. The first click on any row sets the shared isBtnClicked flag, and every row then ignores
 * clicks until the flag is cleared. On each resume a logged-out user is sent to the login screen
 * for a result. A logged-in resume or a successful login clears the flag; a cancelled login moves
 * the parent tab host back to its first tab.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.activity.sports.MineListFootball;

/**
 * 我的彩票：每一行打开一个记录或帐户设置界面，未登录时先登录
 */
public class MineIndex extends CaiPiaoActivity
{
	
	/**
	 * 所有按钮共用，防止连续点击打开多个界面；登录状态下回到本界面时清除
	 */
	private boolean isBtnClicked;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mine_index);
		
		setRow(R.id.button1, MineListOrder.class);		// 投注记录
		setRow(R.id.button2, MineListDuoqi.class);		// 追号记录
		setRow(R.id.button3, MineListCreate.class);		// 发起的合买
		setRow(R.id.button4, MineListJoin.class);		// 参与的合买
		setRow(R.id.button5, MineListWin.class);		// 中奖记录
		setRow(R.id.button6, MineListFootball.class);	// 竞彩足球记录
		setRow(R.id.button7, MineListDetail.class);		// 资金明细
		setRow(R.id.button8, MineListTrans.class);		// 提款记录
		setRow(R.id.button9, MineScore.class);			// 我的积分
		setRow(R.id.button10, MineInfo.class);			// 安全信息
		setRow(R.id.button11, MineChangePassword.class);// 修改密码
		// 手机号码：未验证时去验证，已验证时修改
		setRow(R.id.button12, null);
	}
	
	private void setRow(int id, final Class<?> screen)
	{
		Button btn = (Button)findViewById(id);
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(!isBtnClicked)
				{
					isBtnClicked = true;
					// A null screen marks the phone row, whose target is picked at click time from
					// cp.us_phone_check, so a verification done after onCreate is still seen.
					Class<?> c = screen;
					if(c == null)
						c = cp.us_phone_check ? MineChangePhone.class : MinePhoneAuthorize.class;
					Intent i = new Intent(MineIndex.this, c);
			        startActivity(i);
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// 未登录时打开登录界面，isBtnClicked保持原值
		if(!cp.us_isLogin)
		{
			Intent i = new Intent(this,MoreLogin.class);
	 		startActivityForResult(i, 0);
		}
		else
		{
			isBtnClicked = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键不在本界面处理
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Returning false without calling super skips Activity's default Back handling, so
			// this tab screen is not finished here.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 登录成功留在本页，取消登录回到第一个tab（本界面必须在MainTabActivity中）
		switch (resultCode) {
		case RESULT_OK:
			isBtnClicked = false;
			break;
		// Any other result, such as the user backing out of the login screen, lands here;
		// getParent() must be a MainTabActivity or the cast throws.
		default:
			((MainTabActivity)this.getParent()).tab_host.setCurrentTab(0);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
