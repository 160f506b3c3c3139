package com.zenremex.easypay.model;

import java.io.Serializable;

public class ReceiveFlowsBean implements Serializable {
    private double money;
    private String payTime;
    private String comment;
    private String orderId;
    private String payUserNickname;
    private String payUserHeadImgUrl;
    private int payUserGender;

    public double getMoney() {
        return money;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getComment() {
        return comment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayUserNickname() {
        return payUserNickname;
    }

    public String getPayUserHeadImgUrl() {
        return payUserHeadImgUrl;
    }

    public int getPayUserGender() {
        return payUserGender;
    }
}
