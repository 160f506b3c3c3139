package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * Saved withdrawal address (GET /api/address/list).
 */
public class C2CAddressBean implements Serializable {
    private long addressId;
    private String currencyCode;
    private String tag;
    private String address;

    public long getAddressId() {
        return addressId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTag() {
        return tag;
    }

    public String getAddress() {
        return address;
    }
}
