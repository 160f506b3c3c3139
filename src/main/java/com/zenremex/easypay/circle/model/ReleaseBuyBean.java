package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * Price and order of publishing to the lobby (POST /api/release/buy).
 */
public class ReleaseBuyBean implements Serializable {
    private double money;
    private String transactionId;

    public double getMoney() {
        return money;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
