/*
 * Checks a form with a title, a total count, an end count, a purchase count and a rate, and
 * returns the message of every failed rule in one newline-joined string. The constructor reads the
 * five messages from Android string resources once, so an instance needs a Context and can be
 * reused. An empty result means every check passed.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.R;

public class GameHMInfoValidate
{
	private String errMsg1;
	private String errMsg2;
	private String errMsg3;
	private String errMsg4;
	private String errMsg5;
	
	public GameHMInfoValidate(Context context)
	{
		Resources resources = context.getResources();
		
		errMsg1 = resources.getString(R.string.validate_err_hm_info_title_none);
		errMsg2 = resources.getString(R.string.validate_err_hm_info_endcount_too_big);
		errMsg3 = resources.getString(R.string.validate_err_hm_info_rate_1);
		errMsg4 = resources.getString(R.string.validate_err_hm_info_buycount_too_big);
		errMsg5 = resources.getString(R.string.validate_err_hm_info_rate_2);
	}
	
	/**
	 * strTitle must not be null because it is trimmed. Any rate message includes the required
	 * minimum, e.g. total 150 and rate 10 give 1500/100 = 15.
	 */
	public String validateAll(String strTitle, int intSubCount, int intEndCount, int intBuyCount, int intRate)
	{
		String errMsg = "";
		
		if("".equals(strTitle.trim()))
		{
			errMsg = errMsg + "\n" + errMsg1;
		}
		
		// Fails when the end count exceeds the total or is negative, e.g. total 10 and end 12.
		if(intSubCount < intEndCount || intEndCount < 0)
		{
			errMsg = errMsg + "\n" + errMsg2;
		}
		
		if(intSubCount < intBuyCount)
		{
			errMsg = errMsg + "\n" + errMsg4;
		}
		
		// Minimum own purchase is the rate share of the total, rounded up; otherwise at least 5 percent
		if(intRate > 5 && (intSubCount * intRate/100 + ((intSubCount * intRate % 100 > 0) ? 1 : 0) > intBuyCount))
		{
			errMsg = errMsg + "\n" + String.format(errMsg5, String.valueOf(intSubCount * intRate/100 + ((intSubCount * intRate % 100 > 0) ? 1 : 0)));
		}
		else if(intBuyCount * 100 < intSubCount * 5)
		{
			errMsg = errMsg + "\n" + String.format(errMsg3, String.valueOf(intSubCount * 5/100 + ((intSubCount * 5 % 100 > 0) ? 1 : 0)));
		}
		
		// Every message was prefixed with "\n", so removing the first character drops only the
		// leading separator.
		if(!errMsg.equals(""))
		{
			errMsg = errMsg.substring(1);
		}
		return errMsg;
	}
}
