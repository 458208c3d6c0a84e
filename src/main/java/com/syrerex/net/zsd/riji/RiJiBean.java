/*
 * Holds one diary entry: its name, used as the file name, its text and the millisecond time it was
 * saved. It is Serializable so an entry can be passed or stored as one object.
 */
package com.syrerex.net.zsd.riji;

import java.io.Serializable;

/**
 * description : 日记bean
 */
public class RiJiBean implements Serializable {
    public String fileName;
    public String content;
    public long timeStamp;//日记保存时的时间戳

    public RiJiBean() {
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "RiJiBean{" +
                "fileName='" + fileName + '\'' +
                ", content='" + content + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    /**
     * RijiActivity builds entries with this constructor, passing the edited or default title as
     * fileName and System.currentTimeMillis() as timeStamp.
     */
    public RiJiBean(String fileName, String content,long timeStamp) {
        this.fileName = fileName;
        this.content = content;
        this.timeStamp = timeStamp;
    }
}
