/*
 * Describes one configurable function row: title and icon resource ids, a ShowType that identifies
 * it, and display flags for visibility, two separator lines, a toggle with its initial state, and
 * a jump indicator. All nine values come in through the constructor and can be replaced later by
 * setters. OnMFFunctionClickListener.onItemClick reports a row by its ShowType alone, so that
 * value is what tells rows apart in click handling.
 */
package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * 项目功能配置对象
 */
public class MFFunctionBean implements Serializable {

    public boolean isShowJump() {
        return isShowJump;
    }

    public void setShowJump(boolean showJump) {
        isShowJump = showJump;
    }

    public boolean isShowToggle() {
        return isShowToggle;
    }

    public void setShowToggle(boolean showToggle) {
        isShowToggle = showToggle;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Enum constants serialize by name, so renaming one breaks previously serialized
     * MFFunctionBean data while reordering does not.
     */
    public enum ShowType implements Serializable{

        NOT_INTERESTED,

        CLEAR_CACHE,

        USER_AGREEMENT,

        COMPLAINT,

        NOT_LOOK,

        LOGOUT_USER,
    }

    private boolean isShowJump;
    private boolean isShowToggle;
    /**
     * Both ids are plain ints that the class never checks, so zero or any other value passes
     * through unchanged.
     */
    private int iconResId;
    private int titleResId;
    private ShowType showType;
    private boolean isShow;//是否显示该功能
    /**
     * Two independent separator flags; nothing here makes them exclusive, so both may be true at
     * once.
     */
    private boolean isShowMarginLine;
    private boolean isShowTenLine;
    private boolean isOpen;//开关是否默认开启

    /**
     * Parameter order differs from field order: title comes before icon and isShowJump comes last.
     * Six adjacent booleans mean a swapped argument still compiles, so positional calls must
     * follow this exact signature; every value is copied without checks.
     */
    public MFFunctionBean(int titleResId, int iconResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowToggle, boolean isOpen, boolean isShowJump) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowToggle = isShowToggle;
        this.isOpen = isOpen;
        this.isShowJump = isShowJump;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowMarginLine() {
        return isShowMarginLine;
    }

    public void setShowMarginLine(boolean showMarginLine) {
        isShowMarginLine = showMarginLine;
    }

    public boolean isShowTenLine() {
        return isShowTenLine;
    }

    public void setShowTenLine(boolean showTenLine) {
        isShowTenLine = showTenLine;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Overwrites the value given to the constructor; nothing here keeps it consistent with
     * isShowToggle, so a row without a toggle can still have it set to true.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
