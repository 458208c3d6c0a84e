/*
 * An empty message whose arrival alone asks the page to offer a retry.
 */
package com.syrerex.net.zsd.base.bean;

/**
 * EventBus 消息：激励视频未看完即关闭，请求页面提示重试
 */
public class NotifyRewardVerifyRetryEvent {

	public NotifyRewardVerifyRetryEvent() {
	}
}
