/*
 * Builds the head of an outgoing message. The constructor takes the command and copies version,
 * client id, user id and session id from the ClientConfig singleton at that moment, so later
 * changes to ClientConfig do not reach an existing head. Setters let a caller overwrite those four
 * copied values. Message id and digest start null and are set separately. Command has no setter,
 * and uncompressedSize has only a getter.
 */
package cn.com.talletia.caipiao.net.bean;

import cn.com.talletia.caipiao.net.util.ClientConfig;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 请求消息头，未设置ConfigParam时取ClientConfig中的值
 */
@XStreamAlias("head")
public class RequestHead implements Serializable {

	private static final long serialVersionUID = -3527420955632918046L;

	/**
	 * 命令码
	 */
	private String command;

	/**
	 * 版本
	 */
	private String version;

	/**
	 * 通道ID
	 */
	private String clientId;

	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 会话ID
	 */
	private String sessionId;

	/**
	 * 消息流水号
	 */
	private String messageId;

	/**
	 * 消息摘要
	 */
	private String md;

	/**
	 * 压缩前长度，0为不压缩
	 */
	private String uncompressedSize = "0";

	public RequestHead(String command) {
		this.command = command;
		// Each value is read once, here, so a head built before ClientConfig holds a session id
		// keeps whatever value was there at construction.
		this.version = ClientConfig.getInstance().getVersion();
		this.clientId = ClientConfig.getInstance().getClientId();
		this.userId = ClientConfig.getInstance().getUserId();
		this.sessionId = ClientConfig.getInstance().getSessionId();
	}

	public String getCommand() {
		return command;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getMd() {
		return md;
	}

	public void setMd(String md) {
		this.md = md;
	}

	/**
	 * No setter or constructor changes this field, so on a head built with new it always returns
	 * "0".
	 */
	public String getUncompressedSize() {
		return uncompressedSize;
	}
}
