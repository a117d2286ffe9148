/*
 * Request body for a paged account detail query. It holds nested query criteria plus a page size
 * and a zero-based page index, all under "body". Each field is written only when set, because
 * XStream omits null fields.
 */
package cn.com.talletia.caipiao.net.bean.money;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 账户余额详细查询 请求BODY
 * 
 * 
 */
@XStreamAlias("body")
public class QueryAccountDetailRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 3327471956504304867L;

	/**
	 * Written as a child element named "query"; when it is null, the criteria are omitted.
	 */
	private QueryAccountDetailParam query;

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
	 * The page size is text. With pageNum "20" and pageIndex "2", the requested slice is entries
	 * 40 to 59.
	 */
	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * The index is zero-based, so "0" selects the first page.
	 */
	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public QueryAccountDetailParam getQuery() {
		return query;
	}

	public void setQuery(QueryAccountDetailParam query) {
		this.query = query;
	}

}
