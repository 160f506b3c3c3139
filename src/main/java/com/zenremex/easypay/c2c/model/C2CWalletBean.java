package com.zenremex.easypay.c2c.model;

import com.zenremex.easypay.model.CurrencyBean;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Balance of one currency in the C2C wallet (GET /api/wallet).
 */
public class C2CWalletBean implements Serializable {
    private String code;
    private BigDecimal money;
    private BigDecimal frozenMoney;
    private BigDecimal vestingBalance;
    private List<Vesting> vestings;
    private CurrencyBean currencyBean;

    public String getCode() {
        return code;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getFrozenMoney() {
        return frozenMoney;
    }

    public BigDecimal getVestingBalance() {
        return vestingBalance;
    }

    public List<Vesting> getVestings() {
        return vestings;
    }

    public CurrencyBean getCurrencyBean() {
        return currencyBean;
    }

    public void setCurrencyBean(CurrencyBean currencyBean) {
        this.currencyBean = currencyBean;
    }
}
