package com.zenremex.easypay.im.model.notice;

/**
 * A C2C helper notice: its kind and the payload JSON.
 */
public class C2CNoticeBean {
    private String type;
    private String msgContent;

    public C2CNoticeBean(String type, String msgContent) {
        this.type = type;
        this.msgContent = msgContent;
    }

    public String getType() {
        return type;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
