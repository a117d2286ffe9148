/*
 * Carries the body of a football betting-history query: a nested query parameter object plus two
 * paging values, written by XStream as a "body" element.
 */
package cn.com.talletia.caipiao.net.bean.sports;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 功能：查询足球彩投注历史请求信息体
 */
@XStreamAlias("body")
public class FootballHisQueryRequestBean implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 7976412956960638048L;

	/**
	 * 查询参数
	 */
	private FootballHisQueryParam query;

	/**
	 * 每页记录数
	 */
	private Integer pageNum;

	/**
	 * 页码
	 */
	private Integer pageIndex;

	/**
	 * Returns the held parameter object itself, not a copy, so the caller's changes reach this
	 * bean; it is null if never set.
	 */
	public FootballHisQueryParam getQuery() {
		return query;
	}

	public void setQuery(FootballHisQueryParam query) {
		this.query = query;
	}

	/**
	 * Both paging values are Integer wrappers, so each can stay null instead of defaulting to
	 * zero.
	 */
	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

}
