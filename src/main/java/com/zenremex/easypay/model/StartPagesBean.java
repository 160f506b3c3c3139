package com.zenremex.easypay.model;

import java.io.Serializable;

public class StartPagesBean implements Serializable {
    private String imgUrl;
    private long endTime;
    private String jumpType;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
