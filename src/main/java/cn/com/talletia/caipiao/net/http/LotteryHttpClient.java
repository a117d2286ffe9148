/*
 * Posts one encoded request body to a host over HTTP and decodes the reply. The constructor stores
 * a head and a plain body. setConfigParam and setProxy, if used, must be called before
 * sendHttpRequest. That method picks the host and session key, encodes the body, puts an MD5
 * digest and message id into the head, wraps both as XML, posts it and stores the parsed reply for
 * getResponse. The head passed in is changed in place on every send.
 */
package cn.com.talletia.caipiao.net.http;

import cn.com.talletia.caipiao.net.bean.ConfigParam;
import cn.com.talletia.caipiao.net.bean.MessageRequest;
import cn.com.talletia.caipiao.net.bean.MessageResponse;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.util.ClientConfig;
import cn.com.talletia.caipiao.net.util.EncryptUtil;
import cn.com.talletia.caipiao.net.util.MD5Util;
import cn.com.talletia.caipiao.net.util.SerialNumber;
import cn.com.talletia.caipiao.net.util.XMLUtil;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class LotteryHttpClient {

	/**
	 * When null, no DEFAULT_PROXY parameter is set on the client.
	 */
	private HttpHost proxy;

	private RequestHead requestHead; 

	private String requestBody; 

	private MessageRequest messageRequest;

	/**
	 * Null until a send gets as far as parsing a reply; a send that throws earlier leaves the
	 * previous value.
	 */
	private MessageResponse messageResponse; 

	/**
	 * When null, the host URL, session key and message id all come from the singletons instead.
	 */
	private ConfigParam configParam;
	
	public LotteryHttpClient(RequestHead requestHead, String requestBody) {
		this.requestHead = requestHead;
		this.requestBody = requestBody;
		this.messageRequest = null;
		this.messageResponse = null;
		this.configParam = null;
	}

	public void setConfigParam(ConfigParam configParam) {
		this.configParam = configParam;
	}
	
	public void setProxy(HttpHost proxy) {
		this.proxy = proxy;
	}
	
	public void sendHttpRequest() throws Exception {
		String hostURL = null;
		String sessionKey = null;

		// Each branch yields both the host and the key, so the key that encodes this request also
		// decodes its reply.
		if (configParam == null) {
			hostURL = ClientConfig.getInstance().getHostURL();
			sessionKey = ClientConfig.getInstance().getSessionKey();
			requestHead.setMessageId(SerialNumber.getInstance().getSerilaNumber());
			
		} else {
			hostURL = configParam.getHostURL();
			sessionKey = configParam.getSessionKey();
			requestHead.setMessageId(SerialNumber.getInstance().getSerilaNumber(configParam));
		}

		String requestContent = null;
		// A head size above zero selects the true flag of getEncodeBody; zero or below selects
		// false, for example "0" gives false.
		int uncompressedSize = Integer.valueOf(requestHead.getUncompressedSize()).intValue();
		if (uncompressedSize > 0) {
			requestContent = EncryptUtil.getEncodeBody(requestBody, sessionKey, true);
		} else {
			requestContent = EncryptUtil.getEncodeBody(requestBody, sessionKey, false);
		}
		// The digest covers the encoded body followed by the host URL. It must be stored in the
		// head before the head is written into the XML below, or the sent head would lack it.
		String md = MD5Util.MD5EncodeToHex(requestContent + hostURL);
		requestHead.setMd(md);
		messageRequest = new MessageRequest();
		messageRequest.setRequestHead(requestHead);
		messageRequest.setRequestBody(requestContent);
		requestContent = XMLUtil.getXML(messageRequest, messageRequest.getClass()); 
		StringEntity strEntity = new StringEntity(requestContent, "utf-8");
		System.out.println("requestBody:" + requestBody);
		System.out.println("requestContent:" + requestContent);

		// A new client is built on every call, with a read timeout of 20000 ms and a connect
		// timeout of 15000 ms.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(hostURL);
		httppost.setEntity(strEntity); 
		
		httpclient.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
		httpclient.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 15000);
		if (proxy != null) {	
			httpclient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}

		String responseContent = null;
		HttpResponse httpResponse = httpclient.execute(httppost);
		HttpEntity entity = httpResponse.getEntity();

		// Status other than 200, a missing entity, or content under 10 characters all throw,
		// leaving messageResponse unchanged.
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			if (entity != null) {
				responseContent = EntityUtils.toString(entity, "utf-8");
				System.out.println("responseContent:" + responseContent);

				if (responseContent == null || responseContent.length() < 10) {
					throw new Exception("responseContent lenth is null, or unavailable ");
				}
				messageResponse = (MessageResponse) XMLUtil.getObject(responseContent,MessageResponse.class);
				if(messageResponse.getResponseHead().getResult().equals("900004")){//如果是登录超时，则设置response
					messageResponse.setResponseBody("<?xml version=\"1.0\" encoding=\"utf-8\"?><body></body>");
				}else if (messageResponse.getResponseHead().getResult().equals("0")) {	//如果为正常请求
					// Here the flag is false only when the size string is exactly "0"; for example
					// "85" decodes with true.
					if(messageResponse.getResponseHead().getUncompressedSize().equals("0")) {
						messageResponse.setResponseBody(EncryptUtil.getDecodeBody(messageResponse.getResponseBody(), sessionKey, false));
					}
					else {
						messageResponse.setResponseBody(EncryptUtil.getDecodeBody(messageResponse.getResponseBody(), sessionKey, true));
					}
				} else {
					// Any other result code gets the same empty body as 900004, so callers see an
					// empty body element rather than undecoded content.
					messageResponse.setResponseBody("<?xml version=\"1.0\" encoding=\"utf-8\"?><body></body>");
				}
				System.out.println("responseBody:" + messageResponse.getResponseBody());
			} else {
				throw new Exception("responseEntity is null");
			}
		} else { 
			throw new Exception("http response code is " +  httpResponse.getStatusLine().getStatusCode());
		}
	}
	
	/**
	 * Returns the reply parsed by the latest send that got past parsing, or null if none has.
	 */
	public MessageResponse getResponse()
	{
		return messageResponse;
	}

}
