package com.zenremex.easypay.model;

import java.io.Serializable;

public class ChatWallpaperBean implements Serializable {
    private int imageResId;
    private boolean selected;
    private int wallpaperId;

    public ChatWallpaperBean(int imageResId, int wallpaperId, boolean selected) {
        this.imageResId = imageResId;
        this.wallpaperId = wallpaperId;
        this.selected = selected;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
