package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * A C2C notice with a balance and a remark.
 */
public class C2CNotifyMessage {
    private BigDecimal balance;
    private String remark;

    public BigDecimal getBalance() {
        return balance;
    }

    public String getRemark() {
        return remark;
    }
}
