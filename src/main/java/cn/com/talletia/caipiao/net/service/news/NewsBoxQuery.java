/*
 * Builds a paged news-box query. Page number and page index go straight into the request bean. The
 * start date, end date and allNew flag are written to a NewsBoxQueryParam that the constructor
 * attaches to that bean as its query.
 */
package cn.com.talletia.caipiao.net.service.news;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryParam;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryRequestBean;
import cn.com.talletia.caipiao.net.bean.news.NewsBoxQueryResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class NewsBoxQuery extends LotteryService<NewsBoxQueryRequestBean, NewsBoxQueryResponseBean> {
	/**
	 * Held so the date and flag setters can reach the param object given to the request bean.
	 */
	private NewsBoxQueryParam param;
	public NewsBoxQuery() {
		this.requestHead = new RequestHead(Command.CMD_NEWS_BOX_QUERY);
		this.requestInfo = new NewsBoxQueryRequestBean();
		this.responseInfo = new NewsBoxQueryResponseBean();
		this.param = new NewsBoxQueryParam();
		// The param is created and attached here, before any setter can run, because the date and
		// flag setters dereference this field.
		this.requestInfo.setQuery(param);
	}
	public void setPageNum(int pageNum){
		this.requestInfo.setPageNum(pageNum);
	}
	public void setPageIndex(int pageIndex){
		this.requestInfo.setPageIndex(pageIndex);
	}
	public void setStartDate(String startDate) {
		this.param.setStartDate(startDate);
	}
	public void setEndDate(String endDate) {
		this.param.setEndDate(endDate);
	}
	public void setAllNew(String allNew) {
		this.param.setAllNew(allNew);
	}
	
}
