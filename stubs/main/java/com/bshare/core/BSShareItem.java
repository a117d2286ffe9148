package com.bshare.core;

/**
 * Stand-in for the bShare share SDK's share item (com.bshare.core.BSShareItem): what is to be
 * shared and on which platform.
 */
public class BSShareItem {

	/** 分享平台 */
	private final PlatformType platform;
	/** 标题 */
	private final String title;
	/** 内容 */
	private final String content;
	/** 链接 */
	private final String url;

	public BSShareItem(PlatformType platform, String title, String content, String url) {
		this.platform = platform;
		this.title = title;
		this.content = content;
		this.url = url;
	}
}
