/*
 * Pairs two BigDecimal prices with a nested description of a legal tender, all set and read
 * through plain accessors with no computation.
 */
package com.zenremex.easypay.c2c.model;

import java.math.BigDecimal;

public class C2CExchangeRateModel {
    private BigDecimal fixedInPrice;
    private BigDecimal fixedPrice;
    /**
     * Null until setLegalTenderInfo is called, so getLegalTenderInfo().getCode() throws
     * NullPointerException on a fresh instance.
     */
    private LegalTenderInfo legalTenderInfo;

    public BigDecimal getFixedInPrice() {
        return fixedInPrice;
    }

    public void setFixedInPrice(BigDecimal fixedInPrice) {
        this.fixedInPrice = fixedInPrice;
    }

    public BigDecimal getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(BigDecimal fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public LegalTenderInfo getLegalTenderInfo() {
        return legalTenderInfo;
    }

    public void setLegalTenderInfo(LegalTenderInfo legalTenderInfo) {
        this.legalTenderInfo = legalTenderInfo;
    }

    /**
     * Static nested class, so it can be created with new C2CExchangeRateModel.LegalTenderInfo()
     * without an outer instance; its three fields are plain strings with no format checks.
     */
    public static class LegalTenderInfo{
        private String code;
        private String countriesCode;
        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getCountriesCode() {
            return countriesCode;
        }

        public void setCountriesCode(String countriesCode) {
            this.countriesCode = countriesCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
