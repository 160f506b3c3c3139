package com.zenremex.easypay.model;

import java.io.Serializable;

public class VisaUuidBean implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }
}
