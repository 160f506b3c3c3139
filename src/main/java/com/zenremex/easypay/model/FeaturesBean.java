/*
 * Serializable feature entry holding icon and title resource ids, a ShowType value and a
 * visibility flag, all public and all set by the constructor. ShowType lists the feature kinds and
 * is itself Serializable.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class FeaturesBean implements Serializable {
    public int iconResId;
    public int titleResId;
    public ShowType showType;
    /**
     * isShow has no getter or setter, so it is read and written only through the public field.
     */
    public boolean isShow;

    public FeaturesBean(int iconResId, int titleResId, ShowType showType,boolean isShow) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow=isShow;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /**
     * Java serializes enum constants by name, so renaming a constant breaks previously serialized
     * data, while reordering the constants does not.
     */
    public enum ShowType implements Serializable{
        ADD_FRIEND,
        ADDRESS_BOOK,
        CREATE_GROUP,
        SCAN,
        QR_CODE,
        SHOP_CART,
        SHOP_ORDER,
        SHOP_MY,
        SHOP_SERVICE,
    }
}
