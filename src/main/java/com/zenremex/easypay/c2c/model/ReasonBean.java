package com.zenremex.easypay.c2c.model;

/**
 * A cancel or appeal reason: its key and text.
 */
public class ReasonBean {
    private String key;
    private String content;
    private boolean check;

    public ReasonBean(String key, String content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
