package com.zenremex.easypay.model;

import java.io.Serializable;

public class RechargeBean implements Serializable {
    private String payUrl;
    private String payInfo;

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
