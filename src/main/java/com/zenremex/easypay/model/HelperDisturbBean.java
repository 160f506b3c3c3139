/*
 * Holds four helper settings as boxed Booleans that stay null until set, so a caller can tell an
 * unset value from false; unboxing an unset one into a boolean throws NullPointerException.
 */
package com.zenremex.easypay.model;

public class HelperDisturbBean {
    /**
     * The field name starts with an uppercase letter, and the setter assigns it without this
     * because its parameter c2CHelper differs in case.
     */
    private Boolean C2CHelper;
    private Boolean mallHelper;
    private Boolean systemHelper;
    private Boolean payHelper;

    public Boolean getC2CHelper() {
        return C2CHelper;
    }

    public void setC2CHelper(Boolean c2CHelper) {
        C2CHelper = c2CHelper;
    }

    public Boolean getMallHelper() {
        return mallHelper;
    }

    public void setMallHelper(Boolean mallHelper) {
        this.mallHelper = mallHelper;
    }

    public Boolean getSystemHelper() {
        return systemHelper;
    }

    public void setSystemHelper(Boolean systemHelper) {
        this.systemHelper = systemHelper;
    }

    public Boolean getPayHelper() {
        return payHelper;
    }

    public void setPayHelper(Boolean payHelper) {
        this.payHelper = payHelper;
    }
}
