/*
 * Compares only the two identity number entries of a personal info form. The name and phone
 * arguments are not checked. Returns the message or an empty string.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

public class MineInfoValidate
{
	private String errMsg1;
	
	public MineInfoValidate(Context context)
	{
		Resources resources = context.getResources();
		
		errMsg1 = resources.getString(R.string.validate_err_mine_info_id_different);
	}
	
	public String validateAll(String realName1, String chineseId1, String chineseId2, String phone)
	{
		String errMsg = "";
		
		// Uses an exact, case-sensitive comparison, and chineseId1 must not be null.
		if(!chineseId1.equals(chineseId2))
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
