/*
 * Describes payment options either by a type string or by four support flags, chosen by which
 * constructor is used.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

public class C2CPaymentTypeBean implements Serializable {
    private String paymentMethodType;
    private boolean supportAliPay;
    private boolean supportBankTransfer;
    private boolean supportWechat;
    private boolean cash;

    /**
     * Flags all stay false; with no no-arg constructor declared, new C2CPaymentTypeBean() does not
     * compile.
     */
    public C2CPaymentTypeBean(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Parameters run supportBankTransfer, supportAliPay, supportWechat, cash, which differs from
     * field order; for example (true, false, false, false) enables only supportBankTransfer.
     * paymentMethodType stays null.
     */
    public C2CPaymentTypeBean(boolean supportBankTransfer, boolean supportAliPay, boolean supportWechat, boolean cash) {
        this.supportAliPay = supportAliPay;
        this.supportBankTransfer = supportBankTransfer;
        this.supportWechat = supportWechat;
        this.cash = cash;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public boolean isSupportAliPay() {
        return supportAliPay;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        this.supportAliPay = supportAliPay;
    }

    public boolean isSupportBankTransfer() {
        return supportBankTransfer;
    }

    public void setSupportBankTransfer(boolean supportBankTransfer) {
        this.supportBankTransfer = supportBankTransfer;
    }

    public boolean isSupportWechat() {
        return supportWechat;
    }

    public void setSupportWechat(boolean supportWechat) {
        this.supportWechat = supportWechat;
    }
}
