package com.zenremex.easypay.model;

import java.io.Serializable;

public class GrabRedRecordBean implements Serializable {
    private String money;
    private String grabTime;
    private String type;
    private String belongs;
    private String id;

    public String getMoney() {
        return money;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public String getType() {
        return type;
    }

    public String getBelongs() {
        return belongs;
    }

    public String getId() {
        return id;
    }
}
