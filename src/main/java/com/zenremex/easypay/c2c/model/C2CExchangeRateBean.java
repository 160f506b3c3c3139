/*
 * Holds one legal-tender and virtual-currency pairing with its prices, fee, limits and support
 * flags as mutable state set through accessors, with no logic linking them. The fixed price, fee
 * and fluctuation indices use BigDecimal while the min/max price and quota bounds use double, so
 * comparing across the two needs a conversion. No setter checks that a minimum stays at or below
 * its maximum.
 */
package com.zenremex.easypay.c2c.model;

import java.math.BigDecimal;

public class C2CExchangeRateBean {
    private long createTime;
    /**
     * int id here, unlike the long ids in the order beans.
     */
    private int exchangeRateId;
    /**
     * BigDecimal fields default to null rather than zero, and BigDecimal.equals treats 1.0 and
     * 1.00 as different because it compares scale; compareTo treats them as equal.
     */
    private BigDecimal fixedPrice;
    private BigDecimal handlingFee;
    private String legalTender;
    private String virtualCurrency;

    /**
     * Bounds are doubles defaulting to 0.0; converting one with new BigDecimal(0.1) gives the
     * exact binary value 0.1000000000000000055511151231257827021181583404541015625, whereas
     * BigDecimal.valueOf(0.1) gives 0.1.
     */
    private double maxPrice;
    private double minPrice;
    private double maxQuota;
    private double minQuota;
    private long updateTime;
    private BigDecimal minPriceFluctuationIndex;
    private BigDecimal maxPriceFluctuationIndex;
    private BigDecimal priceFluctuationIndex;

    /**
     * Exposed through isCheck() and setCheck(), so accessor-based mapping sees a property named
     * check while field-based mapping sees isCheck.
     */
    private boolean isCheck;

    /**
     * The two support flags are independent of each other and both start false.
     */
    private boolean supportC2C;
    private boolean supportPay;

    public boolean isSupportC2C() {
        return supportC2C;
    }

    public void setSupportC2C(boolean supportC2C) {
        this.supportC2C = supportC2C;
    }

    public boolean isSupportPay() {
        return supportPay;
    }

    public void setSupportPay(boolean supportPay) {
        this.supportPay = supportPay;
    }

    public BigDecimal getPriceFluctuationIndex() {
        return priceFluctuationIndex;
    }

    public void setPriceFluctuationIndex(BigDecimal priceFluctuationIndex) {
        this.priceFluctuationIndex = priceFluctuationIndex;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * No this. prefix is needed because the parameter name check does not shadow the field
     * isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getExchangeRateId() {
        return exchangeRateId;
    }

    public void setExchangeRateId(int exchangeRateId) {
        this.exchangeRateId = exchangeRateId;
    }

    public BigDecimal getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(BigDecimal fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public double getMaxQuota() {
        return maxQuota;
    }

    public void setMaxQuota(double maxQuota) {
        this.maxQuota = maxQuota;
    }

    public double getMinQuota() {
        return minQuota;
    }

    public void setMinQuota(double minQuota) {
        this.minQuota = minQuota;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getMaxPriceFluctuationIndex() {
        return maxPriceFluctuationIndex;
    }

    public void setMaxPriceFluctuationIndex(BigDecimal maxPriceFluctuationIndex) {
        this.maxPriceFluctuationIndex = maxPriceFluctuationIndex;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMinPriceFluctuationIndex() {
        return minPriceFluctuationIndex;
    }

    public void setMinPriceFluctuationIndex(BigDecimal minPriceFluctuationIndex) {
        this.minPriceFluctuationIndex = minPriceFluctuationIndex;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
