package com.zenremex.easypay.model;

import java.io.Serializable;

public class ExchangeListBean implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
