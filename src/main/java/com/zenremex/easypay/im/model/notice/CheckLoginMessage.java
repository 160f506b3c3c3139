package com.zenremex.easypay.im.model.notice;

/**
 * Asks whether this device is still the logged-in one.
 */
public class CheckLoginMessage {
    private String deviceToken;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
