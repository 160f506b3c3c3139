package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * A package the user bought (GET /api/myPackages/page).
 */
public class MyPackageBean implements Serializable {
    private long myPackageId;
    private String packageType;
    private String packageName;
    private String packageNameEn;
    private int totalCount;
    private int useCount;
    private boolean available;
    private long createTime;
    private double price;
    private String unit;
    private String logo;

    public long getMyPackageId() {
        return myPackageId;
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

    public int getTotalCount() {
        return totalCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public boolean isAvailable() {
        return available;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getLogo() {
        return logo;
    }
}
