package com.zenremex.easypay.model;

import java.io.Serializable;

public class WalletFeaturesBean implements Serializable {
    private ShowType showType;
    public int iconResId;
    public int titleResId;

    public WalletFeaturesBean(int iconResId, int titleResId, ShowType showType) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType {
        Transfer, RECHARGE, Withdraw
    }
}
