package com.syrerex.net.zsd.base.bean;

/**
 * EventBus 消息：激励视频奖励到手，文档可以下载
 */
public class NotifyWpsDocDLEvent {

	private final boolean avalible;

	public NotifyWpsDocDLEvent(boolean avalible) {
		this.avalible = avalible;
	}

	public boolean isAvalible() {
		return avalible;
	}
}
