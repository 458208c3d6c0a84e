/*
 * Immutable message whose only field says whether the download is available.
 */
package com.syrerex.net.zsd.base.bean;

/**
 * EventBus 消息：激励视频奖励到手，文档可以下载
 */
public class NotifyWpsDocDLEvent {

	private final boolean available;

	public NotifyWpsDocDLEvent(boolean available) {
		this.available = available;
	}

	public boolean isAvailable() {
		return available;
	}
}
