/*
 * Envelope for an incoming message whose XML root is message, with head and body children per the
 * XStream aliases. The body stays a raw string and nothing here decrypts or decompresses it. The
 * head's uncompressedSize is the only size hint carried alongside it.
 */
package cn.com.talletia.caipiao.net.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 响应消息：消息头加上消息体，解密后消息体为XML
 */
@XStreamAlias("message")
public class MessageResponse implements Serializable {

	private static final long serialVersionUID = -4720311585946309512L;

	/**
	 * 消息头
	 */
	@XStreamAlias("head")
	private ResponseHead responseHead;

	/**
	 * 消息体
	 */
	@XStreamAlias("body")
	private String responseBody;

	public ResponseHead getResponseHead() {
		return responseHead;
	}

	public void setResponseHead(ResponseHead responseHead) {
		this.responseHead = responseHead;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}
}
