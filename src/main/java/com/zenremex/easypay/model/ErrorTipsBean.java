package com.zenremex.easypay.model;

import java.io.Serializable;

public class ErrorTipsBean implements Serializable {
    private String desc;
    private String code;
    private ErrorExtraBean extra;

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    public ErrorExtraBean getExtra() {
        return extra;
    }
}
