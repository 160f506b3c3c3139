package com.zenremex.easypay.model;

import java.io.Serializable;

public class LovePeopleBean implements Serializable {
    private String id;
    private String headImgUrl;
    private int gender;
    private String nickName;

    public String getId() {
        return id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }
}
