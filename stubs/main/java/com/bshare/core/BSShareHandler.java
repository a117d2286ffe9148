package com.bshare.core;

/**
 * Stand-in for the bShare share SDK's result callback: BShare.share reports its outcome here.
 */
public interface BSShareHandler {

	/** 分享成功 */
	int RESULT_SHARED = 0;
	/** 未分享（取消或未登录） */
	int RESULT_NOT_SHARED = 1;

	void onResult(int result);
}
