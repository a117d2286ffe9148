/*
 * Validates a phone authorization by phone number and check code. Returns newline-joined messages,
 * or an empty string when both pass. The 11-digit pattern is compiled once in the constructor.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MinePhoneAuthorizeValidate
{
	private String errMsg1;
	private String errMsg2;
	
	private Pattern pattern1;
	
	public MinePhoneAuthorizeValidate(Context context)
	{
		Resources resources = context.getResources();
		
		pattern1 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_mine_phone_authorize_phone);
		errMsg2 = resources.getString(R.string.validate_err_mine_phone_authorize_none);
	}
	
	public String validateOKAll(String phone, String checkCode)
	{
		String errMsg = "";
		
		// Both fields share one message. A blank phone also fails the pattern below, so it yields
		// both messages.
		if("".equals(phone.trim()) || "".equals(checkCode.trim()))
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
				
		if(validatePhone(phone))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
	
	/**
	 * Returns true for an invalid phone, e.g. one with only ten digits.
	 */
	public boolean validatePhone(String phone)
	{
		return !pattern1.matcher(phone).matches();
	}
}
