package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * Online state of a circle user (GET /api/users/online/{icanId}).
 */
public class CircleOnLineBean implements Serializable {
    private boolean online;
    private long lastOnlineTime;

    public boolean isOnline() {
        return online;
    }

    public long getLastOnlineTime() {
        return lastOnlineTime;
    }
}
