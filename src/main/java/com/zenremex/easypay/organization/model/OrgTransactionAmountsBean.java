package com.zenremex.easypay.organization.model;

import java.io.Serializable;
import java.util.List;

/**
 * In/out totals per currency (GET organization/getTransactionAmounts).
 */
public class OrgTransactionAmountsBean implements Serializable {
    private List<CurrencyAmount> currencyAmounts;

    public List<CurrencyAmount> getCurrencyAmounts() {
        return currencyAmounts;
    }

    public static class CurrencyAmount implements Serializable {
        private String currencyCode;
        private double inAmount;
        private double outAmount;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public double getInAmount() {
            return inAmount;
        }

        public double getOutAmount() {
            return outAmount;
        }
    }
}
