package com.tornerix.caipiao.android.net;

import android.content.Context;

import com.tornerix.caipiao.android.utils.NetworkControl;

import java.io.Serializable;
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
 * 获取版本文件.
 */
public class GetVersion implements Serializable
{

	public Version get(Context context, String url) throws Exception
	{
		HttpClient client = new DefaultHttpClient();   
		client.getParams().setIntParameter("http.socket.timeout", 15000);
		client.getParams().setIntParameter("http.connection.timeout", 15000);
		HttpHost proxy = NetworkControl.getProxy(context);  
		if(proxy != null)
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,  proxy);  
		HttpGet get = new HttpGet(url);   
		HttpResponse response;   
		// Stays null unless the reply is 200 and has a body.
		Version version = null;
		response = client.execute(get);   
		HttpEntity entity = response.getEntity();   
		if (response.getStatusLine().getStatusCode() == 200) {   
			if (entity != null) {   
				String result = EntityUtils.toString(entity);   
				result = UnicodeToString(result);
				version = new Version(result);
			}   
		}   
		
		return version;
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
    
    
    /**
     * Version is an inner class, so it can only be created through a GetVersion instance, as get
     * does.
     */
    public class Version implements Serializable{
		public String content = "";
		public String img = "";
		public String url = "";
		public String fileName = "";
		public String fileEx = "";
		public int size = 0;
		public int compelThan = 0;
		/**
		 * 0000000000 is an octal literal whose value is 0.
		 */
		public int version = 0000000000;		//版本
		/**
		 * cVersion is set during field initialization, before the constructor assigns version, so
		 * it starts at 0.
		 */
		public int cVersion = version;	//当前版本
		public Version(String v){
			// Each entry runs from just after its key to the next \r\n after that key. For
			// "ver=120\r\n", the start is the key's index plus 4 and the parsed value is 120. A
			// key that is absent or has no trailing \r\n gives bad bounds, so substring or
			// Integer.valueOf may throw or read the wrong text.
			version = Integer.valueOf(v.substring(v.indexOf("ver=") + 4, v.indexOf("\r\n", v.indexOf("ver="))));
			// The fixed offsets 12, 5 and 10 used here and below are the lengths of compel_than=,
			// size= and file_name=.
			compelThan = Integer.valueOf(v.substring(v.indexOf("compel_than=") + 12, v.indexOf("\r\n", v.indexOf("compel_than="))));
			size = Integer.valueOf(v.substring(v.indexOf("size=") + 5, v.indexOf("\r\n", v.indexOf("size="))));
			fileName = v.substring(v.indexOf("file_name=") + 10, v.indexOf("\r\n", v.indexOf("file_name=")));
			fileEx = v.substring(v.indexOf("file_ex=") + "file_ex=".length(), v.indexOf("\r\n", v.indexOf("file_ex=")));
			url = v.substring(v.indexOf("file_url=") + "file_url=".length(), v.indexOf("\r\n", v.indexOf("file_url=")));
			content = v.substring(v.indexOf("content=") + "content=".length(), v.indexOf("\r\n", v.indexOf("content=")));
			img = v.substring(v.indexOf("img=") + "img=".length(), v.indexOf("\r\n", v.indexOf("img=")));
		}
	}
}
