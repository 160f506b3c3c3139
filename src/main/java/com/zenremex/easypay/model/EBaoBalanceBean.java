/*
 * Holds a wallet snapshot: a double balance and string fields for the trade password state, wallet
 * status, category and user number, with plain getters and setters.
 */
package com.zenremex.easypay.model;

public class EBaoBalanceBean {

    /**
     * double is binary floating point, so 0.1 is not exact and 0.1 + 0.2 gives
     * 0.30000000000000004, whereas BalanceBean keeps its amounts in BigDecimal.
     */
    private double balance;
    /**
     * The trade password state is a String here, unlike the boolean tradePswdSet in BalanceBean.
     */
    private String tradePswdSet;
    private String walletStatus;
    private String walletCategory;
    private String walletUserNo;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getTradePswdSet() {
        return tradePswdSet;
    }

    public void setTradePswdSet(String tradePswdSet) {
        this.tradePswdSet = tradePswdSet;
    }

    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }

    public String getWalletCategory() {
        return walletCategory;
    }

    public void setWalletCategory(String walletCategory) {
        this.walletCategory = walletCategory;
    }

    public String getWalletUserNo() {
        return walletUserNo;
    }

    public void setWalletUserNo(String walletUserNo) {
        this.walletUserNo = walletUserNo;
    }
}
