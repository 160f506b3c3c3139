package com.zenremex.easypay.model;

import java.io.Serializable;

public class MoreFeaturesBean implements Serializable {
    private ShowType showType;
    public int iconResId;
    public int titleResId;

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType {
        
    }
}
