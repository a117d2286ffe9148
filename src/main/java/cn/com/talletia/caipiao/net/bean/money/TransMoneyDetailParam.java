package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额转出明细查询 查询条件
 * 
 */
@XStreamAlias("query")
public class TransMoneyDetailParam implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 8686884507719718305L;

}
