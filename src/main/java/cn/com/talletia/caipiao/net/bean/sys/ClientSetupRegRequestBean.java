package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：设备注册请求信息体
 */
@XStreamAlias("body")
public class ClientSetupRegRequestBean implements Serializable {
    
	
	private static final long serialVersionUID = 8546294970214273464L;
	
	private String clientVersion;
	
	/**
	 * The upper-case field name becomes the element name IMEI. The setter needs no this. because
	 * its parameter is iMEI, a different name in case-sensitive Java.
	 */
	private String IMEI;
	
	private String sourceId;

	/**
	 * @return the clientVersion
	 */
	public String getClientVersion() {
		return clientVersion;
	}

	/**
	 * @param clientVersion the clientVersion to set
	 */
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	/**
	 * @return the iMEI
	 */
	public String getIMEI() {
		return IMEI;
	}

	/**
	 * @param iMEI the iMEI to set
	 */
	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	/**
	 * @return the sourceId
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
	
}
