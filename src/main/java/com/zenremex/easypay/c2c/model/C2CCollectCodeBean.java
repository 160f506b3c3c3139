package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * A currency code the user marked as favourite.
 */
public class C2CCollectCodeBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
