/*
 * Holds wallet balance data: BigDecimal amounts for the balance, frozen funds, withdrawal rate and
 * minimum withdrawal, plus the wallet user number, a status string and flags for the trade
 * password, real-name status and email binding. Every method is a plain field accessor.
 */
package com.zenremex.easypay.model;

import java.math.BigDecimal;

public class BalanceBean {
    /**
     * BigDecimal keeps amounts exact, but equals also compares scale, so 1.0 and 1.00 are not
     * equal, while compareTo treats them as equal. These object fields stay null until set, so an
     * unset amount is null rather than zero.
     */
    private BigDecimal balance;
    private String walletUserNo;
    /**
     * Primitive flags default to false when a value is never set.
     */
    private boolean tradePswdSet;
    private boolean realnameStatus;
    private String walletStatus;
    private boolean mustBindEmailPayPswd;
    /**
     * The field carries an is prefix, so its accessors are isEmailBound and setEmailBound.
     */
    private boolean isEmailBound;
    private BigDecimal frozenAmount;
    private BigDecimal withdrawRate;
    private BigDecimal withdrawMinAmount;

    public boolean isEmailBound() {
        return isEmailBound;
    }

    public void setEmailBound(boolean emailBound) {
        isEmailBound = emailBound;
    }

    public boolean isMustBindEmailPayPswd() {
        return mustBindEmailPayPswd;
    }

    public void setMustBindEmailPayPswd(boolean mustBindEmailPayPswd) {
        this.mustBindEmailPayPswd = mustBindEmailPayPswd;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public BigDecimal getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(BigDecimal withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public BigDecimal getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public void setWithdrawMinAmount(BigDecimal withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getWalletUserNo() {
        return walletUserNo;
    }

    public void setWalletUserNo(String walletUserNo) {
        this.walletUserNo = walletUserNo;
    }

    public boolean isTradePswdSet() {
        return tradePswdSet;
    }

    public void setTradePswdSet(boolean tradePswdSet) {
        this.tradePswdSet = tradePswdSet;
    }

    public boolean isRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(boolean realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }
}
