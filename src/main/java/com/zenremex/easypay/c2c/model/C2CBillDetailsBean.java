/*
 * Mutable data holder with a private field and a plain getter and setter pair for each value, and
 * no logic beyond storing and returning them. It keeps several kinds of value side by side: party
 * ids with their C2CUserInfoBean objects, amounts as BigDecimal, a CurrencyBean, an
 * AdOrderAppealBean and a C2CPaymentMethodBean, many identifiers and status strings, and
 * timestamps and flags as primitives. Nothing links related fields, so each one must be set on its
 * own.
 */
package com.zenremex.easypay.c2c.model;

import com.zenremex.easypay.model.CurrencyBean;

import java.math.BigDecimal;

/**
 * Unlike C2CADBean, this class does not implement Serializable, so writing it with
 * ObjectOutputStream, or writing a serializable object that holds it, throws
 * NotSerializableException.
 */
public class C2CBillDetailsBean {

    /**
     * actualAmount and actualCurrencyCode form a pair separate from amount and currencyCode;
     * setting one pair leaves the other unchanged, so readers must pick the pair they need.
     */
    private BigDecimal actualAmount;
    private String actualCurrencyCode;
    private long adId;
    /**
     * adOrderAppeal is null until set, as are all BigDecimal, String and object fields here, while
     * long and boolean fields default to 0 and false; code reading it must handle null.
     */
    private AdOrderAppealBean adOrderAppeal;
    /**
     * adOrderId, id, orderId, merchantOrderId, transactionId and payFlowId are separate
     * identifiers with no relation enforced. orderId is a String while adOrderId and id are long,
     * so they cannot be compared directly.
     */
    private long adOrderId;
    private BigDecimal amount;
    /**
     * appId, attach, body and detail are free-form Strings stored unchanged.
     */
    private String appId;
    private String attach;
    private String body;
    private boolean buyEvaluate;
    /**
     * buyUser sits beside buyUserId, as sellUser does beside sellUserId and sellPaymentMethod
     * beside sellPaymentMethodId. Each setter touches only its own field, so an object and its id
     * can disagree, for example buyUserId left at 0 while buyUser is set.
     */
    private C2CUserInfoBean buyUser;
    private long buyUserId;
    private String cancelReason;
    /**
     * Times such as cancelTime, confirmTime, finishTime and transactionTime are raw long values
     * with no unit applied here, and any time never set reads as 0.
     */
    private long cancelTime;
    /**
     * cancelUserId, payUserId, receiveUserId and userId are further user ids alongside buyUserId
     * and sellUserId, and none is checked against another.
     */
    private long cancelUserId;
    private String channelCode;
    private String code;
    /**
     * confirm is a plain flag, and confirmTime stays 0 unless it is set too, even when confirm is
     * true.
     */
    private boolean confirm;
    private long confirmTime;
    private long createTime;
    /**
     * currency is a CurrencyBean held by reference beside the currencyCode String, and the two are
     * not kept in step.
     */
    private CurrencyBean currency;
    private String currencyCode;
    private String detail;
    /**
     * feeRate and handlingFeeMoney are stored separately and are never derived here from amount or
     * from each other.
     */
    private BigDecimal feeRate;
    private long finishTime;
    private String fromAddress;
    private BigDecimal handlingFeeMoney;
    private long id;
    private String legalTender;
    private String merchantOrderId;
    private String message;
    /**
     * notifyFailed and notifySuccess are independent flags, so both, one or neither can be true;
     * notifySuccessTime is 0 unless set.
     */
    private boolean notifyFailed;
    private boolean notifySuccess;
    private long notifySuccessTime;
    /**
     * Stored as given, with no URL parsing or format check.
     */
    private String notifyUrl;
    private String orderId;
    /**
     * status and orderStatus are two separate Strings with no fixed set of values here; compare
     * them with equals rather than ==, and expect null when unset.
     */
    private String orderStatus;
    /**
     * This field is a long, while C2CADBean's field of the same name is an int. Assigning this
     * value to an int needs an explicit cast, and the cast drops the high bits of values above
     * 2147483647.
     */
    private long payCancelTime;
    private long payFlowId;
    private long payUserId;
    /**
     * Held as one String, not as a collection.
     */
    private String presetCurrencyCodes;
    /**
     * quantity, totalCount and unitPrice are stored as given, and nothing checks them against
     * amount. BigDecimal equals treats 1.0 and 1.00 as different, so use compareTo to test for
     * equal values.
     */
    private BigDecimal quantity;
    private long receiveUserId;
    private long rechargeId;
    private String refundReason;
    private String refundTransactionId;
    private String remark;
    private boolean sellEvaluate;
    private C2CPaymentMethodBean sellPaymentMethod;
    private long sellPaymentMethodId;
    private C2CUserInfoBean sellUser;
    private long sellUserId;
    private String status;
    /**
     * fromAddress and toAddress are plain Strings with no format check, and transactionHash is
     * likewise stored unchanged.
     */
    private String toAddress;
    private BigDecimal totalCount;
    private String transactionHash;
    private String transactionId;
    private String transactionTerms;
    private long transactionTime;
    private String transactionType;
    /**
     * tryToPay is false until set, like every boolean field here.
     */
    private boolean tryToPay;
    private BigDecimal unitPrice;
    private long userId;
    private String virtualCurrency;
    /**
     * rechargeId and withdrawId are long ids that read 0 when unset, so an unset id cannot be told
     * apart from a real id of 0.
     */
    private long withdrawId;

