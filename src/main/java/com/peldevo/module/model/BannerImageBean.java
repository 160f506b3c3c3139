package com.peldevo.module.model;

import java.io.Serializable;

public class BannerImageBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
