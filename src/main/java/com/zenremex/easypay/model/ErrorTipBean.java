package com.zenremex.easypay.model;

import java.io.Serializable;

public class ErrorTipBean implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }
}
