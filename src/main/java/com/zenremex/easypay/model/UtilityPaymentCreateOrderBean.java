package com.zenremex.easypay.model;

import java.io.Serializable;

public class UtilityPaymentCreateOrderBean implements Serializable {
    private long paymentId;

    public long getPaymentId() {
        return paymentId;
    }
}
