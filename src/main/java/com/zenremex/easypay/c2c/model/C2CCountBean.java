package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * Count of unfinished orders (GET /api/adOrder/undoneCount).
 */
public class C2CCountBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
