package com.peldevo.module.model;

import java.io.Serializable;

/**
 * Error body of a failed request.
 */
public class ErrorTipsBean implements Serializable {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
