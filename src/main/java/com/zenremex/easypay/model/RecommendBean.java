package com.zenremex.easypay.model;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    private String id;
    private int gender;
    private String headImgUrl;
    private String nickname;
    private String signature;

    public String getId() {
        return id;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }
}
