/*
 * Sends one payment-apply request over HTTP GET and returns the server's reply body as text, or
 * "-0000" when the call does not succeed. Each call builds its own HTTP client with 15-second
 * socket and connect timeouts, plus the proxy that NetworkControl reports for the given context.
 * The order, account, amount, ID card, phone, time and user values go into the query string
 * exactly as passed in.
 */
package com.tornerix.caipiao.android.net;

import android.content.Context;
import android.util.Log;

import com.tornerix.caipiao.android.utils.NetworkControl;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ApplyTelpayForAllinpay {	
	
	public String apply(Context context, String userId, String orderNum, String orderTime, String aacctNum, String aamtTran, String idCardNo,
			String phoneNo){
		// "-0000" also comes back for a non-200 status or a reply with no body, so callers see the
		// same value for these cases as for an exception.
		String result = "-0000";
		try {
			HttpClient client = new DefaultHttpClient();   
			client.getParams().setIntParameter("http.socket.timeout", 15000);
			client.getParams().setIntParameter("http.connection.timeout", 15000);
			// A null proxy means a direct connection; only a non-null host is set as the default
			// route.
			HttpHost proxy = NetworkControl.getProxy(context);  
			if(proxy != null)
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,  proxy);  
			String url = "http://203.0.113.10:11010/ztecpPay/telpayForAllinpayApply?orderNum=" + orderNum 
					+ "&aacctNum=" + aacctNum 
					+ "&aamtTran=" + aamtTran 
					+ "&idCardNo=" + idCardNo 
					+ "&phoneNo=" + phoneNo 
					+ "&orderTime=" + orderTime
					+ "&userId=" + userId;
			// account, ID card and phone numbers are kept out of the log
			Log.i("hi", "telpayForAllinpayApply orderNum=" + orderNum);
			HttpGet get = new HttpGet(url);   
			HttpResponse response;   
			response = client.execute(get);   
			HttpEntity entity = response.getEntity();   
			// Only a 200 reply that has a body replaces the default result.
			if (response.getStatusLine().getStatusCode() == 200) {   
				if (entity != null) {   
					result = EntityUtils.toString(entity, "utf-8");   
					result = (new String(result.getBytes(), "utf-8")).toString();   
				}   
			}   
		} catch (Exception e) {   
			e.printStackTrace();
			// Any exception, from the network or from decoding, yields the same "-0000" result.
			result = "-0000";
		}
		return result;
	}
}
