/*
 * Holds a C2C session: a numeric user id, an access token with an expiry value, and a refresh
 * token, all exposed through plain getters and setters.
 */
package com.zenremex.easypay.model;

/**
 * C2CToken
 */
public class C2CTokenBean {
    private long c2cUserId;
    private String token;
    /**
     * Defaults to 0 when never set; this class does no expiry check itself.
     */
    private long tokenExpireAt;
    private String refreshToken;

    public long getC2cUserId() {
        return c2cUserId;
    }

    public void setC2cUserId(long c2cUserId) {
        this.c2cUserId = c2cUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTokenExpireAt() {
        return tokenExpireAt;
    }

    public void setTokenExpireAt(long tokenExpireAt) {
        this.tokenExpireAt = tokenExpireAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
