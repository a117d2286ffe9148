/*
 * Prepares a validity query for user details. The head is built from CMD_USER_INFO_USEABLE, and
 * the card id, email, phone and username each have a setter writing into
 * UserInfoUseableRequestBean. The answer is held in UserInfoUseableResponseBean.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.UserInfoUseableRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserInfoUseableResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 用户信息有效性查询</p>
 */
public class UserInfoUseable extends LotteryService<UserInfoUseableRequestBean, UserInfoUseableResponseBean> {

	/**
	 * The response bean is created empty here, and the inherited responseInfo field holds it.
	 */
	public UserInfoUseable() {
		this.requestHead = new RequestHead(Command.CMD_USER_INFO_USEABLE);
		this.requestInfo = new UserInfoUseableRequestBean();
		this.responseInfo = new UserInfoUseableResponseBean();
	}

	/**
	 * None of the four setters depends on another, so a caller may fill only the fields it needs
	 * to check.
	 */
	public void setCardId(String cardId) {
		this.requestInfo.setCardId(cardId);
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}

	public void setUsername(String username) {
		this.requestInfo.setUsername(username);
	}

}
