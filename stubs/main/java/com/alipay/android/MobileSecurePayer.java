package com.alipay.android;

import android.app.Activity;

/**
 * Stand-in for Alipay's secure-pay plugin (the payer that takes a signed order string and returns
 * "resultStatus={..};memo={..};result={..}"). Payment is billing, so this stand-in pays nothing:
 * every order comes back unpaid, as a payer cancelled by the user (status 6001).
 */
public class MobileSecurePayer {

	/** 支付：不扣款，返回未支付 */
	public String pay(String orderInfo, Activity context) {
		return "resultStatus={6001};memo={支付未完成，订单未支付};result={}";
	}
}
