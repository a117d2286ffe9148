package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额详细查询 查询条件
 * 
 */
@XStreamAlias("query")
public class QueryAccountDetailParam implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -4221160604076442433L;

}
