package com.zenremex.easypay.im.model.notice;

/**
 * A contact went online or offline.
 */
public class NoticeOnlineChangeMessage {
    private String userId;
    private boolean online;

    public String getUserId() {
        return userId;
    }

    public boolean getOnline() {
        return online;
    }
}
