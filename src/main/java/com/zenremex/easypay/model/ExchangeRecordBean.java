package com.zenremex.easypay.model;

import java.io.Serializable;

public class ExchangeRecordBean implements Serializable {
    private CurrencyBean targetCurrency;
    private String createTime;
    private double amount;
    private String targetCurrencyCode;

    public CurrencyBean getTargetCurrency() {
        return targetCurrency;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public String getTargetCurrencyCode() {
        return targetCurrencyCode;
    }
}
