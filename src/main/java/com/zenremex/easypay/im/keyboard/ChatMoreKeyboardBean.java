/*
 * Describes one cell of the chat action grid: a drawable resource id, a string resource id, a flag
 * that hides the cell, and the action kind reported when the cell is clicked.
 */
package com.zenremex.easypay.im.keyboard;

import java.io.Serializable;

public class ChatMoreKeyboardBean implements Serializable {

    /**
     * Passed directly to setImageResource and setText, so both ids must be valid Android resource
     * ids.
     */
    public int iconResId;
    public int titleResId;
    public boolean isShow;//是否显示这一项
    public ShowType showType;//操作的类型，作为按钮点击事件的唯一标识

    public ChatMoreKeyboardBean(int iconResId, int titleResId, ShowType showType, boolean isShow) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow = isShow;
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
     * These values travel through fragment arguments, and clicks report them back to the listener.
     * VIP_RED_PACKET shares the red-packet icon and title but stays a separate value.
     */
    public enum ShowType implements Serializable {
        PHOTO_ALBUM, PHOTO, SHORT_VIDEO, CARD, LOCATION,
        VOICE, VIDEO_CHAT, RED_PACKET, VIP_RED_PACKET, TRANSFER, FILE, GAME_DICE,
        USDT_TRANSFER,//usdt转账
    }
}
