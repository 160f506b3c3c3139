package com.zenremex.easypay.model;

import java.io.Serializable;

public class HomePageAllRatesBean implements Serializable {

    public static class HomeCurrencyListBean implements Serializable {
        private String code;
        private String nameEn;
        private String symbol;

        public String getCode() {
            return code;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
