package com.zenremex.easypay.model;

import java.io.Serializable;

public class HomeFeaturesBean implements Serializable {
    private ShowType showType;
    public int iconResId;
    public int titleResId;

    public HomeFeaturesBean(int iconResId, int titleResId, ShowType showType) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType {
        PREFERRED, RECHARGE, ExchangeRate, SPORTS, Immigration, NEWS, GAS, STOCK, Visa, GOLD, UNTRUSTWORTHY
    }
}
