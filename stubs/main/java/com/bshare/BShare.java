package com.bshare;

import android.content.Context;

import com.bshare.core.BSShareHandler;
import com.bshare.core.BSShareItem;

/**
 * Stand-in for the bShare share SDK's entry point (com.bshare.BShare). Sharing is a sign-in
 * service, so this stand-in signs in nowhere and posts nothing: every share is reported to the
 * handler as not shared.
 */
public class BShare {

	private static BShare bshare;

	private BShare() {
	}

	/** 取得分享实例 */
	public static BShare instance(Context context) {
		if (bshare == null)
			bshare = new BShare();
		return bshare;
	}

	/** 分享：不发帖，向回调报告未分享 */
	public void share(Context context, BSShareItem item, BSShareHandler handler) {
		handler.onResult(BSShareHandler.RESULT_NOT_SHARED);
	}
}
