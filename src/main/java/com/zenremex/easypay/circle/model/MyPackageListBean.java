package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of purchased packages (GET /api/myPackages/page).
 */
public class MyPackageListBean implements Serializable {
    private List<MyPackageBean> records;

    public List<MyPackageBean> getRecords() {
        return records;
    }
}
