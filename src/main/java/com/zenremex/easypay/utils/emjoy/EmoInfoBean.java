package com.zenremex.easypay.utils.emjoy;

import java.util.List;

/**
 * One emoji category: its tab icon, whether the tab is selected, and its emojis.
 */
public class EmoInfoBean {

    private boolean select;
    private int iconId;
    private List<String> value;

    public EmoInfoBean(boolean select, int iconId, List<String> value) {
        this.select = select;
        this.iconId = iconId;
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconId() {
        return iconId;
    }

    public List<String> getValue() {
        return value;
    }
}
