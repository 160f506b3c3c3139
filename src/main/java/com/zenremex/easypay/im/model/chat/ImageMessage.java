package com.zenremex.easypay.im.model.chat;

/**
 * An image sent in chat.
 */
public class ImageMessage {
    private String imageUrl;
    private int width;
    private int height;
    private String extra;
    private boolean full;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
