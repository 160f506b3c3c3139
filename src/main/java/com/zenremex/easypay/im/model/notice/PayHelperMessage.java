/*
 * Payment-helper message that records one money event: its PayHelperType, an amount with symbol
 * and unit, a second actualAmount with actualUnit, an order id, a remark, a pay channel, a time
 * value and a busId. getType and static getTYPE return the tag PayHelper. Every member is a plain
 * getter or setter with no checks and no conversion between the two amount pairs.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class PayHelperMessage extends BaseMessage {

    private static final transient String TYPE = "PayHelper";
    private PayHelperType payType;
    /**
     * Primitive doubles and long default to 0, so an unset amount, actualAmount or time reads as 0
     * rather than null; only busId and the reference-typed fields can be null.
     */
    private double amount;
    private String symbol;
    private double actualAmount;
    private String actualUnit;
    private String orderId;
    private String remark;
    private String unit;
    private String payChannelType;
    private long time;
    /**
     * Boxed Long, unlike time, so an unset busId is null and stays distinguishable from 0.
     */
    private Long busId;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualUnit() {
        return actualUnit;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }

    public String getUnit() {
        return unit;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public void setPayChannelType(String payChannelType) {
        this.payChannelType = payChannelType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static String getTYPE() {
        return TYPE;
    }

    public PayHelperType getPayType() {
        return payType;
    }

    public void setPayType(PayHelperType payType) {
        this.payType = payType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getBusId() {
        return busId;
    }

    public void setBusId(Long busId) {
        this.busId = busId;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // Shows only payType, amount, orderId, remark, time and busId; symbol, unit, actualAmount,
        // actualUnit and payChannelType do not appear in this text.
        return "PayHelperMessage{" +
                "payType=" + payType +
                ", amount=" + amount +
                ", orderId='" + orderId + '\'' +
                ", remark='" + remark + '\'' +
                ", time=" + time +
                ", busId=" + busId +
                '}';
    }

    /**
     * Fourteen constants in mixed naming styles such as Transfer and WITHDRAW_CREATE; name() and
     * valueOf use these exact spellings and ordinal follows this order, so renaming or reordering
     * changes both.
     */
    public enum PayHelperType {
        Transfer,
        RefundSingleRedPacket,
        RefundRoomRedPacket,
        MobileRecharge,
        GiftCard,
        BalanceRecharge,
        WITHDRAW_CREATE,
        WITHDRAW_SUCCESS,
        WITHDRAW_FAIL,
        Payment,
        ReceivePayment,
        Dialog,
        MomentEarnings,
        UNKNOWN
    }
}
