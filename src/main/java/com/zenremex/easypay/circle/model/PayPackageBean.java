package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * Reply of buying or using a package.
 */
public class PayPackageBean implements Serializable {
    private String transactionId;
    private boolean available;

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isAvailable() {
        return available;
    }
}
