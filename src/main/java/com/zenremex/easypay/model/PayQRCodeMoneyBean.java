package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class PayQRCodeMoneyBean implements Serializable {
    private List<Double> list;
    private long receiptCodeExpirationTime;
    private String moneyMax;
    private String moneyMin;

    public List<Double> getList() {
        return list;
    }

    public long getReceiptCodeExpirationTime() {
        return receiptCodeExpirationTime;
    }

    public String getMoneyMax() {
        return moneyMax;
    }

    public String getMoneyMin() {
        return moneyMin;
    }
}
