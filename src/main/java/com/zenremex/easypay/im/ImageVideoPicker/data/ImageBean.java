package com.zenremex.easypay.im.ImageVideoPicker.data;

/**
 * 预览缩略图条目：图片路径和是否为当前选中项
 */
public class ImageBean {
    private String path;
    private boolean choice;

    public ImageBean(String path, boolean choice) {
        this.path = path;
        this.choice = choice;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
