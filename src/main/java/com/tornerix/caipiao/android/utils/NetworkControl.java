/*
 * Reads the system-wide default proxy through android.net.Proxy and wraps it as an Apache HttpHost
 * for HTTP clients, or returns null.
 */
package com.tornerix.caipiao.android.utils;

import android.content.Context;
import android.net.Proxy;

import org.apache.http.HttpHost;

/**
 * 网络控制：取手机上设置的代理，所有的网络请求都经过它.
 */
public class NetworkControl {

	/**
	 * 返回手机上设置的代理（主机与端口），没有设置时返回 null.
	 */
	public static HttpHost getProxy(Context context) {
		String host = Proxy.getDefaultHost();
		if (host == null)
			return null;
		int port = Proxy.getDefaultPort();
		return new HttpHost(host, port);
	}
}
