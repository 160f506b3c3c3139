package com.zenremex.easypay.model;

import java.io.Serializable;

public class UtilityServiceBean implements Serializable {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
