package com.zenremex.easypay.model;

import java.io.Serializable;

public class MyAliPayListBean implements Serializable {
    private String account;
    private String userName;
    private int bindId;

    public String getAccount() {
        return account;
    }

    public String getUserName() {
        return userName;
    }

    public int getBindId() {
        return bindId;
    }
}
