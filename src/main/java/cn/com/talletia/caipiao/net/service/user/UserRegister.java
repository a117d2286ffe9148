/*
 * Prepares a user registration. The head comes from CMD_USER_REGISTER, and eight setters copy the
 * username, password, phone, email, real name, card id, recommender id and source id into
 * UserRegRequestBean. The reply is held in a UserRegResponseBean.
 */
package cn.com.talletia.caipiao.net.service.user;

import cn.com.talletia.caipiao.net.bean.RequestHead;
import cn.com.talletia.caipiao.net.bean.user.UserRegRequestBean;
import cn.com.talletia.caipiao.net.bean.user.UserRegResponseBean;
import cn.com.talletia.caipiao.net.service.LotteryService;
import cn.com.talletia.caipiao.net.util.Command;

/**
 * <p>Title: 客户注册</p>
 */
public class UserRegister extends LotteryService<UserRegRequestBean, UserRegResponseBean> {

	/**
	 * All three inherited fields are assigned before any setter can run, so setters never meet a
	 * null requestInfo.
	 */
	public UserRegister() {
		this.requestHead = new RequestHead(Command.CMD_USER_REGISTER);
		this.requestInfo = new UserRegRequestBean();
		this.responseInfo = new UserRegResponseBean();
	}

	/**
	 * Every setter forwards its argument unchanged, with no trimming or checking on this side.
	 */
	public void setUsername(String username) {
		this.requestInfo.setUsername(username);
	}

	public void setPassword(String password) {
		this.requestInfo.setPassword(password);
	}

	public void setPhone(String phone) {
		this.requestInfo.setPhone(phone);
	}

	public void setEmail(String email) {
		this.requestInfo.setEmail(email);
	}

	public void setRealName(String realName) {
		this.requestInfo.setRealName(realName);
	}

	public void setCardId(String cardId) {
		this.requestInfo.setCardId(cardId);
	}

	public void setRecommenderId(String recommenderId) {
		this.requestInfo.setRecommenderId(recommenderId);
	}

	/**
	 * The source id field also appears on ClientSetupRegister's request; here it is stored on the
	 * registration bean.
	 */
	public void setSourceId(String sourceId) {
		this.requestInfo.setSourceId(sourceId);
	}
}
