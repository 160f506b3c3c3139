package com.zenremex.easypay.im.model;

/**
 * The extra JSON of a pushed message: the C2C order it belongs to.
 */
public class DefaultExtraModel {
    private String orderId;
    private String c2cUserId;

    public String getOrderId() {
        return orderId;
    }

    public String getC2cUserId() {
        return c2cUserId;
    }
}
