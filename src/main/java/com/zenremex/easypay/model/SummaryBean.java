package com.zenremex.easypay.model;

import java.io.Serializable;

public class SummaryBean implements Serializable {
    private CurrencyBean currency;
    private String money;
    private String count;
    private String goodLuck;

    public CurrencyBean getCurrency() {
        return currency;
    }

    public String getMoney() {
        return money;
    }

    public String getCount() {
        return count;
    }

    public String getGoodLuck() {
        return goodLuck;
    }
}
