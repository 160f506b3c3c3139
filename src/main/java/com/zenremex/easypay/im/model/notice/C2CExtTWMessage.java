package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * A C2C wallet recharge or withdrawal.
 */
public class C2CExtTWMessage {
    private String type;
    private String orderId;
    private BigDecimal amount;
    private String currencyCode;
    private String currencyIcon;
    private BigDecimal handlingFeeMoney;
    private String toAddress;
    private String fromAddress;
    private String transactionHash;

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyIcon() {
        return currencyIcon;
    }

    public BigDecimal getHandlingFeeMoney() {
        return handlingFeeMoney;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getTransactionHash() {
        return transactionHash;
    }
}
