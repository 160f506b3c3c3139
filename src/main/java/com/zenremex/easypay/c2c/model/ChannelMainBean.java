package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A deposit/withdraw network of a currency (GET /api/channel/byCurrency/{code}).
 */
public class ChannelMainBean implements Serializable {
    private String channelCode;
    private String channelName;
    private boolean have;
    private BigDecimal rechargeMin;
    private int rechargeConfirmNumber;
    private int withdrawConfirmNumber;
    private String walletAddressBegin;
    private int walletAddressLength;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public BigDecimal getRechargeMin() {
        return rechargeMin;
    }

    public int getRechargeConfirmNumber() {
        return rechargeConfirmNumber;
    }

    public int getWithdrawConfirmNumber() {
        return withdrawConfirmNumber;
    }

    public String getWalletAddressBegin() {
        return walletAddressBegin;
    }

    public int getWalletAddressLength() {
        return walletAddressLength;
    }
}
