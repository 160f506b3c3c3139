/*
 * Holds two integer appeal times and a default country code string as plain mutable settings; the
 * class fixes no unit for the times.
 */
package com.zenremex.easypay.c2c.model;

public class C2CPrivateParameterBean {
    /**
     * Both times default to 0 and the code to null until their setters run.
     */
    private int sellerAppealTime;
    private int buyerAppealTime;
    private String defaultCountriesCode;

    public int getSellerAppealTime() {
        return sellerAppealTime;
    }

    public void setSellerAppealTime(int sellerAppealTime) {
        this.sellerAppealTime = sellerAppealTime;
    }

    public int getBuyerAppealTime() {
        return buyerAppealTime;
    }

    public void setBuyerAppealTime(int buyerAppealTime) {
        this.buyerAppealTime = buyerAppealTime;
    }

    public String getDefaultCountriesCode() {
        return defaultCountriesCode;
    }

    public void setDefaultCountriesCode(String defaultCountriesCode) {
        this.defaultCountriesCode = defaultCountriesCode;
    }
}
