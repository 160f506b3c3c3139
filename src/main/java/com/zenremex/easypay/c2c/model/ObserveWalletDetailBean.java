package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * Balance of one currency in a watched wallet.
 */
public class ObserveWalletDetailBean implements Serializable {
    private String code;
    private double money;
    private String logo;

    public String getCode() {
        return code;
    }

    public double getMoney() {
        return money;
    }

    public String getLogo() {
        return logo;
    }
}
