/*
 * A paged request body that wraps a LotteryDetailQueryParam as its "query" child and adds two
 * paging numbers.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 详情查询请求报文BODY
 */
@XStreamAlias("body")
public class LotteryDetailQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -2765670983550582840L;

	/**
	 * 查询参数
	 */
	private LotteryDetailQueryParam query;

	/**
	 * 每页记录数
	 */
	private int pageNum;

	/**
	 * 页码
	 */
	private int pageIndex;

	public LotteryDetailQueryParam getQuery() {
		return query;
	}

	public void setQuery(LotteryDetailQueryParam query) {
		this.query = query;
	}

	/**
	 * pageNum is the page size and pageIndex is the page number. Both are ints that default to 0
	 * and are never range-checked. Because primitives are never null, XStream always writes them,
	 * even when they are unset.
	 */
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
