package com.zenremex.easypay.model;

import java.io.Serializable;

public class HomePageDataBean implements Serializable {

    public static class Rate implements Serializable {
        private String currencySymbol;
        private String currencyCode;
        private String rate;

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getRate() {
            return rate;
        }
    }

    public static class Banner implements Serializable {
        private String title;
        private String headerImgUrl;

        public String getTitle() {
            return title;
        }

        public String getHeaderImgUrl() {
            return headerImgUrl;
        }
    }
}
