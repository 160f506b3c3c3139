/*
 * Holds a single int security level, which is zero until set; nothing here checks its range.
 */
package com.zenremex.easypay.model;

public class SecurityLevel {

    /**
     * 安全等级
     */
    private int securityLevel;

    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }
}
