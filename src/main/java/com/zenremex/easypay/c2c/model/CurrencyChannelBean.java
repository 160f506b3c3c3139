/*
 * Holds one currency's settings on a channel, identified by currencyCode and channelId. It stores
 * a withdrawal fee, withdrawal limits and a recharge minimum as BigDecimal values. It is plain
 * get/set storage: nothing checks that withdrawMin stays at or below withdrawMax. Unlike the other
 * model beans here, it does not implement Serializable.
 */
package com.zenremex.easypay.c2c.model;

import java.math.BigDecimal;

public class CurrencyChannelBean {

    private String currencyCode;
    private long channelId;

    private BigDecimal withdrawHandlingFeeMoney; //提币手续费
    /**
     * withdrawMax, withdrawMin, rechargeMin and the fee field above are all null until their
     * setters run.
     */
    private BigDecimal withdrawMax;
    private BigDecimal withdrawMin;
    private BigDecimal rechargeMin;
    /**
     * False by default, so a freshly built instance reports disabled until setEnable(true) is
     * called.
     */
    private boolean enable;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public BigDecimal getWithdrawHandlingFeeMoney() {
        return withdrawHandlingFeeMoney;
    }

    public void setWithdrawHandlingFeeMoney(BigDecimal withdrawHandlingFeeMoney) {
        this.withdrawHandlingFeeMoney = withdrawHandlingFeeMoney;
    }

    public BigDecimal getWithdrawMax() {
        return withdrawMax;
    }

    public void setWithdrawMax(BigDecimal withdrawMax) {
        this.withdrawMax = withdrawMax;
    }

    public BigDecimal getWithdrawMin() {
        return withdrawMin;
    }

    public void setWithdrawMin(BigDecimal withdrawMin) {
        this.withdrawMin = withdrawMin;
    }

    public BigDecimal getRechargeMin() {
        return rechargeMin;
    }

    public void setRechargeMin(BigDecimal rechargeMin) {
        this.rechargeMin = rechargeMin;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
