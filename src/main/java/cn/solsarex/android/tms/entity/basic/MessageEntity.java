/*
 * Pushed message with title, content and push date as text, plus boxed pushType and busState that
 * read as null when absent.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    private String msgTitle;
    private String msgContent;
    /**
     * pushDate stays a String; no date parsing or format check happens in this class.
     */
    private String pushDate;
    private Integer pushType;
    private String busId;
    private Integer busState;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getPushDate() {
        return pushDate;
    }

    public Integer getPushType() {
        return pushType;
    }

    public String getBusId() {
        return busId;
    }

    public Integer getBusState() {
        return busState;
    }
}
