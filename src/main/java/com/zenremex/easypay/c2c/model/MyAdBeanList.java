package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a trader's ads (GET /api/ad/myAds).
 */
public class MyAdBeanList implements Serializable {
    private List<C2CADBean> records;

    public List<C2CADBean> getRecords() {
        return records;
    }
}
