package com.peldevo.module.model;

import java.io.Serializable;

/**
 * A voucher; validTo is epoch milliseconds.
 */
public class VoucherBean implements Serializable {
    private Long id;
    private String title;
    private String description;
    private String termsAndConditions;
    private String currencyCode;
    private double moneyValue;
    private double percentageValue;
    private long validTo;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getMoneyValue() {
        return moneyValue;
    }

    public double getPercentageValue() {
        return percentageValue;
    }

    public long getValidTo() {
        return validTo;
    }
}
