/*
 * Pays for a bet from the wallet balance, with five kinds of order chosen by the
 * EXTRA_PAY_SOURCE_APP extra: direct bet, joining a group buy, multi-issue chase, starting a group
 * buy and football. onStart reads that source, copies the matching order extras into fields and
 * sets payMoney. It then queries the account on a worker thread and enables the confirm button
 * only if the invest balance covers payMoney. Confirm dispatches on the same source to one payFor
 * method. That method builds the matching service request and sends it in the background behind a
 * progress dialog. On the success code it sets RESULT_OK and raises an alert of the finish button
 * type; otherwise it raises one of the none type.
 */
package com.tornerix.caipiao.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.talletia.caipiao.net.bean.lottery.InvestRecord;
import cn.com.talletia.caipiao.net.bean.sports.FootballInvestRequestBean;
import cn.com.talletia.caipiao.net.service.hemai.CreateHemaiPlan;
import cn.com.talletia.caipiao.net.service.hemai.JoinHemaiPlan;
import cn.com.talletia.caipiao.net.service.lottery.LotteryInvest;
import cn.com.talletia.caipiao.net.service.money.QueryAccount;
import cn.com.talletia.caipiao.net.service.sports.FootballInvest;
import cn.com.talletia.caipiao.net.service.zhuihao.CreateZhuiHaoPlan;

import com.tornerix.caipiao.android.InvestInfo;
import com.tornerix.caipiao.android.R;
import com.tornerix.caipiao.android.utils.MsgUtils;
import com.tornerix.caipiao.android.utils.NumberUtils;

import java.util.ArrayList;

/**
 * 钱包支付页面
 */
public class MoneyPay1 extends CaiPiaoActivity 
{
	private TextView money1;
	private TextView money2;
	private Button pay;
	private Button ok;
	private TextView text;
	/**
	 * Set in onStart and read again by the confirm button; 0 or any value outside 1 to 5 means no
	 * order fields are loaded.
	 */
	private int paySource;
	private String lotteryId;
	private String issue;
	private int timesCount;
	private int investCount;
	private String investType;
	private long money;
	private ArrayList<InvestRecord> codes;
	/**
	 * Amount the invest balance must cover before confirm is enabled. Direct bets and chases use
	 * the bet money, starting a group buy uses buy*100, joining uses EXTRA_PAY_MONEY and football
	 * uses the bean's money.
	 */
	private long payMoney;
	private String orderId;
	private int payCount;
	private int issCount;
	private int checkEnd;
	private String title1;
	private int rakeOff;
	private int guarantee;
	private int buy;
	private int sumCount;
	private String pub;
	/**
	 * Set only for the football source, from the same EXTRA_INVEST_CODES key that other sources
	 * read as an Object[] of InvestInfo.
	 */
	private FootballInvestRequestBean footballBean;
	
