package com.zenremex.easypay.model;

import java.io.Serializable;

public class PreparePayOrderBean implements Serializable {
    private double amount;
    private String name;
    private String avatar;
    private String detail;

    public double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDetail() {
        return detail;
    }
}
