/*
 * Holds one token string, which is null until setToken stores a value.
 */
package com.zenremex.easypay.model;

public class RongYunTokenBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
