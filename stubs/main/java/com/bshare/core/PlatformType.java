package com.bshare.core;

/**
 * Stand-in for the bShare share SDK's platform list (com.bshare.core.PlatformType): the platforms
 * the app shares to.
 */
public enum PlatformType {
	/** 新浪微博 */
	SINAMINIBLOG,
	/** 腾讯微博 */
	QQMB,
	/** 人人网 */
	RENREN,
	/** 短信 */
	SMS
}
