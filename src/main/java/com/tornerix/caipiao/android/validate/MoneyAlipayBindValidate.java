/*
 * Checks an account binding form. Any null or empty account number, account name or password
 * yields one shared message; otherwise an empty string is returned.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

public class MoneyAlipayBindValidate
{
	private String errMsg1;
	
	public MoneyAlipayBindValidate(Context context)
	{
		Resources resources = context.getResources();
		
		errMsg1 = resources.getString(R.string.validate_err_money_bind_none);
	}
	
	public String validateAll(String accno, String accname, String password)
	{
		String errMsg = "";
		
		// Null needs its own test because "".equals(null) is false. Values are not trimmed, so a
		// field of spaces counts as filled.
		if(accno == null || accname == null || password == null ||
				"".equals(accno) || "".equals(accname) || "".equals(password))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
				
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
}
