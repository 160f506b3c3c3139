package com.zenremex.easypay.im.model.notice;

/**
 * The account logged in on another device.
 */
public class NoticeLoginMessage {
    private String token;
    private long time;

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }
}
