package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * An exchange order or C2C wallet transfer notice.
 */
public class ExchangeNoticeMessage {
    private BigDecimal amount;
    private String currency;
    private String currencyCode;
    private String currencyIcon;
    private String orderType;
    private BigDecimal cost;
    private String costCurrency;
    private String orderId;
    private String reason;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyIcon() {
        return currencyIcon;
    }

    public String getOrderType() {
        return orderType;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public String getCostCurrency() {
        return costCurrency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }
}
