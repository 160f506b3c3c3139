package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FlowsBean implements Serializable {
    private List<ContentBean> content;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }

    public static class ContentBean implements Serializable {
        private String time;
        private double actualAmount;
        private String actualUnit;
        private String balance;
        private String content;
        private String contentEn;
        private String flowType;
        private String title;
        private String titleEn;
        private String flowTypeCn;
        private String flowTypeEn;
        private double amount;
        private String unit;
        private String payChannelType;
        private String reason;
        private String reasonEn;
        private String flowCode;

        public String getTime() {
            return time;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public String getActualUnit() {
            return actualUnit;
        }

        public String getBalance() {
            return balance;
        }

        public String getContent() {
            return content;
        }

        public String getContentEn() {
            return contentEn;
        }

        public String getFlowType() {
            return flowType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getFlowTypeCn() {
            return flowTypeCn;
        }

        public String getFlowTypeEn() {
            return flowTypeEn;
        }

        public double getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public String getPayChannelType() {
            return payChannelType;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonEn() {
            return reasonEn;
        }

        public String getFlowCode() {
            return flowCode;
        }
    }
}
