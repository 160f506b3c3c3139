/*
 * Carries one C2C user's profile as plain fields, each with a getter and a setter, and nests
 * ExternalWalletBean for the user's linked wallets, which the outer bean holds as a list. No
 * method computes or checks anything. Values such as the total, buy and sell clinch counts are
 * stored separately, and nothing keeps them consistent. Both types implement Serializable.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

public class C2CUserInfoBean implements Serializable {
    private String uid;
    private String nickname;
    private String headImgUrl;
    /**
     * Stored as a double with no unit fixed by this class; averageConfirmTime below is treated the
     * same way.
     */
    private double averagePayTime;
    private double averageConfirmTime;

    /**
     * clinchCount is a long while buyClinchCount and sellClinchCount are ints, so a value above
     * 2,147,483,647 fits here but not in the per-side counts.
     */
    private long clinchCount;
    private boolean kyc;
    private int orderCount;
    /**
     * praiseCount and negativeCount are independent longs; this class derives no rating or ratio
     * from them.
     */
    private long praiseCount;
    private long negativeCount;
    private int buyClinchCount;
    private int sellClinchCount;
    /**
     * Numeric id kept alongside the String uid; nothing in this class ties the two together.
     */
    private long userId;

    /**
     * Null until setExternalWallets runs. The setter stores the given list itself and the getter
     * returns that same reference, so a caller's changes to the returned list show up in this
     * bean.
     */
    private List<ExternalWalletBean> externalWallets;
    private long createTime;
    /**
     * The getter is isMerchant and the setter setMerchant, so JavaBeans introspection sees the
     * property as merchant, not isMerchant.
     */
    private boolean isMerchant;
    private long transactionUserCount;
    /**
     * deleted and kyc are primitives, so a new instance reads false for both until their setters
     * run.
     */
    private boolean deleted;
    private String numberId;

    private int buyOrderCount;
    private int sellOrderCount;
    private String appId;
    /**
     * Boxed Long, unlike the primitive createTime, so it stays null when unset; unboxing it into a
     * long in that state throws NullPointerException.
     */
    private Long firstOrderTime;

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public List<ExternalWalletBean> getExternalWallets() {
        return externalWallets;
    }

    public void setExternalWallets(List<ExternalWalletBean> externalWallets) {
        this.externalWallets = externalWallets;
    }

    public boolean isMerchant() {
        return isMerchant;
    }

    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public long getTransactionUserCount() {
        return transactionUserCount;
    }

    public void setTransactionUserCount(long transactionUserCount) {
        this.transactionUserCount = transactionUserCount;
    }

    public double getAveragePayTime() {
        return averagePayTime;
    }

    public void setAveragePayTime(double averagePayTime) {
        this.averagePayTime = averagePayTime;
    }

    public double getAverageConfirmTime() {
        return averageConfirmTime;
    }

    public void setAverageConfirmTime(double averageConfirmTime) {
        this.averageConfirmTime = averageConfirmTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getFirstOrderTime() {
        return firstOrderTime;
    }

    public void setFirstOrderTime(Long firstOrderTime) {
        this.firstOrderTime = firstOrderTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getBuyClinchCount() {
        return buyClinchCount;
    }

    public void setBuyClinchCount(int buyClinchCount) {
        this.buyClinchCount = buyClinchCount;
    }

    public int getBuyOrderCount() {
        return buyOrderCount;
    }

    public void setBuyOrderCount(int buyOrderCount) {
        this.buyOrderCount = buyOrderCount;
    }

    public long getClinchCount() {
        return clinchCount;
    }

    public void setClinchCount(long clinchCount) {
        this.clinchCount = clinchCount;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isKyc() {
        return kyc;
    }

    public void setKyc(boolean kyc) {
        this.kyc = kyc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(long negativeCount) {
        this.negativeCount = negativeCount;
    }

    public int getSellClinchCount() {
        return sellClinchCount;
    }

    public void setSellClinchCount(int sellClinchCount) {
        this.sellClinchCount = sellClinchCount;
    }

    public int getSellOrderCount() {
        return sellOrderCount;
    }

    public void setSellOrderCount(int sellOrderCount) {
        this.sellOrderCount = sellOrderCount;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * A non-static inner class, so a new instance needs an enclosing C2CUserInfoBean (outer.new
     * ExternalWalletBean()) and keeps a reference to that enclosing object.
     */
    public class ExternalWalletBean implements Serializable {
        /**
         * This is the wallet's own userId, separate from the enclosing bean's userId; nothing here
         * copies one into the other.
         */
        private long userId;
        private long externalWalletId;
        private String channelCode;
        private String walletAddress;
        /**
         * createTime and updateTime are primitive longs, so an unset value reads as 0 rather than
         * null.
         */
        private long createTime;
        private long updateTime;

        public long getExternalWalletId() {
            return externalWalletId;
        }

        public void setExternalWalletId(long externalWalletId) {
            this.externalWalletId = externalWalletId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getWalletAddress() {
            return walletAddress;
        }

        public void setWalletAddress(String walletAddress) {
            this.walletAddress = walletAddress;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

}
