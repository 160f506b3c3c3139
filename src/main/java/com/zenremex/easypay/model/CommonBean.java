package com.zenremex.easypay.model;

import java.io.Serializable;

public class CommonBean implements Serializable {
    private long id;
    private String content;
    private String describe;
    private String other;
    private String url;
    private int iconResId;

    public CommonBean(long id, String url, int iconResId, String content, String describe, String other) {
        this.id = id;
        this.url = url;
        this.iconResId = iconResId;
        this.content = content;
        this.describe = describe;
        this.other = other;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getOther() {
        return other;
    }

    public String getUrl() {
        return url;
    }

    public int getIconResId() {
        return iconResId;
    }
}
