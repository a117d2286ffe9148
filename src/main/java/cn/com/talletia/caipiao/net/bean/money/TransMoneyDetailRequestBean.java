/*
 * Request body for a paged query of balance transfer details. It holds a page size, a zero-based
 * page index and nested TransMoneyDetailParam criteria under "body". Each field is sent only when
 * it is non-null.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额转出明细查询 请求BODY
 * 
 * 
 */
@XStreamAlias("body")
public class TransMoneyDetailRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 3503454397857934329L;

	/**
	 * 每页记录数
	 * 
	 * 不填默认20,最大100
	 */
	private String pageNum;

	/**
	 * 页码
	 * 
	 * 从0开始
	 */
	private String pageIndex;

	/**
	 * 查询条件
	 */
	private TransMoneyDetailParam query;

	/**
	 * The page size is text; "50" with index "1" asks for entries 50 to 99.
	 */
	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * The index is zero-based and is not checked against any range here.
	 */
	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * Returns the nested criteria written as the "query" child element; null means no criteria are
	 * sent.
	 */
	public TransMoneyDetailParam getQuery() {
		return query;
	}

	public void setQuery(TransMoneyDetailParam query) {
		this.query = query;
	}

}
