package com.zenremex.easypay.model;

import java.io.Serializable;

public class VersionsBean implements Serializable {
    private boolean forced;
    private String url;

    public boolean isForced() {
        return forced;
    }

    public String getUrl() {
        return url;
    }
}
