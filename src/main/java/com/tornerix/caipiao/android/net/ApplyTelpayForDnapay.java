/*
 * Requests a signing result for a bank-card payment over HTTP GET and returns the reply parsed as
 * a JSON object, or null when any step fails. Each call builds its own client with 15-second
 * timeouts and the context's proxy, if one exists. The province, city and account-name values are
 * URL-encoded as UTF-8 so non-ASCII text in them survives the query string. All other values go in
 * unchanged.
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
import org.json.JSONObject;

import java.net.URLEncoder;

public class ApplyTelpayForDnapay {	
	
	public JSONObject apply(Context context, String userId, String orderNum, String orderTime, String bankId,
			String bankAdd_Pid, String bankAdd_Cid, String bankAdd_P, String bankAdd_C, String bankCard,
			String idCard, String accName, String phone, String money){
		// Stays null unless the reply is 200 and has a body.
		String result = null;
		JSONObject json = null;
		try {
			HttpClient client = new DefaultHttpClient();   
			client.getParams().setIntParameter("http.socket.timeout", 15000);
			client.getParams().setIntParameter("http.connection.timeout", 15000);
			HttpHost proxy = NetworkControl.getProxy(context);  
			if(proxy != null)
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,  proxy);  
			String url = "http://203.0.113.10:11010/ztecpPay/dnapaySign?userId=" + userId 
					+ "&orderNum=" + orderNum 
					+ "&orderTime=" + orderTime
					+ "&bankId=" + bankId
					+ "&bankAdd_Pid=" + bankAdd_Pid
					+ "&bankAdd_Cid=" + bankAdd_Cid
					+ "&bankAdd_P=" + URLEncoder.encode(bankAdd_P, "UTF-8")
					+ "&bankAdd_C=" + URLEncoder.encode(bankAdd_C, "UTF-8")
					+ "&bankCard=" + bankCard
					+ "&idCard=" + idCard
					+ "&accName=" + URLEncoder.encode(accName, "UTF-8")
					+ "&phone=" + phone
					+ "&money=" + money;
			// card, ID and phone data are kept out of the log
			Log.i("hi", "dnapaySign userId=" + userId + "&orderNum=" + orderNum);
			HttpGet get = new HttpGet(url);   
			HttpResponse response;   
			response = client.execute(get);   
			HttpEntity entity = response.getEntity();   
			if (response.getStatusLine().getStatusCode() == 200) {   
				if (entity != null) {   
					result = EntityUtils.toString(entity, "utf-8");   
				}   
			}   
			// Parsing runs even after a non-200 reply. Whatever JSONObject throws on a missing or
			// malformed body is caught below, so the method returns null.
			json = new JSONObject(result);
		} catch (Exception e) {   
			e.printStackTrace();
		}
		return json;
	}
}
