/*
 * Read-receipt notice message: getType reports the fixed tag Notice_ReadReceipt, and the object
 * carries one Boolean flag with a getter and setter.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

/**
 * 已读消息通知
 */
public class NoticeReadReceiptMessage extends BaseMessage {

    public static final transient String TYPE = "Notice_ReadReceipt";

    /**
     * Boxed, so it stays null until setReadReceipt is called; readers must handle null as well as
     * true and false.
     */
    private Boolean readReceipt;

    public Boolean getReadReceipt() {
        return readReceipt;
    }

    public void setReadReceipt(Boolean readReceipt) {
        this.readReceipt = readReceipt;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "NoticeReadReceiptMessage{" +
                "readReceipt=" + readReceipt +
                '}';
    }
}
