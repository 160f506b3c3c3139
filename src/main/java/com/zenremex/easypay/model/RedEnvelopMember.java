package com.zenremex.easypay.model;

import java.io.Serializable;

public class RedEnvelopMember implements Serializable {
    private double money;
    private String headImgUrl;
    private int gender;
    private long userId;
    private String nickname;
    private String grabTime;
    private boolean goodLuck;

    public double getMoney() {
        return money;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public boolean isGoodLuck() {
        return goodLuck;
    }
}
