package com.zenremex.easypay.model;

import java.io.Serializable;

public class LoginSuccessBean implements Serializable {
    private String email;
    private String mobile;
    private String maskedEmail;
    private String areaNum;
    private String token;
    private String refreshToken;
    private String id;
    private String numberId;
    private long tokenExpireTime;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getId() {
        return id;
    }

    public String getNumberId() {
        return numberId;
    }

    public long getTokenExpireTime() {
        return tokenExpireTime;
    }
}
