/*
 * Order notice for a two-party trade. Unlike the BaseMessage subclasses, it has no getType, so its
 * public TYPE constant is read through the field or the static getTYPE. It holds buyer and seller
 * ids, order ids, currencies, status, a system text, and amounts. Every accessor reads or writes
 * one field with no validation or conversion, so any value may be null.
 */
package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

public class C2COrderMessage {
    public static final String TYPE = "C2COrder";

    /**
     * Free-form string; the class does not restrict it to any set of values.
     */
    private String transactionType;
    /**
     * The buyer and the seller each have two separate id strings, one in a C2C field and one in an
     * ICan field; neither is derived from the other.
     */
    private String buyC2CUserId;
    private String buyICanUserId;

    /**
     * adOrderId and orderId are independent strings; setting one leaves the other untouched.
     */
    private String adOrderId;
    private String sellC2CUserId;
    private String sellICanUserId;
    private String status;//订单状态
    private String orderId;
    private String legalTender;
    private String virtualCurrency;
    private String autoMessage;//系统消息
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; compare amounts with
     * compareTo, which returns 0 for both.
     */
    private BigDecimal quantity;//数量
    /**
     * Stored as given and never computed from quantity here, so nothing keeps the two amounts in
     * step.
     */
    private BigDecimal totalCount;//交易额
    /**
     * The wrapper type allows null. Unboxing it, as in if (getSystemOperate()), throws
     * NullPointerException when it was never set.
     */
    private Boolean systemOperate;
    private String currencyIcon;

    public String getAdOrderId() {
        return adOrderId;
    }

    public void setAdOrderId(String adOrderId) {
        this.adOrderId = adOrderId;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
    }

    public static String getTYPE() {
        return TYPE;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getBuyC2CUserId() {
        return buyC2CUserId;
    }

    public void setBuyC2CUserId(String buyC2CUserId) {
        this.buyC2CUserId = buyC2CUserId;
    }

    public String getBuyICanUserId() {
        return buyICanUserId;
    }

    public void setBuyICanUserId(String buyICanUserId) {
        this.buyICanUserId = buyICanUserId;
    }

    public String getSellC2CUserId() {
        return sellC2CUserId;
    }

    public void setSellC2CUserId(String sellC2CUserId) {
        this.sellC2CUserId = sellC2CUserId;
    }

    public String getSellICanUserId() {
        return sellICanUserId;
    }

    public void setSellICanUserId(String sellICanUserId) {
        this.sellICanUserId = sellICanUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAutoMessage() {
        return autoMessage;
    }

    public void setAutoMessage(String autoMessage) {
        this.autoMessage = autoMessage;
    }

    public Boolean getSystemOperate() {
        return systemOperate;
    }

    public void setSystemOperate(Boolean systemOperate) {
        this.systemOperate = systemOperate;
    }

    public String getCurrencyIcon() {
        return currencyIcon;
    }

    public void setCurrencyIcon(String currencyIcon) {
        this.currencyIcon = currencyIcon;
    }
}
