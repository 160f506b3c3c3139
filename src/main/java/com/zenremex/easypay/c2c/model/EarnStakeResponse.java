package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An earn (stake/redeem) record behind a flow.
 */
public class EarnStakeResponse implements Serializable {
    private String orderNumber;
    private String planType;
    private String transactionType;
    private String status;
    private String currency;
    private BigDecimal amount;
    private long time;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPlanType() {
        return planType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }
}
