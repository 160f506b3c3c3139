package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of recommended users (GET /api/users/recommend/page).
 */
public class CircleRecommendListBean implements Serializable {
    private List<MFUserInfoBean> records;

    public List<MFUserInfoBean> getRecords() {
        return records;
    }
}
