/*
 * Validates a registration form: user name, password, its confirmation, phone and a checked flag.
 * Each helper returns true when its rule is broken, and validateAll appends the matching message.
 * The leading newline is then stripped, so an empty string means valid. The three patterns are
 * compiled once per instance.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MoreRegisterValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	private String errMsg4;
	private String errMsg5;
	
	private Pattern pattern1;
	private Pattern pattern2;
	private Pattern pattern3;
	
	public MoreRegisterValidate(Context context)
	{
		Resources resources = context.getResources();
		
		// Allows 4 to 10 characters from the CJK unified and compatibility ideograph ranges or
		// word characters, e.g. "ab_1" passes and "abc" fails.
		pattern1 = Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{4,10}$");
		pattern2 = Pattern.compile("^[\\w]{6,15}$");
		pattern3 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_register_username);
		errMsg2 = resources.getString(R.string.validate_err_register_password);
		errMsg3 = resources.getString(R.string.validate_err_register_password_different);
		errMsg4 = resources.getString(R.string.validate_err_register_phone);
		errMsg5 = resources.getString(R.string.validate_err_register_checked);
	}
	
	public String validateAll(String name, String pass1, String pass2, String phone, boolean ischecked)
	{
		String errMsg = "";
		
		if(validateUserNameFormat(name))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		// Format and mismatch are checked independently, so a short password typed differently
		// twice gives two messages.
		if(validatePasswordFormat(pass1))
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
				
		if(validateDoublePassword(pass1, pass2))
		{
			errMsg = errMsg + "\n" + errMsg3;
		}
		
		if(validatePhone(phone))
		{
			errMsg = errMsg + "\n" + errMsg4;
		}
		
		if(!ischecked)
		{
			errMsg = errMsg + "\n" + errMsg5;
		}
		
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
	
	public boolean validateUserNameFormat(String name)
	{
		return !pattern1.matcher(name).matches();
	}
	
	public boolean validatePasswordFormat(String pass)
	{
		return !pattern2.matcher(pass).matches();
	}
	
	/**
	 * Uses a case-sensitive comparison, and pass1 must not be null.
	 */
	public boolean validateDoublePassword(String pass1, String pass2)
	{
		return !pass1.equals(pass2);
	}
	
	public boolean validatePhone(String phone)
	{
		return !pattern3.matcher(phone).matches();
	}
}
