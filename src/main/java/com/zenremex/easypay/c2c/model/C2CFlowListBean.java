package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of wallet flows (GET /api/flows/page).
 */
public class C2CFlowListBean implements Serializable {
    private List<C2CFlowBean> records;

    public List<C2CFlowBean> getRecords() {
        return records;
    }
}
