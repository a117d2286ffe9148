/*
 * A paged request body that wraps a WinBulletinQueryParam as its "query" child, together with the
 * page size and the page number.
 */
package cn.com.talletia.caipiao.net.bean.lottery;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 开奖公告查询请求报文BODY
 */
@XStreamAlias("body")
public class WinBulletinQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 8941522276725922151L;

	/**
	 * 查询参数
	 */
	private WinBulletinQueryParam query;

	/**
	 * 每页记录数
	 */
	private int pageNum;

	/**
	 * 页码
	 */
	private int pageIndex;

	public WinBulletinQueryParam getQuery() {
		return query;
	}

	public void setQuery(WinBulletinQueryParam query) {
		this.query = query;
	}

	/**
	 * Both paging ints default to 0 when unset and are always serialized. Nothing here checks that
	 * they are positive.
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
