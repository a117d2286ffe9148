/*
 * Validates a payment form for required fields, card number and phone formats, and a minimum
 * amount. Each failed rule adds its message, the messages are joined with newlines, and an empty
 * string means the form is valid. Both patterns are compiled once in the constructor.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MoneyInDnapayValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	private String errMsg4;
	
	private Pattern pattern1;
	private Pattern pattern2;
	
	public MoneyInDnapayValidate(Context context)
	{
		Resources resources = context.getResources();
		
		// Card numbers must have 10 to 20 digits; phone numbers must have exactly 11 digits.
		pattern1 = Pattern.compile("^[0-9]{10,20}$");
		pattern2 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_money_dnapay_none);
		errMsg2 = resources.getString(R.string.validate_err_money_dnapay_bankcard);
		errMsg3 = resources.getString(R.string.validate_err_money_dnapay_phone);
		errMsg4 = resources.getString(R.string.validate_err_money_dnapay_money);
	}
	
	public String validateAll(String bank, String province, String city, String userBankCard, String chineseId, String realName, String phone, int amount)
	{
		String errMsg = "";
		
		// Each null test comes before its trim(). Any blank field (the bank's placeholder has an
		// empty id) or a zero amount gives one shared message.
		if(bank == null || "".equals(bank) || province == null || "".equals(province.trim()) || city == null || "".equals(city.trim()) || userBankCard == null || "".equals(userBankCard.trim()) ||
				chineseId == null || "".equals(chineseId.trim()) || realName == null || "".equals(realName.trim()) || phone == null || "".equals(phone.trim()) || amount == 0)
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		// Runs even when the blank check failed, so an empty card number yields both the shared
		// message and the format message.
		if(!pattern1.matcher(userBankCard).matches())
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
		
		if(!pattern2.matcher(phone).matches())
		{
			errMsg = errMsg + "\n" + errMsg3;
		}
		// 2000 is the smallest accepted amount: 1999 fails and 2000 passes. An amount of 0 also
		// triggers the shared message above, giving two messages.
		if(amount < 2000)
		{
			errMsg = errMsg + "\n" + errMsg4;
		}
				
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
}
