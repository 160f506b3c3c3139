package com.zenremex.easypay.model;

import java.io.Serializable;

public class MallAuthTokenBean implements Serializable {
    private long expireDate;
    private String token;

    public long getExpireDate() {
        return expireDate;
    }

    public String getToken() {
        return token;
    }
}