	/**
	 * 投注来源，值1为直投，值2为合买，值3为追号,4为发起合买，5：足球
	 */
	public static final int PAY_SOURCE_APP_ZHITOU = 1;
	public static final int PAY_SOURCE_APP_TUAN = 2;
	public static final int PAY_SOURCE_APP_DUOQI = 3;
	public static final int PAY_SOURCE_APP_HM = 4;
	public static final int PAY_SOURCE_APP_FOOTBALL = 5;
	
	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.money_pay_1);
		
		money1 = (TextView)findViewById(R.id.textView2);
		money2 = (TextView)findViewById(R.id.textView5);
		text = (TextView)findViewById(R.id.textView7);
		text.setVisibility(View.INVISIBLE);
		
		pay = (Button)findViewById(R.id.button1);
		pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens MoneyList with request code 1; onActivityResult ignores whatever it
				// returns.
				Intent intent = new Intent(MoneyPay1.this,MoneyList.class);
				startActivityForResult(intent, 1);
			}
		});
		ok = (Button)findViewById(R.id.button2);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm is enabled only after onStart has loaded this source's fields and passed
				// the balance check, so each payFor method sees its fields already filled.
				switch (paySource) {
				case PAY_SOURCE_APP_ZHITOU:
					payForZhiTou();
					break;
				case PAY_SOURCE_APP_TUAN:
					payForTuan();
					break;
				case PAY_SOURCE_APP_DUOQI:
					payForDuoQi();
					break;
				case PAY_SOURCE_APP_HM:
					payForFQHM();
					break;
				case PAY_SOURCE_APP_FOOTBALL:
					payForFOOTBALL();
					break;
				default:
					break;
				}
			}
		});
	}
	

	/**
	 * 启动发起合买
	 */
	private void payForFQHM()
	{
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					CreateHemaiPlan option = new CreateHemaiPlan();
					option.setInvestType(investType);
					option.setSumCount(sumCount);
					option.setInvestCount(investCount);
					// Unit price is fixed at 100, the same factor onStartForFQHM uses to turn the
					// buy count into payMoney.
					option.setUnitPrice(100l);
					option.setLotteryId(lotteryId);
					option.setIssue(issue);
					option.setTimesCount(timesCount);
					option.setTitle(title1);
					// The title extra is sent as both the plan title and its declaration.
					option.setDeclaration(title1);
					option.setAmount(money);
					option.setRakeOff(rakeOff);
					option.setGuarantee(guarantee);
					option.setBuy(buy);
					option.setPublicPlan(pub);
					option.setInvestCodes(codes);
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						// RESULT_OK is set before the alert so the caller
						// sees success.
						MoneyPay1.this.setResult(RESULT_OK);
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(60001, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_FINISH);
					}
					else
					{
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(60001, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}	
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					// Runs on every path, including exceptions, so the dialog opened by
					// showDialog(DIALOG_TYPE_PROGRESS) is closed.
					progressDialog.dismiss();
				}
			}

		}.start();
	}

	/**
	 * 启动足球投注
	 */
	private void payForFOOTBALL()
	{
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					// Every football field comes from footballBean as loaded in
					// onStartForFOOTBALL; no other field of this activity is sent.
					FootballInvest option = new FootballInvest();
					option.setInvestCount(footballBean.getInvestCount());
					option.setLotteryId(footballBean.getLotteryId());
					option.setMoney(footballBean.getMoney());
					option.setPassList(footballBean.getPassList());
					option.setSaleId(footballBean.getSaleId());
					option.setTimesCount(footballBean.getTimesCount());
					option.setMatches(footballBean.getMatches());
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						MoneyPay1.this.setResult(RESULT_OK);
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(81002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_FINISH);
					}
					else
					{
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(81002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}	
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					progressDialog.dismiss();
				}
			}

		}.start();
	}
	
	/**
	 * 提取启动足球参数
	 */
	private void onStartForFOOTBALL()
	{
		// For this source the extra holds a FootballInvestRequestBean rather than an Object[].
		footballBean = (FootballInvestRequestBean)getIntent().getSerializableExtra("EXTRA_INVEST_CODES");
		payMoney = footballBean.getMoney();
	}
	
	/**
	 * 提取启动FQHM参数
	 */
	private void onStartForFQHM()
	{
		Intent i = getIntent();
		lotteryId = i.getStringExtra("GAME");
		issue = i.getStringExtra("EXTRA_INVEST_ISSUE");
		timesCount = i.getIntExtra("EXTRA_INVEST_TIMESCOUNT", 0);
		investCount = i.getIntExtra("EXTRA_INVEST_BETCOUNT", 0);
		money = i.getLongExtra("EXTRA_INVEST_BETMONEY", 0);
		title1 = i.getStringExtra("EXTRA_INVEST_TITLE");
		rakeOff = i.getIntExtra("EXTRA_INVEST_RAKEOFF", 0);
		guarantee = i.getIntExtra("EXTRA_INVEST_GUARANTEE", 0);
		buy = i.getIntExtra("EXTRA_INVEST_BUY", 0);
		sumCount = i.getIntExtra("EXTRA_INVEST_SUMCOUNT", 0);
		pub = i.getStringExtra("EXTRA_INVEST_PUB");
		// The amount to cover is the starter's own share, not the full plan: buy=5 gives payMoney
		// 500, while money is still sent as the plan amount.
		payMoney = buy*100;
		
		investType = "0";
		codes = new ArrayList<InvestRecord>();
		// Each InvestInfo becomes one InvestRecord with string ids counting from 1, so three
		// entries get "1", "2" and "3"; the bet code and bet count are also stored as strings.
		int index = 1;
		Object[] os = (Object[])i.getSerializableExtra("EXTRA_INVEST_CODES");
		for(Object o : os)
		{
			InvestInfo info = (InvestInfo)o;
			InvestRecord record = new InvestRecord();
			record.setId(index++ + "");
			record.setLotterySaleId(info.type.code);
			record.setCode(info.getBetCodeByString());
			record.setInvestCount(info.betCount + "");
			codes.add(record);
		}
	}
	
	/**
	 * 开始投注
	 */
	private void payForZhiTou()
	{
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					// Sends the fields filled by onStartForZhiTou, with money as the full bet
					// amount that payMoney was checked against.
					LotteryInvest option = new LotteryInvest();
					option.setLotteryId(lotteryId);
					option.setIssue(issue);
					option.setTimesCount(timesCount);
					option.setInvestCount(investCount);
					option.setMoney(money);
					option.setInvestType(investType);
					option.setInvestCodes(codes);
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						MoneyPay1.this.setResult(RESULT_OK);
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(40005, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_FINISH);
					}
					else
					{
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(40005, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					progressDialog.dismiss();
				}
			}

		}.start();
	}
	
	/**
	 * 开始投注
	 */
	private void payForDuoQi()
	{
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					CreateZhuiHaoPlan option = new CreateZhuiHaoPlan();
					option.setLotteryId(lotteryId);
					// The issue string serves both as the order caption and as the first issue of
					// the chase.
					option.setOrderCaption(issue);
					option.setIssue(issue);

					option.setMoney(money);
					option.setInvestType(investType);
					option.setInvestCodes(codes);
					// checkEnd defaults to 1 when the extra is absent and is sent as its decimal
					// string, e.g. "1".
					option.setIsWinStop(checkEnd+"");
					
					// isSimple is fixed to "0" while the issue count and per-issue times still go
					// in the simple-type setters.
					option.setIsSimple("0");
					
					option.setSimpleTypeIssueCount(issCount);
					option.setSimpleTypeTimes(timesCount);
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						MoneyPay1.this.setResult(RESULT_OK);
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(50002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_FINISH);
					}
					else
					{
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(50002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					progressDialog.dismiss();
				}
			}

		}.start();
	}
	
	/**
	 * 提取启动ZHITOU参数
	 */
	private void onStartForZhiTou()
	{
		Intent i = getIntent();
		lotteryId = i.getStringExtra("GAME");
		issue = i.getStringExtra("EXTRA_INVEST_ISSUE");
		timesCount = i.getIntExtra("EXTRA_INVEST_TIMESCOUNT", 0);
		investCount = i.getIntExtra("EXTRA_INVEST_BETCOUNT", 0);
		money = i.getLongExtra("EXTRA_INVEST_BETMONEY", 0);
		payMoney = money;
		investType = "0";
		codes = new ArrayList<InvestRecord>();
		int index = 1;
		Object[] os = (Object[])i.getSerializableExtra("EXTRA_INVEST_CODES");
		for(Object o : os)
		{
			InvestInfo info = (InvestInfo)o;
			InvestRecord record = new InvestRecord();
			record.setId(index++ + "");
			record.setLotterySaleId(info.type.code);
			record.setCode(info.getBetCodeByString());
			record.setInvestCount(info.betCount + "");
			codes.add(record);
		}
	}
	
	/**
	 * 提取启动DUOQI参数
	 */
	private void onStartForDuoQi()
	{
		// Reuses the direct-bet extraction, so a chase shares lotteryId, issue, times, money,
		// payMoney and the code list, then reads its own two extras.
		onStartForZhiTou();
		
		Intent i = getIntent();
		issCount = i.getIntExtra("EXTRA_INVEST_ISSCOUNT", 0);
		checkEnd = i.getIntExtra("EXTRA_INVEST_CHECKEND", 1);
	}
	
	/**
	 * 开始合买
	 */
	private void payForTuan()
	{
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					JoinHemaiPlan option = new JoinHemaiPlan();
					option.setOrderId(orderId);
		            // Joining sends only the order id, payMoney as the amount and payCount as the
		            // number bought.
		            option.setAmount((int) payMoney);
		            option.setBuy(payCount);
					doService(option, DO_SERVICE_NONE_ERR_MSG);
					if(NET_RETURN_CODE_SUCCESS.equals(option.getErrorCode()))
					{
						MoneyPay1.this.setResult(RESULT_OK);
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(60002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_FINISH);
					}
					else
					{
						MoneyPay1.this.createAlertDailog(MsgUtils.getInit().getValue(60002, option.getErrorCode(), option.getErrorDesc()),DIALOG_BTN_TYPE_NONE);
					}
				} 
				catch (Exception e) 
				{
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					progressDialog.dismiss();
				}
			}

		}.start();
	}
	
	/**
	 * 提取启动合买参数
	 */
	private void onStartForTuan()
	{
		orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
		payMoney = getIntent().getLongExtra("EXTRA_PAY_MONEY", 0);
		payCount = getIntent().getIntExtra("EXTRA_PAY_CONUT",0);
	}
	/**
	 * 启动界面
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Confirm is disabled first so it stays off unless the balance check below passes; a
		// failed or throwing query or an unknown source leaves it disabled.
		ok.setEnabled(false);
		ok.setBackgroundResource(R.drawable.button_4_disable);
				
		Intent i = getIntent();
		paySource = i.getIntExtra("EXTRA_PAY_SOURCE_APP", 0);
		switch (paySource) {
			case PAY_SOURCE_APP_ZHITOU:
				onStartForZhiTou();
				break;
			case PAY_SOURCE_APP_TUAN:
				onStartForTuan();
				break;
			case PAY_SOURCE_APP_DUOQI:
				onStartForDuoQi();
				break;
			case PAY_SOURCE_APP_HM:
				onStartForFQHM();
				break;
			case PAY_SOURCE_APP_FOOTBALL:
				onStartForFOOTBALL();
				break;
			// Returns before the balance query, so no progress dialog is opened and money1 is not
			// set.
			default:
				return;
		}
		
		// The amount to pay shows at once; the balance label fills in only after the query
		// succeeds.
		money1.setText(NumberUtils.getInit().formatMoney(payMoney));
		showDialog(DIALOG_TYPE_PROGRESS);
		new Thread()
		{
			public void run()
			{
				try 
				{
					if(queryAccountInfo())
					{
						MoneyPay1.this.runOnUiThread(new Runnable()
						{

							@Override
							public void run() 
							{
								money2.setText(NumberUtils.getInit().formatMoney(cp.us_money1));
								// Enabled only when the balance covers payMoney: balance 500
								// against payMoney 500 enables confirm, while 499 shows the
								// warning text and keeps it disabled.
								if(cp.us_money1 >= payMoney){
									text.setVisibility(View.INVISIBLE);
									ok.setEnabled(true);
									ok.setBackgroundResource(R.drawable.button_4);
								}else{
									text.setVisibility(View.VISIBLE);
									ok.setEnabled(false);
									ok.setBackgroundResource(R.drawable.button_4_disable);
								}
							}
						});
					}
				} 
				catch (Exception e) 
				{
				    e.printStackTrace();
					showShortToast(R.string.message_net_error);
				}
				finally
				{
					progressDialog.dismiss();
				}
			}
		}.start();
	}
	
	/**
	 * 当启动其他Activity完成时触发此方法
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a default branch exists, so every result is ignored.
		switch (resultCode) {
		default:
			break;
		}
	}
	
	/**
	 * Runs on the worker thread started in onStart. Returns true only for the success code, after
	 * caching the invest balance in cp.us_money1. Other codes return false, so the UI is not
	 * updated and confirm stays disabled. Network or parse exceptions propagate to the caller's
	 * catch.
	 */
	private boolean queryAccountInfo() throws Exception
	{
		boolean success = false;
		QueryAccount query = new QueryAccount();
		doService(query, DO_SERVICE_NONE_ERR_MSG);
		if(NET_RETURN_CODE_SUCCESS.equals(query.getErrorCode()))
		{
			cp.us_money1 = Long.valueOf(query.getResult().getInvestBalance());
			success = true;
		}
		return success;
	}
}
