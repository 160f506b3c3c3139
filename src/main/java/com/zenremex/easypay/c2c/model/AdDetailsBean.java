/*
 * Plain mutable data holder. Each field is private and is reached only through a getter and setter
 * pair that reads or writes it directly, with no validation, conversion or derived values. Amounts
 * and prices are kept as double, ids and times as long, and payment methods as a list of
 * C2CPaymentMethodBean. Getter and setter names follow JavaBeans naming, with is-prefixed getters
 * for the boolean fields.
 */
package com.zenremex.easypay.c2c.model;

import java.util.List;

public class AdDetailsBean {

    /**
     * Primitive fields like this one start at 0 or false, so a value that was never set cannot be
     * told apart from a real 0 or false.
     */
    private long adId;
    private String autoMessage;
    private boolean available;
    private int btcLimit;
    /**
     * Stored as double, so a decimal such as 0.1 is held as its nearest binary value, and sums of
     * several amounts can differ from exact decimal results in the last digits.
     */
    private double count;
    /**
     * Times are raw long values with no unit or conversion applied here, and an unset time reads
     * as 0.
     */
    private long createTime;
    private double finishCount;
    private double fixedPrice;
    private String legalTender;
    /**
     * max and min are set separately and are never checked against each other, so min 50 with max
     * 10 is stored as given; callers that need min <= max must ensure it themselves.
     */
    private double max;
    private double min;
    private int payCancelTime;
    /**
     * The getter returns this same list object and the setter keeps the caller's list, so adding
     * to or clearing that list later changes what this bean reports; null is stored and returned
     * as is.
     */
    private List<C2CPaymentMethodBean> paymentMethods;
    private double priceFluctuationIndex;
    private String priceType;
    private int registerDay;
    private boolean supportAliPay;
    private boolean supportBankTransfer;
    private boolean supportWechat;
    private String transactionTerms;
    /**
     * Plain String with no fixed set of values here; compare it with equals, since == compares
     * references and can fail for equal text.
     */
    private String transactionType;
    private long updateTime;
    private long userId;
    private String virtualCurrency;

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getAutoMessage() {
        return autoMessage;
    }

    public void setAutoMessage(String autoMessage) {
        this.autoMessage = autoMessage;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getBtcLimit() {
        return btcLimit;
    }

    public void setBtcLimit(int btcLimit) {
        this.btcLimit = btcLimit;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(double finishCount) {
        this.finishCount = finishCount;
    }

    public double getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public int getPayCancelTime() {
        return payCancelTime;
    }

    public void setPayCancelTime(int payCancelTime) {
        this.payCancelTime = payCancelTime;
    }

    public List<C2CPaymentMethodBean> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<C2CPaymentMethodBean> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public double getPriceFluctuationIndex() {
        return priceFluctuationIndex;
    }

    public void setPriceFluctuationIndex(double priceFluctuationIndex) {
        this.priceFluctuationIndex = priceFluctuationIndex;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getRegisterDay() {
        return registerDay;
    }

    public void setRegisterDay(int registerDay) {
        this.registerDay = registerDay;
    }

    public boolean isSupportAliPay() {
        return supportAliPay;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        this.supportAliPay = supportAliPay;
    }

    public boolean isSupportBankTransfer() {
        return supportBankTransfer;
    }

    public void setSupportBankTransfer(boolean supportBankTransfer) {
        this.supportBankTransfer = supportBankTransfer;
    }

    public boolean isSupportWechat() {
        return supportWechat;
    }

    public void setSupportWechat(boolean supportWechat) {
        this.supportWechat = supportWechat;
    }

    public String getTransactionTerms() {
        return transactionTerms;
    }

    public void setTransactionTerms(String transactionTerms) {
        this.transactionTerms = transactionTerms;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }
}
