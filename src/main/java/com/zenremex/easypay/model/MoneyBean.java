package com.zenremex.easypay.model;

import java.io.Serializable;

public class MoneyBean implements Serializable {
    private int status;
    private String money;

    public int getStatus() {
        return status;
    }

    public String getMoney() {
        return money;
    }
}
