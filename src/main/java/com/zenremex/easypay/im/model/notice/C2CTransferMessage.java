package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * A C2C transfer between users.
 */
public class C2CTransferMessage {
    private String type;
    private String orderId;
    private BigDecimal amount;
    private String currencyCode;
    private String currencyIcon;
    private String fromNumberId;
    private String toNumberId;
    private String remark;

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

    public String getFromNumberId() {
        return fromNumberId;
    }

    public String getToNumberId() {
        return toNumberId;
    }

    public String getRemark() {
        return remark;
    }
}
