/*
 * Holds one observed wallet entry: its ids, name, address, channel code, app id, creation time, an
 * extra address and a default flag. Only isDefault has a public setter; every other field is
 * exposed through a getter alone.
 */
package com.zenremex.easypay.c2c.model;

/**
 * @Description: 观察钱包列表bean
 */
public class ObserveWalletListBean {
    private int observeWalletId;
    /**
     * An int here, while C2CUserInfoBean stores userId as a long.
     */
    private int userId;
    private String name;
    private String walletAddress;
    private String channelCode;
    private String appId;
    /**
     * Boxed Long, so getCreateTime returns null when no value was filled in.
     */
    private Long createTime;
    private String extendAddress;
    private boolean isDefault;

    public int getObserveWalletId() {
        return observeWalletId;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAppId() {
        return appId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getExtendAddress() {
        return extendAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
