package com.zenremex.easypay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ListPriceBean implements Serializable {
    private String fromCode;
    private long updateTime;
    private CurrencyBean fromInfo;
    private CurrencyBean toInfo;
    private BigDecimal buyPrice;
    private BigDecimal sellPrice;
    private String toCode;
    private BigDecimal min;
    private BigDecimal max;
    private double handlingFee;
    private long createTime;
    private BigDecimal balance;

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public CurrencyBean getFromInfo() {
        return fromInfo;
    }

    public void setFromInfo(CurrencyBean fromInfo) {
        this.fromInfo = fromInfo;
    }

    public CurrencyBean getToInfo() {
        return toInfo;
    }

    public void setToInfo(CurrencyBean toInfo) {
        this.toInfo = toInfo;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getToCode() {
        return toCode;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public double getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
