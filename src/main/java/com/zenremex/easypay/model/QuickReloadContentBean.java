package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class QuickReloadContentBean implements Serializable {
    private double amount;
    private String packageName;
    private String currencyCode;
    private String validity;
    private List<QuickReloadDataBean> data;

    public double getAmount() {
        return amount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getValidity() {
        return validity;
    }

    public List<QuickReloadDataBean> getData() {
        return data;
    }
}
