package com.zenremex.easypay.c2c.model;

/**
 * A payment-method filter entry; a null type means all.
 */
public class PaymentMethodSelectBean {
    private String name;
    private String paymentMethodType;
    private boolean check;

    public PaymentMethodSelectBean(String name, String paymentMethodType) {
        this.name = name;
        this.paymentMethodType = paymentMethodType;
    }

    public String getName() {
        return name;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
