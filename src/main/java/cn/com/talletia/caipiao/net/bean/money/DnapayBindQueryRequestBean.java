package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 银行卡绑定金额查询 请求BODY
 * 
 * 
 */
@XStreamAlias("body")
public class DnapayBindQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 8394927639649129673L;

}
