package com.zenremex.easypay.im.model.chat;

import java.math.BigDecimal;

/**
 * A card payment waiting for the user's approval.
 */
public class CardAuthModel {
    private long expireTime;
    private BigDecimal amount;
    private String currencyCode;
    private String cardNumber;
    private String merchantName;
    private String transactionId;

    public long getExpireTime() {
        return expireTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
