package com.zenremex.easypay.model;

import java.io.Serializable;

public class ReleasePrivacyBean implements Serializable {
    private PrivacyType privacyType;
    private boolean select;
    private String extra;
    private boolean show;
    private int titleResId;
    private int contentResId;
    private int iconResId;

    public ReleasePrivacyBean(int iconResId, int titleResId, int contentResId, PrivacyType privacyType, boolean select, boolean show, String extra) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.privacyType = privacyType;
        this.select = select;
        this.show = show;
        this.extra = extra;
    }

    public PrivacyType getPrivacyType() {
        return privacyType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isShow() {
        return show;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getContentResId() {
        return contentResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public enum PrivacyType {
        PUBLIC, BUDDY, BUDDY_EXCEPT, SPECIFY_FRIENDS, ONLY_MYSELF
    }
}
