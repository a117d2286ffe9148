package cn.com.talletia.caipiao.net.bean.news;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：消息箱查询请求信息体
 */
@XStreamAlias("body")
public class NewsBoxQueryRequestBean implements Serializable {

	private static final long serialVersionUID = 8762548738555551115L;

	/** 查询参数 */
	private NewsBoxQueryParam query;

	/** 每页记录数 */
	private int pageNum;

	/** 页码 */
	private int pageIndex;

	/**
	 * @return the query
	 */
	public NewsBoxQueryParam getQuery() {
		return query;
	}

	/**
	 * @param query the query to set
	 */
	public void setQuery(NewsBoxQueryParam query) {
		this.query = query;
	}

	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}

	/**
	 * @param pageNum the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * @return the pageIndex
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * @param pageIndex the pageIndex to set
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

}
