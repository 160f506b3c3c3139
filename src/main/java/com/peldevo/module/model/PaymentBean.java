package com.peldevo.module.model;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    private String paymentUrl;

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
