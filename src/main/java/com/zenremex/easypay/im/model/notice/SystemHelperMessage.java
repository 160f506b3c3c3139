package com.zenremex.easypay.im.model.notice;

/**
 * A system notice, such as the result of identity checks.
 */
public class SystemHelperMessage {
    private String type;
    private String remark;
    private long time;
    private String title;
    private String content;

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
