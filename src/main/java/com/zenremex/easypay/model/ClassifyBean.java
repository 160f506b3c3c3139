package com.zenremex.easypay.model;

import java.io.Serializable;

public class ClassifyBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
