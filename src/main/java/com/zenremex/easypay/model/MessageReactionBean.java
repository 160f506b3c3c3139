/*
 * Describes one message reaction: icon and title resource ids, the reaction kind and a selection
 * flag, all set together by the single constructor. The fields are public, so they can be read or
 * changed directly as well as through the accessors.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class MessageReactionBean implements Serializable {


    public MessageReactionBean(int iconResId, int titleResId, ReactionType showType, boolean isSelected) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
        this.isSelected = isSelected;
    }

    public int titleResId;
    public int iconResId;
    public ReactionType showType;
    /**
     * There is no getter or setter for this flag; it changes only through the constructor or
     * direct field access.
     */
    public boolean isSelected;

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

    public ReactionType getShowType() {
        return showType;
    }

    public void setShowType(ReactionType showType) {
        this.showType = showType;
    }

    /**
     * Six reaction kinds. Java serializes enum constants by name, so renaming a constant breaks
     * previously serialized data.
     */
    public enum ReactionType implements Serializable {
        HEART,THUMBS_UP,THUMBS_DOWN,LAUGH,SURPRISE,ANGRY
    }
}
