package com.zenremex.easypay.model;

import java.io.Serializable;

public class CheckOnlineBean implements Serializable {
    private boolean showOnline;
    private boolean online;
    private long lastOnlineTime;

    public boolean isShowOnline() {
        return showOnline;
    }

    public boolean isOnline() {
        return online;
    }

    public long getLastOnlineTime() {
        return lastOnlineTime;
    }
}
