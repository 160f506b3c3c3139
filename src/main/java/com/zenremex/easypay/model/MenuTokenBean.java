package com.zenremex.easypay.model;

import java.io.Serializable;

/** The menu (food hub) host's access token; its type is sent in front of it, so it carries any space itself. */
public class MenuTokenBean implements Serializable {
    private String accessToken;
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
