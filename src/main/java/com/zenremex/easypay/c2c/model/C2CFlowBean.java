package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One wallet flow (bill) entry.
 */
public class C2CFlowBean implements Serializable {
    private String orderId;
    private String flowType;
    private String currencyCode;
    private BigDecimal amount;
    private BigDecimal beforeAmount;
    private BigDecimal afterAmount;
    private String remark;
    private long createTime;
    private C2CUserInfoBean simpleUserDTO;

    public String getOrderId() {
        return orderId;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getBeforeAmount() {
        return beforeAmount;
    }

    public BigDecimal getAfterAmount() {
        return afterAmount;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public C2CUserInfoBean getSimpleUserDTO() {
        return simpleUserDTO;
    }
}
