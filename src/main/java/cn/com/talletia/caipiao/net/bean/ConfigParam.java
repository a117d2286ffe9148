/*
 * Holds connection settings as plain strings: server address, channel id, version, user id,
 * session id, session key and serial number. Every field starts null and changes only through its
 * setter. No method here checks, combines or falls back between values, so any precedence over
 * other configuration is applied by whoever reads them.
 */
package cn.com.talletia.caipiao.net.bean;

/**
 * 连接配置参数，设置后优先于ClientConfig
 */
public class ConfigParam {

	/**
	 * 服务器地址
	 */
	private String hostURL;

	/**
	 * 通道ID
	 */
	private String clientId;

	/**
	 * 版本
	 */
	private String version;

	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 会话ID
	 */
	private String sessionId;

	/**
	 * 会话密钥
	 */
	private String sessionKey;

	/**
	 * 交易流水号
	 */
	private String serialNo;

	public String getHostURL() {
		return hostURL;
	}

	public void setHostURL(String hostURL) {
		this.hostURL = hostURL;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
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

	public String getSessionKey() {
		return sessionKey;
	}

	/**
	 * The key is stored and returned exactly as given, with no encoding, trimming or null check.
	 */
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
}
