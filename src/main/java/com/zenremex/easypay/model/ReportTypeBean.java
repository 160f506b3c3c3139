package com.zenremex.easypay.model;

import java.io.Serializable;

public class ReportTypeBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
