package com.zenremex.easypay.model;

import java.io.Serializable;

public class LoginModelBean implements Serializable {
    private ShowType showType;
    public int iconResId;

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType {
        
    }
}
