package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class DialogOrderBean implements Serializable {
    private List<ContentBean> content;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }

    public static class ContentBean implements Serializable {
        private String logo;
        private String dialogName;
        private String orderId;
        private String unit;
        private double txAmount;
        private String actualUnit;
        private double actualAmount;
        private String rechargeStatus;
        private Integer status;
        private String payStatus;
        private String createTime;
        private String txReference;
        private String payChannelType;
        private String accountNumber;

        public String getLogo() {
            return logo;
        }

        public String getDialogName() {
            return dialogName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getUnit() {
            return unit;
        }

        public double getTxAmount() {
            return txAmount;
        }

        public String getActualUnit() {
            return actualUnit;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public Integer getStatus() {
            return status;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTxReference() {
            return txReference;
        }

        public String getPayChannelType() {
            return payChannelType;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }
}
