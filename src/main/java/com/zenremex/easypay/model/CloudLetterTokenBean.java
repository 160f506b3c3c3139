package com.zenremex.easypay.model;

import java.io.Serializable;

public class CloudLetterTokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
