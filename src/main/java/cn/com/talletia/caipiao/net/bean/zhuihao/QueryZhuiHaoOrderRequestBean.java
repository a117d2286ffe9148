package cn.com.talletia.caipiao.net.bean.zhuihao;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询追号方案请求信息体
 */
@XStreamAlias("body")
public class QueryZhuiHaoOrderRequestBean implements Serializable {

	private static final long serialVersionUID = 7066500388919293393L;

	/** 查询参数 */
	private QueryZhuiHaoOrderParam query;

	/** 每页记录数 */
	private int pageNum;

	/** 页码 */
	private int pageIndex;

	/**
	 * @return the query
	 */
	public QueryZhuiHaoOrderParam getQuery() {
		return query;
	}

	/**
	 * @param query the query to set
	 */
	public void setQuery(QueryZhuiHaoOrderParam query) {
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
