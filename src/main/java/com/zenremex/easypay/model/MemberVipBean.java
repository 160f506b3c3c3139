package com.zenremex.easypay.model;

import java.io.Serializable;

public class MemberVipBean implements Serializable {
    private int memberId;
    private double price;
    private String memberType;
    private String title_cn;
    private String title_en;
    private int duration;
    private boolean check;

    public int getMemberId() {
        return memberId;
    }

    public double getPrice() {
        return price;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public String getTitle_en() {
        return title_en;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
