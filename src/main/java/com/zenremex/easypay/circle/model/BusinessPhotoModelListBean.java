package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of business photo-wall entries.
 */
public class BusinessPhotoModelListBean implements Serializable {
    private List<BusinessPhotoWallList> records;

    public List<BusinessPhotoWallList> getRecords() {
        return records;
    }
}
