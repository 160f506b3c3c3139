package com.zenremex.easypay.model;

import java.io.Serializable;

public class MessageUtilsBean implements Serializable {
    private ShowType showType;
    public int iconResId;
    public int titleResId;

    public MessageUtilsBean(int iconResId, int titleResId, ShowType showType) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType {
        COPY, TRANSMIT, COLLECTION, EARPIECE_PLAYBACK, SPEAKER_PLAYBACK, TO_TEXT, WITHDRAW, DELETE, QUOTE, INFO, SHARE, HIDE, PIN, UNPIN, MORE, ADD_QUICK, TRANSLATION
    }
}
