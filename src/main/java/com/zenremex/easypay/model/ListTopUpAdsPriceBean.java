/*
 * Describes one priced entry: an int id, a Double count and four boolean flags for the payment
 * methods it accepts. The flags are primitives, so an unset method reads as false. The count is
 * boxed and stays null until it is set.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class ListTopUpAdsPriceBean implements Serializable {

    private int adId;
    private Double count;
    private boolean supportAliPay;
    private boolean supportBankTransfer;
    private boolean supportCash;
    private boolean supportWechat;

    /**
     * The boolean accessors use the get prefix rather than is, so frameworks that look up boolean
     * properties by name see them through getX.
     */
    public boolean getSupportWechat() {
        return supportWechat;
    }

    public void setSupportWechat(boolean supportWechat) {
        this.supportWechat = supportWechat;
    }

    /**
     * The accessor pair is spelled AdID while the field is adId, so any property mapping goes by
     * the AdID spelling, not by the field name.
     */
    public int getAdID() {
        return adId;
    }

    public void setAdID(int adId) {
        this.adId = adId;
    }


    public boolean getSupportAliPay() {
        return supportAliPay;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        this.supportAliPay = supportAliPay;
    }

    /**
     * Boxed Double: the getter returns null when nothing has been set, and unboxing that into a
     * double throws.
     */
    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public boolean getSupportBankTransfer() {
        return supportBankTransfer;
    }

    public void setSupportBankTransfer(boolean supportBankTransfer) {
        this.supportBankTransfer = supportBankTransfer;
    }

    public boolean getSupportCash() {
        return supportCash;
    }

    public void setSupportCash(boolean supportCash) {
        this.supportCash = supportCash;
    }
}
