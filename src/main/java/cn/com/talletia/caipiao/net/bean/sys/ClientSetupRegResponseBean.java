package cn.com.talletia.caipiao.net.bean.sys;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：设备注册应答信息体
 */
@XStreamAlias("body")
public class ClientSetupRegResponseBean implements Serializable {

	private static final long serialVersionUID = -3600948693996409984L;

	/** 设备序列号 */
	private String serialNo;

	/**
	 * @return the serialNo
	 */
	public String getSerialNo() {
		return serialNo;
	}

	/**
	 * @param serialNo the serialNo to set
	 */
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

}
