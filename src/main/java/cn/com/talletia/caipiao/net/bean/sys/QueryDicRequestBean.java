package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询字典表请求信息体
 */
@XStreamAlias("body")
public class QueryDicRequestBean implements Serializable {
    
	
	private static final long serialVersionUID = 1164397073547575567L;
	
    /**
     * Null until set, and XStream then leaves the element out of the written body entirely.
     */
    private String dicId;
    

	/**
	 * @return the dicId
	 */
	public String getDicId() {
		return dicId;
	}

	/**
	 * @param dicId the dicId to set
	 */
	public void setDicId(String dicId) {
		this.dicId = dicId;
	}


}
