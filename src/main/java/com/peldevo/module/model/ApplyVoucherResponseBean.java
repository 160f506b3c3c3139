package com.peldevo.module.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Totals returned by /voucher/apply.
 */
public class ApplyVoucherResponseBean implements Serializable {
    private Long voucherId;
    private BigDecimal discountAmount;
    private BigDecimal subTotal;
    private BigDecimal grandTotal;

    public Long getVoucherId() {
        return voucherId;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public BigDecimal getGrandTotal() {
        return grandTotal;
    }
}
