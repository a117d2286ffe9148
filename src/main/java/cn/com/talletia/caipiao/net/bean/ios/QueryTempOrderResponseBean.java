package cn.com.talletia.caipiao.net.bean.ios;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 查询暂存订单应答报文BODY
 */
@XStreamAlias("body")
public class QueryTempOrderResponseBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 3953534150356888952L;

}
