/*
 * Holds one document note: the file it belongs to, its content type, its text and its save time.
 * It is Serializable, so it can travel whole in an intent extra.
 */
package com.syrerex.net.zsd.base.bean;

import java.io.Serializable;

/**
 * description : 文档备注bean，以文件名为键保存
 */
public class BeiZhuBean implements Serializable {
	// 备注内容的类型：目前只有文字
	public static final int ITEM_CONTENT_TYPE = 0;

	public String fileName;
	public int contentType;
	public String content;
	public long time;//备注保存时的时间戳

	public BeiZhuBean(String fileName, int contentType, String content, long time) {
		this.fileName = fileName;
		this.contentType = contentType;
		this.content = content;
		this.time = time;
	}

	public String getFileName() {
		return fileName;
	}

	public String getContent() {
		return content;
	}

	public long getTime() {
		return time;
	}
}
