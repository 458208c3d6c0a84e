/*
 * Carries no data; the type alone is the message.
 */
package com.syrerex.net.zsd.base.bean;

/**
 * EventBus 消息：插屏广告关闭后，请求页面询问是否免除广告
 */
public class NotifyRemoveAdsEvent {

	public NotifyRemoveAdsEvent() {
	}
}
