/*
 * Envelope for an outgoing message: a RequestHead and a body string, which the XStream aliases
 * name message, head and body in the XML. The body is treated as an opaque string and nothing here
 * encrypts or encodes it, so callers set it already in its final form.
 */
package cn.com.talletia.caipiao.net.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 请求消息：消息头加上加密后的消息体
 */
@XStreamAlias("message")
public class MessageRequest implements Serializable {

	private static final long serialVersionUID = 1867431229508263105L;

	/**
	 * 消息头
	 */
	@XStreamAlias("head")
	private RequestHead requestHead;

	/**
	 * 消息体（Base64编码的密文）
	 */
	@XStreamAlias("body")
	private String requestBody;

	public RequestHead getRequestHead() {
		return requestHead;
	}

	public void setRequestHead(RequestHead requestHead) {
		this.requestHead = requestHead;
	}

	public String getRequestBody() {
		return requestBody;
	}

	public void setRequestBody(String requestBody) {
		this.requestBody = requestBody;
	}
}
