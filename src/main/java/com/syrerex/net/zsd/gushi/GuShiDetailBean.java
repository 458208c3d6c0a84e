/*
 * Holds one story's title and full text. It is Serializable so that GuShiDetailActivity can pass
 * it as an intent extra.
 */
package com.syrerex.net.zsd.gushi;

import java.io.Serializable;

/**
 * description : 故事bean（标题与全文）
 */
public class GuShiDetailBean implements Serializable {
	public String title;
	public String content;

	public GuShiDetailBean(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
