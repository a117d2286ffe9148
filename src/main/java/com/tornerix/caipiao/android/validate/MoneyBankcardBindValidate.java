/*
 * Checks a bank card binding form. The bank, province and city selections, the branch, the card
 * number, the card holder name and the password must all be filled, or one shared message is
 * returned. An empty string means success.
 */
package com.tornerix.caipiao.android.validate;

import android.content.Context;
import android.content.res.Resources;

import com.tornerix.caipiao.android.DicArea;
import com.tornerix.caipiao.android.DicObj;
import com.tornerix.caipiao.android.DicProvince;
import com.tornerix.caipiao.android.R;

public class MoneyBankcardBindValidate
{
	private String errMsg1;
	
	public MoneyBankcardBindValidate(Context context)
	{
		Resources resources = context.getResources();
		
		errMsg1 = resources.getString(R.string.validate_err_money_bind_none);
	}
	
	public String validateAll(DicObj bankId, DicProvince province, DicArea city,
			String subBranch, String bankCard, String bankCardName, String password)
	{
		String errMsg = "";
		
		// Null selections are tested before their getters are called. A selection with an empty id
		// counts as missing. The four text fields are trimmed, so they must not be null.
		if(bankId == null || province == null || city == null ||
				"".equals(bankId.getId()) || "".equals(province.getProvinceId()) || "".equals(city.getAreaId()) ||
				"".equals(subBranch.trim()) || "".equals(bankCard.trim()) || "".equals(bankCardName.trim()) || "".equals(password.trim()))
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
