package com.zenremex.easypay.model;

import java.io.Serializable;

public class LinkedDeviceBean implements Serializable {
    private String deviceId;
    private String deviceName;
    private String domainName;
    private String platform;
    private long activity;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getPlatform() {
        return platform;
    }

    public long getActivity() {
        return activity;
    }
}
