/*
 * Represents one peer-to-peer order as a Serializable data holder, read and written field by field
 * through getters and setters with no computation between fields. It keeps both numeric ids and
 * nested objects for the buyer, the seller and the seller's payment method, plus an appeal object,
 * fee amounts and an unread count; none are derived from each other here. Amounts mix BigDecimal
 * (quantity, totalCount, fees) with double (unitPrice), so any arithmetic across them needs a
 * conversion done outside this class.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With no explicit serialVersionUID the runtime derives one from the class shape, so adding,
 * removing or retyping a field makes copies written before the change fail to deserialize with
 * InvalidClassException. Serializing also requires every non-null object field (user, payment
 * method, appeal) to be Serializable, otherwise writeObject throws NotSerializableException.
 */
public class C2COrderBean implements Serializable {

    private long adId;
    private long adOrderId;
    /**
     * Primitive boolean, so a missing value reads as false, unlike the boxed Boolean in
     * C2CEvaluateBean; the getter is isBuyEvaluate, giving bean property name buyEvaluate.
     */
    private boolean buyEvaluate;
    private C2CUserInfoBean buyUser;
    private long buyUserId;
    /**
     * cancelReason, status, transactionType and legalTender are free strings with no enforced set
     * of values.
     */
    private String cancelReason;
    private long cancelTime;
    private long cancelUserId;
    private long createTime;
    private long finishTime;
    private String legalTender;
    private String orderId;
    /**
     * int here but long in C2CEvaluateBean; assigning the long value needs a cast that keeps only
     * its low 32 bits.
     */
    private int payCancelTime;
    /**
     * BigDecimal fields default to null, not zero, so arithmetic on an unset quantity or
     * totalCount throws NullPointerException.
     */
    private BigDecimal quantity;
    private boolean sellEvaluate;
    /**
     * The id and the sellPaymentMethod object are set separately; changing one does not update the
     * other.
     */
    private int sellPaymentMethodId;
    private C2CPaymentMethodBean sellPaymentMethod;
    private C2CUserInfoBean sellUser;
    private long sellUserId;
    private String status;
    private BigDecimal totalCount;
    private long transactionTime;
    private String transactionType;
    /**
     * unitPrice stays double while quantity is BigDecimal; BigDecimal.valueOf(unitPrice) converts
     * via the double's shortest string form (0.1 stays 0.1), whereas new BigDecimal(unitPrice)
     * keeps the full binary expansion.
     */
    private double unitPrice;
    private String virtualCurrency;
    /**
     * Stays null unless setAdOrderAppeal is called.
     */
    private AdOrderAppealBean adOrderAppeal;
    /**
     * long counter with no bounds checks; nothing here increments or resets it.
     */
    private long unReadCount;
    private String transactionTerms;
    private String legalTenderSymbol;
    /**
     * The three fee values are stored independently: no method here computes handlingFeeMoney from
     * handlingFee or the remaining amount from either.
     */
    private BigDecimal handlingFee;
    private BigDecimal handlingFeeMoney;
    private BigDecimal remainingHandlingFeeMoney;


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

    public long getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(long unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getTransactionTerms() {
        return transactionTerms;
    }

    public void setTransactionTerms(String transactionTerms) {
        this.transactionTerms = transactionTerms;
    }

    public String getLegalTenderSymbol() {
        return legalTenderSymbol;
    }

    public void setLegalTenderSymbol(String legalTenderSymbol) {
        this.legalTenderSymbol = legalTenderSymbol;
    }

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

    public boolean isBuyEvaluate() {
        return buyEvaluate;
    }

    public void setBuyEvaluate(boolean buyEvaluate) {
        this.buyEvaluate = buyEvaluate;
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

    public int getPayCancelTime() {
        return payCancelTime;
    }

    public void setPayCancelTime(int payCancelTime) {
        this.payCancelTime = payCancelTime;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public boolean isSellEvaluate() {
        return sellEvaluate;
    }

    public void setSellEvaluate(boolean sellEvaluate) {
        this.sellEvaluate = sellEvaluate;
    }

    public int getSellPaymentMethodId() {
        return sellPaymentMethodId;
    }

    public void setSellPaymentMethodId(int sellPaymentMethodId) {
        this.sellPaymentMethodId = sellPaymentMethodId;
    }

    public C2CPaymentMethodBean getSellPaymentMethod() {
        return sellPaymentMethod;
    }

    public void setSellPaymentMethod(C2CPaymentMethodBean sellPaymentMethod) {
        this.sellPaymentMethod = sellPaymentMethod;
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

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;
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

    public AdOrderAppealBean getAdOrderAppeal() {
        return adOrderAppeal;
    }

    public void setAdOrderAppeal(AdOrderAppealBean adOrderAppeal) {
        this.adOrderAppeal = adOrderAppeal;
    }

}
