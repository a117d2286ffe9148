package com.tornerix.caipiao.android.net;

import android.content.Context;

import com.tornerix.caipiao.android.CaiPiao;
import com.tornerix.caipiao.android.utils.NetworkControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 获取广告文件（走马灯）.
 * 文件每两行为一条广告：先是显示的文字，再是点击后打开的地址.
 */
public class GetAd implements Serializable
{

	public List<String> get(Context context) throws Exception
	{
		HttpClient client = new DefaultHttpClient();   
		client.getParams().setIntParameter("http.socket.timeout", 15000);
		client.getParams().setIntParameter("http.connection.timeout", 15000);
		HttpHost proxy = NetworkControl.getProxy(context);  
		if(proxy != null)
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,  proxy);  
		HttpGet get = new HttpGet(CaiPiao.URL_AD);   
		HttpResponse response;   
		// Stays null unless the reply has status 200 and a body, so callers must handle null;
		// network failures are thrown instead.
		List<String> ads = null;
		response = client.execute(get);   
		HttpEntity entity = response.getEntity();   
		if (response.getStatusLine().getStatusCode() == 200) {   
			if (entity != null) {   
				String result = EntityUtils.toString(entity, "UTF-8");   
				result = UnicodeToString(result);
				// Splitting on \r?\n accepts both CRLF and LF line ends, and String.split drops
				// trailing empty lines.
				ads = new ArrayList<String>();
				// 一行一项：文字、地址、文字、地址……
				for (String line : result.split("\r?\n")) {
					ads.add(line);
				}
			}   
		}   
		
		return ads;
	}
	
    public String UnicodeToString(String str) {
    	   Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");  
    	   Matcher matcher = pattern.matcher(str);  
    	   char ch;  
    	   while (matcher.find()) {  
    	    ch = (char) Integer.parseInt(matcher.group(2), 16);  
    	    str = str.replace(matcher.group(1), ch + "");  
    	   }  
    	   return str;
    } 
}
