package com.zenremex.easypay.im.model;

/**
 * A group member who has read a message, and when.
 */
public class ReadMemberBean {
    private String userCode;
    private long time;

    public ReadMemberBean(String userCode, long time) {
        this.userCode = userCode;
        this.time = time;
    }

    public String getUserCode() {
        return userCode;
    }

    public long getTime() {
        return time;
    }
}
