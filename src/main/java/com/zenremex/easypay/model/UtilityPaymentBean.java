package com.zenremex.easypay.model;

import java.io.Serializable;

public class UtilityPaymentBean implements Serializable {
    private int paymentHoldingStatus;
    private String payUrl;
    private String payStatus;

    public int isPaymentHoldingStatus() {
        return paymentHoldingStatus;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
