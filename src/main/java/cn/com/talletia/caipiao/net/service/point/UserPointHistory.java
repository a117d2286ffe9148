/*
 * Builds a paged point-history query. Page number and index are set on the request bean itself.
 * The start and end dates are written to a PointHisQueryParam that the constructor attaches to the
 * bean as its query.
 */
package cn.com.talletia.caipiao.net.service.point;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.point.PointHisQueryParam;
import cn.com.talletia.caipiao.net.bean.point.PointHisRequestBean;
import cn.com.talletia.caipiao.net.bean.point.PointHisResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class UserPointHistory extends
		LotteryService<PointHisRequestBean, PointHisResponseBean> {
	/**
	 * Held so the date setters can write into the query object given to the request bean.
	 */
	private PointHisQueryParam param;
	public UserPointHistory(){
		this.requestHead = new RequestHead(Command.CMD_POINT_HIS);
        this.requestInfo = new PointHisRequestBean();
        this.responseInfo = new PointHisResponseBean();
        this.param = new PointHisQueryParam();
        // Attached during construction, so the date setters below always find a non-null param.
        this.requestInfo.setQuery(param);
	}
	public void setPageNum(int pageNum) {
		this.requestInfo.setPageNum(pageNum);
	}
	public void setPageIndex(int pageIndex) {
		this.requestInfo.setPageIndex(pageIndex);
	}
	/**
	 * Writes to the shared param rather than to the request bean, unlike the paging setters.
	 */
	public void setStartDate(String startDate) {
		this.param.setStartDate(startDate);
	}
	public void setEndDate(String endDate) {
		this.param.setEndDate(endDate);
	}
	
}
