package cn.com.talletia.caipiao.net.bean.point;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询积分历史请求信息体
 */
@XStreamAlias("body")
public class PointHisRequestBean implements Serializable {

	private static final long serialVersionUID = 3904807034373124554L;

	/** 查询参数 */
	private PointHisQueryParam query;

	/** 每页记录数 */
	private int pageNum;

	/** 页码 */
	private int pageIndex;

	/**
	 * @return the query
	 */
	public PointHisQueryParam getQuery() {
		return query;
	}

	/**
	 * @param query the query to set
	 */
	public void setQuery(PointHisQueryParam query) {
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
