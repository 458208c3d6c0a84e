/*
 * Immutable message carrying a single int flag, read back through getFlag.
 */
package com.syrerex.net.zsd.base.bean;

/**
 * EventBus 消息：页面广告关闭，flag 为广告状态
 */
public class PageAdCloseEventMessage {

	private final int flag;

	public PageAdCloseEventMessage(int flag) {
		this.flag = flag;
	}

	public int getFlag() {
		return flag;
	}
}
