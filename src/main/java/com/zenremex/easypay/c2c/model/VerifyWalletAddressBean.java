package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * Result of checking a watch-wallet address.
 */
public class VerifyWalletAddressBean implements Serializable {
    private boolean verify;

    public boolean isVerify() {
        return verify;
    }
}
