package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of recommended businesses (GET /api/business/recommend/page).
 */
public class BusinessRecommendListBean implements Serializable {
    private List<BusinessUserInfoBean> records;

    public List<BusinessUserInfoBean> getRecords() {
        return records;
    }
}
