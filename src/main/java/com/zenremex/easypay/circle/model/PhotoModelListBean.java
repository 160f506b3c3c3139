package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of photo-wall entries (GET /api/photos/page).
 */
public class PhotoModelListBean implements Serializable {
    private List<PhotoModelBean> records;

    public List<PhotoModelBean> getRecords() {
        return records;
    }
}
