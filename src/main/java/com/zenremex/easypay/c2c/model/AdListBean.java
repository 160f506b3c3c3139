package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of market ads (GET /api/ad/choose).
 */
public class AdListBean implements Serializable {
    private List<C2CADBean> records;

    public List<C2CADBean> getRecords() {
        return records;
    }
}
