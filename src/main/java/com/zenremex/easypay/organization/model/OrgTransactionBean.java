package com.zenremex.easypay.organization.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of organization transactions.
 */
public class OrgTransactionBean implements Serializable {
    private List<Content> content;
    private boolean last;

    public List<Content> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }

    public static class Content implements Serializable {
        private int transactionId;
        private String status;
        private String transactionType;
        private String nickName;
        private String headImgUrl;
        private String to;
        private long time;
        private double amount;
        private double actualAmount;
        private String actualUnit;
        private String lastOperateNickName;
        private List<PreviousRemark> previousRemarks;

        public int getTransactionId() {
            return transactionId;
        }

        public String getStatus() {
            return status;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getTo() {
            return to;
        }

        public long getTime() {
            return time;
        }

        public double getAmount() {
            return amount;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public String getActualUnit() {
            return actualUnit;
        }

        public String getLastOperateNickName() {
            return lastOperateNickName;
        }

        public List<PreviousRemark> getPreviousRemarks() {
            return previousRemarks;
        }
    }

    public static class PreviousRemark implements Serializable {
        private String nickName;
        private long userId;
        private String remark;

        public String getNickName() {
            return nickName;
        }

        public long getUserId() {
            return userId;
        }

        public String getRemark() {
            return remark;
        }
    }
}
