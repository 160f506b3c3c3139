/*
 * Serializable mutable data holder with one private field per value and a plain getter and setter
 * for each, doing no validation or computation. The numeric amount, price, limit and fee fields
 * use BigDecimal, so decimal values are kept exact, while ids, times and flags are primitives. It
 * also carries a list of C2CPaymentMethodBean and one C2CUserInfoBean, both held by reference.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implementing Serializable makes Java serialization write every non-transient field, so the
 * nested C2CUserInfoBean, each C2CPaymentMethodBean and the List implementation must also be
 * serializable or writing fails with NotSerializableException. With no serialVersionUID declared,
 * the JVM computes one from the class's members, so changing them makes earlier serialized data
 * fail to read with InvalidClassException.
 */
public class C2CADBean implements Serializable {

    private long adId;
    private String autoMessage;
    private boolean available; //是否可用
    private int btcLimit;
    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are not equal; use compareTo, which
     * returns 0 for both, when testing amounts such as count, min or max.
     */
    private BigDecimal count;
    private long createTime;
    private long deleteTime;
    /**
     * deleted and available are separate flags with no rule linking them, so an instance can
     * report deleted true and available true at once; deleteTime stays 0 unless set.
     */
    private boolean deleted;
    private BigDecimal finishCount;
    private BigDecimal fixedPrice; //固定售价
    /**
     * These three fee fields are set independently, and remainingHandlingFeeMoney is never derived
     * from the other two here or kept consistent with them.
     */
    private BigDecimal handlingFee;
    private BigDecimal handlingFeeMoney;
    private String legalTender; //法币
    private String legalTenderSymbol; //法币单位
    /**
     * BigDecimal fields start as null rather than zero, so an unset min or max is null, and
     * calling compareTo or any other method on it throws NullPointerException.
     */
    private BigDecimal max; //最大交易额
    private BigDecimal min; //最小交易额
    private int payCancelTime; //用户支付超时时间
    /**
     * The getter hands out this same list and the setter keeps the caller's list, so later changes
     * to that list show through this bean.
     */
    private List<C2CPaymentMethodBean> paymentMethods;
    private BigDecimal priceFluctuationIndex; //浮动比例
    private String priceType; //行情价类型
    private int registerDay; //注册天数限制
    private BigDecimal remainingHandlingFeeMoney;
    private boolean supportAliPay; //是否支持支付宝
    private boolean supportBankTransfer; //是否支持银行卡
    private boolean supportWechat; //是否支持微信
    private String transactionTerms; //交易条款
    private String transactionType; //交易类型
    private long updateTime;
    /**
     * user is an object reference kept beside userId; setting one does not update the other, so
     * they agree only if the caller sets both.
     */
    private C2CUserInfoBean user;
    /**
     * int, unlike adId, which is long, so ids above 2147483647 do not fit, and a long value must
     * be narrowed before calling setUserId.
     */
    private int userId;
    private String virtualCurrency;
    /**
     * virtualSymbol and legalTenderSymbol are independent of virtualCurrency and legalTender;
     * setting a currency does not fill in its symbol.
     */
    private String virtualSymbol;
    private int weights;

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public BigDecimal getHandlingFeeMoney() {
        return handlingFeeMoney;
    }

    public void setHandlingFeeMoney(BigDecimal handlingFeeMoney) {
        this.handlingFeeMoney = handlingFeeMoney;
    }

    public BigDecimal getRemainingHandlingFeeMoney() {
        return remainingHandlingFeeMoney;
    }

    public void setRemainingHandlingFeeMoney(BigDecimal remainingHandlingFeeMoney) {
        this.remainingHandlingFeeMoney = remainingHandlingFeeMoney;
    }

    public List<C2CPaymentMethodBean> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<C2CPaymentMethodBean> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public String getVirtualSymbol() {
        return virtualSymbol;
    }

    public void setVirtualSymbol(String virtualSymbol) {
        this.virtualSymbol = virtualSymbol;
    }

    public String getLegalTenderSymbol() {
        return legalTenderSymbol;
    }

    public void setLegalTenderSymbol(String legalTenderSymbol) {
        this.legalTenderSymbol = legalTenderSymbol;
    }

    public C2CUserInfoBean getUser() {
        return user;
    }

    public void setUser(C2CUserInfoBean user) {
        this.user = user;
    }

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

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public BigDecimal getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(BigDecimal finishCount) {
        this.finishCount = finishCount;
    }

    public BigDecimal getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(BigDecimal fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public int getPayCancelTime() {
        return payCancelTime;
    }

    public void setPayCancelTime(int payCancelTime) {
        this.payCancelTime = payCancelTime;
    }

    public BigDecimal getPriceFluctuationIndex() {
        return priceFluctuationIndex;
    }

    public void setPriceFluctuationIndex(BigDecimal priceFluctuationIndex) {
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }

    public int getWeights() {
        return weights;
    }

    public void setWeights(int weights) {
        this.weights = weights;
    }
}
