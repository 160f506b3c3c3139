package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of reviews (GET /api/adOrder/evaluate/{userId}).
 */
public class EvaluateListBean implements Serializable {
    private List<C2CEvaluateBean> records;

    public List<C2CEvaluateBean> getRecords() {
        return records;
    }
}
