/*
 * Validates a payment form with a card number, two identity number entries, a phone and an amount.
 * It appends one message per failed rule and returns them newline-joined, or an empty string. The
 * card and phone patterns are compiled once in the constructor. The identity numbers are only
 * compared with each other.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MoneyInTelpayValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	private String errMsg4;
	private String errMsg5;
	
	private Pattern pattern1;
	private Pattern pattern2;
	
	public MoneyInTelpayValidate(Context context)
	{
		Resources resources = context.getResources();
		
		pattern1 = Pattern.compile("^[0-9]{10,20}$");
		pattern2 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_money_telpay_none);
		errMsg2 = resources.getString(R.string.validate_err_money_telpay_bankcard);
		errMsg3 = resources.getString(R.string.validate_err_money_telpay_idcard);
		errMsg4 = resources.getString(R.string.validate_err_money_telpay_phone);
		errMsg5 = resources.getString(R.string.validate_err_money_telpay_money);
	}
	
	public String validateAll(String bankCard, String chineseId1, String chineseId2, String phone, int amount)
	{
		String errMsg = "";
		
		// Any null or blank field, or a zero amount, gives one shared message. Each null test
		// comes before its trim().
		if(bankCard == null || "".equals(bankCard.trim()) || chineseId1 == null || "".equals(chineseId1.trim()) ||
				chineseId2 == null || "".equals(chineseId2.trim()) || phone == null || "".equals(phone.trim()) || amount == 0)
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		if(!pattern1.matcher(bankCard).matches())
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
		
		// Uses an exact comparison, so a difference in case or spacing counts as a mismatch.
		if(!chineseId1.equals(chineseId2))
		{
			errMsg = errMsg + "\n" + errMsg3;
		}
		
		if(!pattern2.matcher(phone).matches())
		{
			errMsg = errMsg + "\n" + errMsg4;
		}
		
		// 2000 is the smallest accepted amount, e.g. 1999 adds errMsg5.
		if(amount < 2000)
		{
			errMsg = errMsg + "\n" + errMsg5;
		}
				
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
}
