/*
 * Paged request body for the bet record query: an InvestQueryParam filter, records per page and
 * page number. The two ints start at 0 and the filter starts null, and none of them are checked.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 投注记录查询请求报文BODY
 */
@XStreamAlias("body")
public class InvestQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -7973436077787560320L;

	/**
	 * 查询参数
	 */
	private InvestQueryParam query;

	/**
	 * 每页记录数
	 */
	private int pageNum;

	/**
	 * 页码
	 */
	private int pageIndex;

	public InvestQueryParam getQuery() {
		return query;
	}

	public void setQuery(InvestQueryParam query) {
		this.query = query;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

}
