/*
 * Holds three results of a package check: whether a package is available, whether it must be used,
 * and the MyPackageBean itself.
 */
package com.zenremex.easypay.circle.model;

public class CheckUserPackageBean {
    private boolean available;
    private boolean needToUse;
    /**
     * Null until setMyPackage is called, and the class never fills it from the flags, so callers
     * must check for null even when available is true.
     */
    private MyPackageBean myPackage;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public MyPackageBean getMyPackage() {
        return myPackage;
    }

    public void setMyPackage(MyPackageBean myPackage) {
        this.myPackage = myPackage;
    }

    public boolean isNeedToUse() {
        return needToUse;
    }

    public void setNeedToUse(boolean needToUse) {
        this.needToUse = needToUse;
    }
}