    /**
     * Getters and setters follow JavaBeans naming, with is-prefixed getters for boolean fields
     * such as isConfirm and isTryToPay. JavaBeans introspection finds each property through these
     * names, so renaming a method changes the property it exposes.
     */
    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualCurrencyCode() {
        return actualCurrencyCode;
    }

    public void setActualCurrencyCode(String actualCurrencyCode) {
        this.actualCurrencyCode = actualCurrencyCode;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundTransactionId() {
        return refundTransactionId;
    }

    public void setRefundTransactionId(String refundTransactionId) {
        this.refundTransactionId = refundTransactionId;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public BigDecimal getHandlingFeeMoney() {
        return handlingFeeMoney;
    }

    public void setHandlingFeeMoney(BigDecimal handlingFeeMoney) {
        this.handlingFeeMoney = handlingFeeMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(long withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getPayFlowId() {
        return payFlowId;
    }

    public void setPayFlowId(long payFlowId) {
        this.payFlowId = payFlowId;
    }

    public long getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(long payUserId) {
        this.payUserId = payUserId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the stored CurrencyBean itself, so changing it through the returned reference
     * changes this bean's value.
     */
    public CurrencyBean getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyBean currency) {
        this.currency = currency;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public boolean isNotifyFailed() {
        return notifyFailed;
    }

    public void setNotifyFailed(boolean notifyFailed) {
        this.notifyFailed = notifyFailed;
    }

    public boolean isNotifySuccess() {
        return notifySuccess;
    }

    public void setNotifySuccess(boolean notifySuccess) {
        this.notifySuccess = notifySuccess;
    }

    public long getNotifySuccessTime() {
        return notifySuccessTime;
    }

    public void setNotifySuccessTime(long notifySuccessTime) {
        this.notifySuccessTime = notifySuccessTime;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPresetCurrencyCodes() {
        return presetCurrencyCodes;
    }

    public void setPresetCurrencyCodes(String presetCurrencyCodes) {
        this.presetCurrencyCodes = presetCurrencyCodes;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public boolean isTryToPay() {
        return tryToPay;
    }

    public void setTryToPay(boolean tryToPay) {
        this.tryToPay = tryToPay;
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

    public AdOrderAppealBean getAdOrderAppeal() {
        return adOrderAppeal;
    }

    public void setAdOrderAppeal(AdOrderAppealBean adOrderAppeal) {
        this.adOrderAppeal = adOrderAppeal;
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

    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }

    public long getPayCancelTime() {
        return payCancelTime;
    }

    public void setPayCancelTime(long payCancelTime) {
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

    public C2CPaymentMethodBean getSellPaymentMethod() {
        return sellPaymentMethod;
    }

    public void setSellPaymentMethod(C2CPaymentMethodBean sellPaymentMethod) {
        this.sellPaymentMethod = sellPaymentMethod;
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

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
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

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }
}
