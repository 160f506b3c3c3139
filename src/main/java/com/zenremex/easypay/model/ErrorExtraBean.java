/*
 * Holds details of failed attempts: an error count, a remaining count, a blocked flag and a
 * blocked time in milliseconds, all plain fields with getters and setters.
 */
package com.zenremex.easypay.model;

public class ErrorExtraBean {
    private int errorCount;
    private long blockedTimeMillis;
    private int remainingCount;
    /**
     * Its accessors are isBlocked and setBlocked. Nothing here ties the flag to blockedTimeMillis
     * or the counts, so they agree only if whoever fills the bean keeps them in step.
     */
    private boolean isBlocked;

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public long getBlockedTimeMillis() {
        return blockedTimeMillis;
    }

    public void setBlockedTimeMillis(long blockedTimeMillis) {
        this.blockedTimeMillis = blockedTimeMillis;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }
}
