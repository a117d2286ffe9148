/*
 * Validates a forgotten-password flow. validateSendAll checks the phone before a code is
 * requested, and validateOKAll checks the phone, the code and the new password pair. Messages are
 * joined with newlines, and an empty string means success. errMsg2 and errMsg3 read the same
 * string resources that MineChangePasswordValidate uses.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MoreForgetPasswordValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	private String errMsg4;
	
	private Pattern pattern1;
	private Pattern pattern2;
	
	public MoreForgetPasswordValidate(Context context)
	{
		Resources resources = context.getResources();
		
		pattern1 = Pattern.compile("^[\\w]{6,15}$");
		pattern2 = Pattern.compile("^[0-9]{11}$");
		
		errMsg1 = resources.getString(R.string.validate_err_more_forget_password_phone);
		errMsg2 = resources.getString(R.string.validate_err_mine_change_password_different);
		errMsg3 = resources.getString(R.string.validate_err_mine_change_password);
		errMsg4 = resources.getString(R.string.validate_err_more_forget_password_none);
	}
	
	public String validateOKAll(String phone, String checkCode, String password1, String password2)
	{
		String errMsg = "";
		
		// For the phone, validateOKAll tests only blankness. The 11-digit pattern is applied in
		// validateSendAll.
		if("".equals(phone.trim()) || "".equals(checkCode.trim()) || "".equals(password1.trim()))
		{
			errMsg = errMsg + "\n" + errMsg4;
		}
				
		if(!password1.equals(password2))
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
		
		if(validatePasswordFormat(password1))
		{
			errMsg = errMsg + "\n" + errMsg3;
		}
		
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
	
	public String validateSendAll(String phone)
	{
		String errMsg = "";
		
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
	 * Returns true when the password is not 6 to 15 word characters, so true means invalid.
	 */
	public boolean validatePasswordFormat(String pass)
	{
		return !pattern1.matcher(pass).matches();
	}
	
	public boolean validatePhone(String phone)
	{
		return !pattern2.matcher(phone).matches();
	}
}
