/*
 * Carries one peer-to-peer order record with its evaluation flags as plain mutable state: each
 * field is read and written only through its own getter and setter, with no validation, derivation
 * or cross-field checks. Nested buyer and seller user objects sit beside separate numeric buyer
 * and seller ids, and nothing here keeps the two in step. Fields start at Java defaults (0, 0.0,
 * null) until a setter or a reflective mapper fills them.
 */
package com.zenremex.easypay.c2c.model;

/**
 * Unlike C2COrderBean, this class does not implement Serializable, so passing an instance to
 * ObjectOutputStream throws NotSerializableException.
 */
public class C2CEvaluateBean {
    private long adId;
    private long adOrderId;
    /**
     * Boxed Boolean, so the value has three states: null when never set, true or false. Assigning
     * getBuyEvaluate() to a primitive boolean while it is null throws NullPointerException.
     */
    private Boolean buyEvaluate;
    private C2CUserInfoBean buyUser;
    private long buyUserId;
    private String cancelReason;
    /**
     * Times are raw long values; the class fixes no unit or epoch, and 0 cannot be told apart from
     * unset.
     */
    private long cancelTime;
    private long cancelUserId;
    private long createTime;
    private long finishTime;
    private String legalTender;
    private String orderId;
    /**
     * Declared long here, while C2COrderBean stores the same-named value as int, so copying across
     * needs a narrowing cast that keeps only the low 32 bits (for example 4294967297L becomes 1).
     */
    private long payCancelTime;
    /**
     * Amounts are double, so decimal fractions are approximate: 0.1 + 0.2 gives
     * 0.30000000000000004. C2COrderBean holds quantity and totalCount as BigDecimal instead.
     */
    private double quantity;
    /**
     * Same three-state boxing as buyEvaluate: null, true or false, with the same unboxing risk.
     */
    private Boolean sellEvaluate;
    /**
     * long here but int in C2COrderBean; the same narrowing rule applies when moving the id
     * between them.
     */
    private long sellPaymentMethodId;
    private C2CUserInfoBean sellUser;
    private long sellUserId;

    /**
     * status and transactionType are free strings; no set of allowed values is enforced here.
     */
    private String status;
    private double totalCount;
    private String transactionTerms;
    private long transactionTime;

    private String transactionType;
    private double unitPrice;
    private String virtualCurrency;


    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public long getAdOrderId() {
        return adOrderId;
    }

    public void setAdOrderId(long adOrderId) {
        this.adOrderId = adOrderId;
    }

    public Boolean getBuyEvaluate() {
        return buyEvaluate;
    }

    public void setBuyEvaluate(Boolean buyEvaluate) {
        this.buyEvaluate = buyEvaluate;
    }

    public Boolean getSellEvaluate() {
        return sellEvaluate;
    }

    public void setSellEvaluate(Boolean sellEvaluate) {
        this.sellEvaluate = sellEvaluate;
    }

    public C2CUserInfoBean getBuyUser() {
        return buyUser;
    }

    public void setBuyUser(C2CUserInfoBean buyUser) {
        this.buyUser = buyUser;
    }

    public long getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(long buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getCancelUserId() {
        return cancelUserId;
    }

    public void setCancelUserId(long cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getPayCancelTime() {
        return payCancelTime;
    }

    public void setPayCancelTime(long payCancelTime) {
        this.payCancelTime = payCancelTime;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public long getSellPaymentMethodId() {
        return sellPaymentMethodId;
    }

    public void setSellPaymentMethodId(long sellPaymentMethodId) {
        this.sellPaymentMethodId = sellPaymentMethodId;
    }

    public C2CUserInfoBean getSellUser() {
        return sellUser;
    }

    public void setSellUser(C2CUserInfoBean sellUser) {
        this.sellUser = sellUser;
    }

    public long getSellUserId() {
        return sellUserId;
    }

    public void setSellUserId(long sellUserId) {
        this.sellUserId = sellUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public String getTransactionTerms() {
        return transactionTerms;
    }

    public void setTransactionTerms(String transactionTerms) {
        this.transactionTerms = transactionTerms;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }
}
