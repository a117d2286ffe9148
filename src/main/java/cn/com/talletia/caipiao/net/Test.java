/*
 * Logs in with fixed credentials, prints the returned error code and user id, then sends a
 * football list query under the session the login returned. One ConfigParam instance is filled
 * with host, channel, version and initial session fields, then handed to UserLogin. It is then
 * updated with the user id, session id and session key from the login result and handed to
 * FootballListQuery. The login has to finish first, because the query carries only what the login
 * wrote back.
 */
package cn.com.talletia.caipiao.net;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.service.sports.FootballListQuery;
import cn.com.talletia.caipiao.net.service.user.UserLogin;
import cn.com.talletia.caipiao.net.util.MD5Util;

public class Test
{
	public static void  loginThenQueryFootballList (String[] args) throws Exception
	{
		ConfigParam configParam = new ConfigParam();
		// 服务器地址
		String hostURL=       
		System.getProperty("caipiao.net.hostURL", "http://203.0.113.10:9092/LotteryAccount2/AcountService");
		configParam.setHostURL(hostURL);
		// 通道ID
		configParam.setClientId("MCT");
		// 版本
		configParam.setVersion("1.0");
		configParam.setUserId("0");
		// 登陆请求时，配置参数[sessionId]为空串
		configParam.setSessionId("");
		configParam.setSessionKey("1234567890ABCDEF");
		// 请求交易流水号
		configParam.setSerialNo("000000003");

		UserLogin login = new UserLogin();
		login.setLoginId("testuser");
		// The password field gets MD5Util's hex encoding of the text rather than the text itself.
		login.setPassword(MD5Util.MD5EncodeToHex("PASSWORD"));
		login.setConfigParam(configParam);
		login.doRequest();

		System.out.println(login.getErrorCode());

		System.out.println(login.getResult().getUserId());
		// 使用登录返回的会话信息
		configParam.setUserId(login.getResult().getUserId());
		configParam.setSessionId(login.getResult().getSessionId());
		configParam.setSessionKey(login.getResult().getSessionKey());

		System.out.println("--------------------------------------------------");
		FootballListQuery footballListQuery = new FootballListQuery();
		footballListQuery.setConfigParam(configParam);
		footballListQuery.doRequest();
}
	public static void main(String[] args) throws Exception {
		System.out.println("1");
		// An exception from loginThenQueryFootballList ends main here, and "2" is never printed.
		loginThenQueryFootballList(args);
		int flag = 2;
		if(flag == 1)
		{
			throw new Exception("test exception");
		}
		System.out.println("2");
	}
}
