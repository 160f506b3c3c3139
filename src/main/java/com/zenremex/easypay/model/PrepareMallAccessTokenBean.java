package com.zenremex.easypay.model;

import java.io.Serializable;

public class PrepareMallAccessTokenBean implements Serializable {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
