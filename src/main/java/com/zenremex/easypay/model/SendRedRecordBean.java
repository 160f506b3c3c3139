package com.zenremex.easypay.model;

import java.io.Serializable;

public class SendRedRecordBean implements Serializable {
    private String money;
    private String createTime;
    private String type;
    private long rejectTime;
    private int grabCount;
    private String count;
    private String id;

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public long getRejectTime() {
        return rejectTime;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }
}
