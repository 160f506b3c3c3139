/*
 * Serializable row model for a selection list. It holds a ShowType identifying the row, content
 * and hint strings, and flags for whether the row jumps further, is selected, and is shown. Values
 * come in through the six-argument constructor and can be replaced by setters.
 * OnChoiceModelClickListener reports clicks with the ShowType and a position.
 */
package com.zenremex.easypay.circle.model;

import java.io.Serializable;

public class MFSelectModelBean implements Serializable {
    private ShowType showType;
    private String content;
    private String hint;
    private boolean isNeedJump;
    private boolean isSelect;
    private boolean isShow;

    /**
     * Strings are stored exactly as given, null included; no default is filled in for an absent
     * content or hint.
     */
    public MFSelectModelBean(ShowType showType, String content, String hint, boolean isNeedJump, boolean isSelect, boolean isShow) {
        this.showType = showType;
        this.content = content;
        this.hint = hint;
        this.isNeedJump = isNeedJump;
        this.isSelect = isSelect;
        this.isShow = isShow;
    }

    public ShowType getShowType() {
        return showType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedJump() {
        return isNeedJump;
    }

    public void setNeedJump(boolean needJump) {
        isNeedJump = needJump;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Constants serialize by name, so renaming one breaks previously stored objects, while adding
     * a new one does not.
     */
    public enum ShowType implements Serializable{
        AREA,

        GENDER,

        AGE,
        NEW_USER,
        BUSINESS_TYPE,
        CLEAR,

    }
}
