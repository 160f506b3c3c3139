package com.zenremex.easypay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AmountBean implements Serializable {
    private BigDecimal amount;
    private String currencyCode;
    private String symbol;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
