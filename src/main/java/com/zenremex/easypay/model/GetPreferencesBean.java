/*
 * Holds two notification preferences with defaults: messageNotice starts true and
 * messageNoticeDetail starts false, and they keep those values until the setters change them.
 */
package com.zenremex.easypay.model;

public class GetPreferencesBean {
    private boolean messageNotice=true;
    private boolean messageNoticeDetail =false;

    public boolean isMessageNotice() {
        return messageNotice;
    }

    public void setMessageNotice(boolean messageNotice) {
        this.messageNotice = messageNotice;
    }

    public boolean isMessageNoticeDetail() {
        return messageNoticeDetail;
    }

    public void setMessageNoticeDetail(boolean messageNoticeDetail) {
        this.messageNoticeDetail = messageNoticeDetail;
    }
}
