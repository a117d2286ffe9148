/*
 * Fetches a signature for an order and an issuer id from a signing endpoint over HTTP GET and
 * returns the reply body as text. It returns an empty string when the status is not 200 or there
 * is no body. A fresh client per call uses 15-second socket and connect timeouts and the context's
 * proxy when one exists. Exceptions from the request reach the caller.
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

public class GetSignatureForAllinpay {	
	
	public String get(Context context, String orderNo, String orderAmount, String orderDatetime, 
			String issuerId) throws Exception{
		String result = "";
		HttpClient client = new DefaultHttpClient();   
		client.getParams().setIntParameter("http.socket.timeout", 15000);
		client.getParams().setIntParameter("http.connection.timeout", 15000);
		HttpHost proxy = NetworkControl.getProxy(context);  
		if(proxy != null)
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,  proxy);  
		Log.i("hi", "http://203.0.113.10:11010/ztecpPay/allinpaySign?orderNo=" + orderNo 
				+ "&orderAmount=" + orderAmount 
				+ "&orderDatetime=" + orderDatetime
				+ "&issuerId=" + issuerId);
		// None of the four values is URL-encoded, so each must already be valid in a query string.
		HttpGet get = new HttpGet("http://203.0.113.10:11010/ztecpPay/allinpaySign?orderNo=" + orderNo 
				+ "&orderAmount=" + orderAmount 
				+ "&orderDatetime=" + orderDatetime
				+ "&issuerId=" + issuerId);   
		HttpResponse response;   
		response = client.execute(get);   
		HttpEntity entity = response.getEntity();   
		// A non-200 reply leaves the body unread, and "" is returned.
		if (response.getStatusLine().getStatusCode() == 200) {   
			if (entity != null) {   
				result = EntityUtils.toString(entity, "utf-8");   
				result = (new String(result.getBytes(), "utf-8")).toString();   
			}   
		}   

		return result;
	}
}
