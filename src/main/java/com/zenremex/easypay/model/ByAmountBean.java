package com.zenremex.easypay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ByAmountBean implements Serializable {
    private BigDecimal toAmount;

    public BigDecimal getToAmount() {
        return toAmount;
    }
}
