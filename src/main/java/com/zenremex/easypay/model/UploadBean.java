package com.zenremex.easypay.model;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String imageUrl;
    private UploadFileType type;
    private String videoUrl;
    private String path;
    private String imagePath;

    public UploadBean(String path, String imageUrl, String imagePath, String videoUrl, UploadFileType type) {
        this.path = path;
        this.imageUrl = imageUrl;
        this.imagePath = imagePath;
        this.videoUrl = videoUrl;
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UploadFileType getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public enum UploadFileType {
        VIDEO, IMAGE
    }
}
