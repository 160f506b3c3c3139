package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class MobileRechargesBean implements Serializable {
    private List<ContentBean> content;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }

    public static class ContentBean implements Serializable {
        private double amount;
        private String createTime;
        private String orderStatus;
        private String orderId;
        private String finishTime;
        private String reason;
        private String mobile;

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getReason() {
            return reason;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
