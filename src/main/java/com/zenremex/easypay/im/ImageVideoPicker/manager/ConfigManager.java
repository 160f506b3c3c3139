package com.zenremex.easypay.im.ImageVideoPicker.manager;

import com.zenremex.easypay.im.ImageVideoPicker.utils.ImageLoader;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器配置，由 ImagePicker 写入，选择界面读取
 */
public class ConfigManager {
    private static volatile ConfigManager mConfigManager;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean filterGif;
    private boolean singleType;
    private int maxCount = 1;
    private List<String> imagePaths;
    private ImageLoader imageLoader;
    private IHandlerCallBack iHandlerCallBack;
    private boolean needOriginal;
    private boolean needEdit;
    private boolean openCamera;
    private boolean cameraFont;
    private boolean forciblyScreenshots;

    public static ConfigManager getInstance() {
        if (mConfigManager == null) {
            synchronized (ConfigManager.class) {
                if (mConfigManager == null) {
                    mConfigManager = new ConfigManager();
                }
            }
        }
        return mConfigManager;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isFilterGif() {
        return filterGif;
    }

    public void setFilterGif(boolean filterGif) {
        this.filterGif = filterGif;
    }

    public boolean isSingleType() {
        return singleType;
    }

    public void setSingleType(boolean singleType) {
        this.singleType = singleType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths == null ? null : new ArrayList<>(imagePaths);
    }

    public void clearHistoryImagePaths() {
        imagePaths = null;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public void setIHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
        this.iHandlerCallBack = iHandlerCallBack;
    }

    public boolean isNeedOriginal() {
        return needOriginal;
    }

    public void setNeedOriginal(boolean needOriginal) {
        this.needOriginal = needOriginal;
    }

    public boolean isNeedEdit() {
        return needEdit;
    }

    public void setNeedEdit(boolean needEdit) {
        this.needEdit = needEdit;
    }

    public boolean isOpenCamera() {
        return openCamera;
    }

    public void setOpenCamera(boolean openCamera) {
        this.openCamera = openCamera;
    }

    public boolean isCameraFont() {
        return cameraFont;
    }

    public void setCameraFont(boolean cameraFont) {
        this.cameraFont = cameraFont;
    }

    public boolean getForciblyScreenshots() {
        return forciblyScreenshots;
    }

    public void setForciblyScreenshots(boolean forciblyScreenshots) {
        this.forciblyScreenshots = forciblyScreenshots;
    }
}
