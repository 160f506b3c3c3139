package com.zenremex.easypay.model;

import java.io.Serializable;

public class NearbyBean implements Serializable {
    private String id;
    private String gender;
    private String headImgUrl;
    private String nickname;
    private int isFriend;
    private double distance;
    private double distanceValue;

    public String getId() {
        return id;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public double getDistance() {
        return distance;
    }

    public double getDistanceValue() {
        return distanceValue;
    }
}
