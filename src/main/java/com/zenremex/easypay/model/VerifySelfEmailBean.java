package com.zenremex.easypay.model;

import java.io.Serializable;

public class VerifySelfEmailBean implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }
}
