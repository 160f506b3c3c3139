package com.zenremex.easypay.model;

import java.io.Serializable;

public class BlockUserBean implements Serializable {
    private String id;
    private String headImgUrl;
    private String nickname;
    private int gender;
    private String numberId;

    public String getId() {
        return id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getNumberId() {
        return numberId;
    }
}
