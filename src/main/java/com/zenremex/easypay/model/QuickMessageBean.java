package com.zenremex.easypay.model;

import java.io.Serializable;

public class QuickMessageBean implements Serializable {
    private String value;
    private long id;

    public String getValue() {
        return value;
    }

    public long getId() {
        return id;
    }
}
