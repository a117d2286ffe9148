/*
 * Process-wide holder of the server address, channel, version and the current user and session
 * values. getInstance lazily creates the single object, and every field stays null until its
 * setter runs.
 */
package cn.com.talletia.caipiao.net.util;

/**
 * 客户端全局配置，未设置ConfigParam时请求使用这里的值
 */
public class ClientConfig {

	/**
	 * Created on the first getInstance call, not when the class loads.
	 */
	private static ClientConfig instance = null; // 唯一实例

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
	 * 客户端注册流水号
	 */
	private String serialNo;

	/**
	 * Private, so the only way to get an object is through getInstance.
	 */
	private ClientConfig() {

	}

	/**
	 * Synchronized so that two threads calling it at once cannot both see null and build two
	 * objects; only this method is locked, not the getters and setters.
	 */
	public synchronized static ClientConfig getInstance() {
		if (instance == null) {
			instance = new ClientConfig();
		}
		return instance;
	}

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
