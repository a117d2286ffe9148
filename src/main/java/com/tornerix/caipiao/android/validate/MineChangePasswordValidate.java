/*
 * Validates a password change form and joins the messages of the failed checks with newlines. It
 * returns an empty string when all checks pass. The password rule is compiled once in the
 * constructor and shared by validateAll and validatePasswordFormat.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

import java.util.regex.Pattern;

public class MineChangePasswordValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	
	private Pattern pattern1;
	
	public MineChangePasswordValidate(Context context)
	{
		Resources resources = context.getResources();
		
		// Allows 6 to 15 word characters: letters, digits or underscore.
		pattern1 = Pattern.compile("^[\\w]{6,15}$");
		
		errMsg1 = resources.getString(R.string.validate_err_mine_change_password_none);
		errMsg2 = resources.getString(R.string.validate_err_mine_change_password_different);
		errMsg3 = resources.getString(R.string.validate_err_mine_change_password);
	}
	
	public String validateAll(String oldPassword, String password1, String password2)
	{
		String errMsg = "";
		
		// Only the old password and the first new one are tested for blankness. The confirmation
		// is covered by the equality check.
		if("".equals(oldPassword.trim()) || "".equals(password1.trim()))
		{
			errMsg = errMsg + "\n" + errMsg1;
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
	
	/**
	 * Returns true when the password breaks the format, so true means invalid.
	 */
	public boolean validatePasswordFormat(String pass)
	{
		return !pattern1.matcher(pass).matches();
	}
}
