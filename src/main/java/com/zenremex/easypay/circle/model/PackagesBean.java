package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * A package on sale (GET /api/packages): by Time (days) or Count (people).
 */
public class PackagesBean implements Serializable {
    private long packageId;
    private String packageType;
    private String packageName;
    private String packageNameEn;
    private int totalTime;
    private int totalCount;
    private double price;
    private String unit;
    private boolean check;

    public long getPackageId() {
        return packageId;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageNameEn() {
        return packageNameEn;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
