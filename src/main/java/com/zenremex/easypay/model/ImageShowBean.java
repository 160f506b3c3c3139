/*
 * Holds five string fields that describe one image, each read and written only through its own
 * getter and setter, with no checks or conversion, so any field stays null until it is set. It
 * implements Serializable, so an instance can go wherever Java serialization is used.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class ImageShowBean implements Serializable {
    private String thumbnail;
    private String id;
    private String localPath;
    /**
     * Kept apart from localPath and originalLocalPath; nothing here links this value to the stored
     * paths or fills one from another.
     */
    private String originalImage;
    private String originalLocalPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOriginalLocalPath() {
        return originalLocalPath;
    }

    public void setOriginalLocalPath(String originalLocalPath) {
        this.originalLocalPath = originalLocalPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }
}
