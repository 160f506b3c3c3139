/*
 * Exposes one validationToken string through a getter only; no setter or constructor sets it.
 */
package com.peldevo.module.model;

import java.io.Serializable;

public class ValidateOTPBean implements Serializable {
    public String getValidationToken() {
        return validationToken;
    }

    private String validationToken;
}
