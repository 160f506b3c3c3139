package com.zenremex.easypay.model;

import java.io.Serializable;

public class ServiceListBean implements Serializable {
    private String id;
    private String headImgUrl;
    private int gender;
    private String nickname;

    public String getId() {
        return id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }
}
