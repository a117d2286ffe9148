/*
 * Response body for user registration, holding the user ID, session ID and session key. Its main
 * method checks the XStream mapping by reading a short XML string into a new instance and printing
 * both that result and a second bean.
 */
package cn.com.talletia.caipiao.net.bean.user;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.Serializable;

/**
 * 功能：用户注册应答信息体
 */
@XStreamAlias("body")
public class UserRegResponseBean implements Serializable {
    
	
	private static final long serialVersionUID = -298204383650098570L;
	
	private String userId;
	
	private String sessionId;
	
	private String sessionKey;

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @return the sessionKey
	 */
	public String getSessionKey() {
		return sessionKey;
	}

	/**
	 * @param sessionKey the sessionKey to set
	 */
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
		
	
    public static void main(String[] args){
    	// DomDriver parses with the JDK's DOM parser, so no separate pull-parser library is
    	// needed.
    	XStream xstream = new XStream(new DomDriver());
    	UserRegResponseBean b = new UserRegResponseBean();
    	b.setSessionId("");
    	// Must come before fromXML, because it maps the Re root element to this class; toXML then
    	// also writes b under Re.
    	xstream.alias("Re", UserRegResponseBean.class);
    	String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Re><sessionId>dd</sessionId></Re>";
    	UserRegResponseBean res = (UserRegResponseBean) xstream.fromXML(xml);
    	
    	System.out.println(xstream.toXML(b));
    	// Prints dd, the value fromXML read into sessionId; reading the private field directly
    	// works because main is inside this class.
    	System.out.println(res.sessionId);
    }
    
}
