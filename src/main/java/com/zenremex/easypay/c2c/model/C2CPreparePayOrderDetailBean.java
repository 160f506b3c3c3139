package com.zenremex.easypay.c2c.model;

import com.zenremex.easypay.model.CurrencyBean;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An order prepared by an outside app (GET /api/preparePayOrder/{id}).
 */
public class C2CPreparePayOrderDetailBean implements Serializable {
    private BigDecimal amount;
    private BigDecimal actualAmount;
    private String currencyCode;
    private String presetCurrencyCodes;
    private CurrencyBean currency;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPresetCurrencyCodes() {
        return presetCurrencyCodes;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }
}
