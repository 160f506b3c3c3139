package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders (GET /api/adOrder/myOrders/v1).
 */
public class OrderListBean implements Serializable {
    private List<C2COrderBean> records;

    public List<C2COrderBean> getRecords() {
        return records;
    }
}
