/*
 * Sets up the delete-all news command, which sends an empty DefaultBody and expects a plain
 * DefaultBody back, so it needs no input before use.
 */
package cn.com.talletia.caipiao.net.service.news;

import cn.com.talletia.caipiao.net.bean.DefaultBody;
import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

public class DelAllNews extends
		LotteryService<DefaultBody, DefaultBody> {
	public DelAllNews() {
		this.requestHead = new RequestHead(Command.CMD_NEWS_DEL_ALL);
		this.requestInfo = new DefaultBody();
		this.responseInfo = new DefaultBody();
	}
}
