package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class CashOutRecordBean implements Serializable {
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
        private String withdrawStatus;
        private String reason;

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWithdrawStatus() {
            return withdrawStatus;
        }

        public String getReason() {
            return reason;
        }
    }
}
