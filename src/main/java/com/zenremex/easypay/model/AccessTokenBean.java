package com.zenremex.easypay.model;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
