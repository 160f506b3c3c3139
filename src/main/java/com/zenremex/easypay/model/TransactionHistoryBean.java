package com.zenremex.easypay.model;

import java.io.Serializable;

public class TransactionHistoryBean implements Serializable {
    private String createdTime;
    private double amount;
    private String type;

    public String getCreatedTime() {
        return createdTime;
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
