/*
 * Checks that a card number and a password are both entered after trimming. Returns their messages
 * joined by newlines, or an empty string. Only blankness is tested; no format or length rule
 * applies. Neither argument may be null.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

public class MoenyPayment1Validate
{
	private String errMsg1;
	private String errMsg2;
	
	public MoenyPayment1Validate(Context context)
	{
		Resources resources = context.getResources();
		
		errMsg1 = resources.getString(R.string.validate_err_moneypayment1_cardno);
		errMsg2 = resources.getString(R.string.validate_err_moneypayment1_password);
	}
	
	public String validateAll(String cardno, String password)
	{
		String errMsg = "";
		
		if("".equals(cardno.trim()))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		if("".equals(password.trim()))
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
				
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
}
