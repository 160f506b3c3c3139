package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * A payment method (BankTransfer, AliPay, Wechat or Cash) of a user.
 */
public class C2CPaymentMethodBean implements Serializable {
    private long paymentMethodId;
    private String paymentMethodType;
    private String name;
    private String account;
    private String mobile;
    private String bankName;
    private String branch;
    private String address;
    private String qrCode;

    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public String getAddress() {
        return address;
    }

    public String getQrCode() {
        return qrCode;
    }
}
