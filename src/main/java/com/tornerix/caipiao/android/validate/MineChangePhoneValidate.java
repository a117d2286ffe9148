/*
 * Validates a phone change in two steps. validateSendAll checks the phone and password before a
 * code is sent, and validateOKAll checks the phone and code when they are submitted. Both return
 * newline-joined messages that are empty on success. Both use validatePhone with a pattern
 * compiled once.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MineChangePhoneValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	
	private Pattern pattern1;
	
	public MineChangePhoneValidate(Context context)
	{
		Resources resources = context.getResources();
		
		// Requires exactly 11 ASCII digits, with no spaces or plus sign.
		pattern1 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_mine_change_phone_phone);
		errMsg2 = resources.getString(R.string.validate_err_mine_change_phone_none1);
		errMsg3 = resources.getString(R.string.validate_err_mine_change_phone_none2);
	}
	
	public String validateOKAll(String phone, String checkCode)
	{
		String errMsg = "";
		
		// A blank phone also fails validatePhone below, so it produces two messages.
		if("".equals(phone.trim()) || "".equals(checkCode.trim()))
		{
			errMsg = errMsg + "\n" + errMsg3;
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
	
	public String validateSendAll(String phone, String password)
	{
		String errMsg = "";
				
		if(validatePhone(phone))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		// Unlike the fields in validateOKAll, the password is not trimmed, so a value of spaces
		// alone passes.
		if("".equals(password))
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
		
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
	
	/**
	 * Returns true when the phone does not match the pattern.
	 */
	public boolean validatePhone(String phone)
	{
		return !pattern1.matcher(phone).matches();
	}
}
